/*
 * Reads and writes single values in the application's private preferences file named config. Each
 * call fetches the preferences again. Edits use commit, which writes before it returns, so a read
 * made right after sees the new value. The keys are shared with other screens, such as
 * PageBrowser's title and address.
 */
package com.brivanex.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写程序的配置信息
 */
public class OperatePreference
{
	private static SharedPreferences getPreferences()
	{
		// Needs the MyApplication instance to exist already, so the calls fail before the
		// application has started.
		return MyApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public static String getStringPreference(String key, String defValue)
	{
		return getPreferences().getString(key, defValue);
	}

	public static int getIntPreference(String key, int defValue)
	{
		return getPreferences().getInt(key, defValue);
	}

	public static void EditStringPreference(String key, String value)
	{
		getPreferences().edit().putString(key, value).commit();
	}

	public static void EditIntPreference(String key, int value)
	{
		getPreferences().edit().putInt(key, value).commit();
	}
}
