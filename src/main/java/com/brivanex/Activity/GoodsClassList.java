/*
 * Shows the Config.URL_YONGPIN_LIST page in the shared web screen, with the bar title 孕婴用品.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 用品分类列表
 */
public class GoodsClassList extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "孕婴用品";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_YONGPIN_LIST;
	}
}
