/*
 * Shows the Config.URL_ZHISHI page in the shared web screen, with the bar title 孕期知识.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 孕期知识列表
 */
public class ZhiShiList2 extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "孕期知识";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_ZHISHI;
	}
}
