/*
 * Keeps the Activity passed at construction so that subclasses of this script bridge can act on
 * that screen.
 */
package com.brivanex.CPublic;

import android.app.Activity;

/**
 * 页面脚本接口（BGM）的基类
 */
public class JSInterfaceBase
{
	protected Activity activity;

	public JSInterfaceBase(Activity aactivity)
	{
		activity = aactivity;
	}
}
