/*
 * Shows the Config.URL_NEWS page in the shared web screen, with the bar title 最新资讯.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 最新资讯
 */
public class News extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "最新资讯";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_NEWS;
	}
}
