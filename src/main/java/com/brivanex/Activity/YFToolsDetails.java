/*
 * Appends the intent's TypeID to Config.URL_YFTOOLS, so TypeID 5 opens the base followed by "5";
 * with no extra, 0 is appended.
 */
package com.brivanex.Activity;

import com.brivanex.config.Config;

/**
 * 孕妇工具，按 TypeID 显示其中一种
 */
public class YFToolsDetails extends PageBrowser
{
	@Override
	protected String getPageTitle()
	{
		return "孕妇工具";
	}

	@Override
	protected String getPageUrl()
	{
		return Config.URL_YFTOOLS + getIntent().getIntExtra("TypeID", 0);
	}
}
