/*
 * Shows the recipe page at Config.URL_CAIPU in the shared web screen, with the bar title 菜谱.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 菜谱
 */
public class CaiPu extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "菜谱";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_CAIPU;
	}
}
