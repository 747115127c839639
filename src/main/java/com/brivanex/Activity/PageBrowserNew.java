/*
 * Shows the address stored under Config.P_HTML_URL with a fixed title, so the starter must store
 * that address before opening the screen.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;
import com.brivanex.config.OperatePreference;

/**
 * 显示 htmlurl1 所存的地址
 */
public class PageBrowserNew extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "网页浏览";
	}

	@Override
	protected String getPageUrl()
	{
		return OperatePreference.getStringPreference(Config.P_HTML_URL, "");
	}
}
