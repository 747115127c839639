/*
 * Helpers that look up tvTitle and btnBack in the current layout, so screens call them after
 * setContentView. A click on the back button reaches goBack, which subclasses override.
 */
package com.brivanex.CPublic;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivanex.yuchanqi.R;

/**
 * 各页面的基类：标题栏、返回按钮、WebView 设置
 */
public class BaseActivity extends Activity
{
	public void setBarTitle(String title)
	{
		((TextView) findViewById(R.id.tvTitle)).setText(title);
	}

	public void setGoBackButton()
	{
		findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				goBack();
			}
		});
	}

	/**
	 * Does nothing here, so a back click is ignored unless a subclass overrides it, as PageBrowser
	 * does with finish().
	 */
	public void goBack()
	{
	}

	public void setWebViewSetting(WebView webView)
	{
		webView.getSettings().setJavaScriptEnabled(true);
	}

	/**
	 * Stand-in for the ad network, which is not part of this app: it shows no ad.
	 */
	public void addAd()
	{
	}
}
