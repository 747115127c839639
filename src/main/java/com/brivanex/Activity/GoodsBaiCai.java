/*
 * Shows the Config.URL_BAICAI_LIST page in the shared web screen, with the bar title 白菜价.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 白菜价商品
 */
public class GoodsBaiCai extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "白菜价";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_BAICAI_LIST;
	}
}
