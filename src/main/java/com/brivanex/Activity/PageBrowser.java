/*
 * A WebView screen whose onCreate calls getPageTitle and getPageUrl once, after setContentView,
 * and loads that address. The base versions read both values from preferences, so whoever starts
 * PageBrowser itself must store them first. A missing key gives an empty title and address. The
 * back button's click reaches goBack, which closes the screen.
 */
package com.brivanex.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivanex.CPublic.BaseActivity;
import com.brivanex.config.Config;
import com.brivanex.config.OperatePreference;
import com.brivanex.yuchanqi.R;

/**
 * 页面浏览：显示 pagebrowser_url 所存的页面，标题为 pagebrowser_title。
 * The other web screens extend it and give only their own title and address.
 */
public class PageBrowser extends BaseActivity
{
	WebView myWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.public_webview);
		setBarTitle(getPageTitle());

		setGoBackButton();

		myWebView = (WebView) findViewById(R.id.myWebView);
		setWebViewSetting(myWebView);
		// With a WebViewClient set, links the page follows load in this same WebView and are not
		// handed to another app.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.loadUrl(getPageUrl());
	}

	protected String getPageTitle()
	{
		return OperatePreference.getStringPreference(Config.P_PAGEBROWSER_TITLE, "");
	}

	protected String getPageUrl()
	{
		return OperatePreference.getStringPreference(Config.P_PageBrowser_Url, "");
	}

	@Override
	public void goBack()
	{
		finish();
	}
}
