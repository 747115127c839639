/*
 * Shows the Config.URL_ZHUYI page in the shared web screen, with the bar title 注意事项.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 注意事项
 */
public class ZhuYiList extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "注意事项";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_ZHUYI;
	}
}
