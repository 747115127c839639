/*
 * Shows the saved date on an asset page and fills in text for a day count supplied by the page.
 * onCreate reads the preference values that SetYuChanQi writes and hands ycq_yuchanqi to the
 * page's init. Page scripts can call GetContent through the BGM bridge, and the answer comes back
 * as a script that fills #resultContentDetails. One button finishes this activity and another
 * opens GengDuo.
 */
package com.telteto.yuchanqi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.brivanex.CPublic.BaseActivity;
import com.brivanex.CPublic.JSInterfaceBase;
import com.brivanex.config.MyApplication;
import com.brivanex.config.OperatePreference;
import com.brivanex.yuchanqi.R;
import com.telteto.database.DBYCQ;

public class YuChanQi extends BaseActivity
{
	WebView myWebView;
	String _LastYueJing;
	String _YCQ;
	int _Type;
	int _YueJingDays;

	@JavascriptInterface
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ycq);
		setBarTitle("我的预产期");

		// These values are read only once; if the settings change while this activity is alive,
		// init keeps receiving the old date until the activity is created again.
		_LastYueJing = OperatePreference.getStringPreference("ycq_lastyuejing",
				"");
		_YCQ = OperatePreference.getStringPreference("ycq_yuchanqi", "");
		_Type = OperatePreference.getIntPreference("ycq_type", 0);
		_YueJingDays = OperatePreference.getIntPreference("ycq_yuejingdays", 0);

		Button btnSheZhi = (Button) findViewById(R.id.btnSheZhi);
		btnSheZhi.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				finish();
			}
		});

		addAd();

		Button btnGengDuo = (Button) findViewById(R.id.btnMore);
		btnGengDuo.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(YuChanQi.this, GengDuo.class);
				startActivity(intent);
			}
		});

		myWebView = (WebView) findViewById(R.id.myWebView);
		setWebViewSetting(myWebView);

		myWebView.addJavascriptInterface(new JSInterface(this), "BGM");
		myWebView.loadUrl("file:///android_asset/App/ycq/ycq.html");

		myWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// This uses the same asset-only rule as the other screens: any other URL goes to
				// an external app, or is dropped if no app can open it.
				if (url.startsWith("file:///android_asset/") && !url.contains(".."))
				{
					myWebView.loadUrl(url);
				} else
				{
					try
					{
						YuChanQi.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e)
					{
					}
				}
				return true;
			}

			// 加载完成
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				// Runs on every finished load, including in-page asset navigation, each time with
				// the _YCQ read in onCreate; with no saved date the call becomes init('').
				myWebView.loadUrl("javascript:init('" + _YCQ + "');");
			}

			// 開始加載時調用
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
			}
		});
	}

	@Override
	public void goBack()
	{
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret = false;
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
		{
			finish();
			ret = true;
			break;
		}

		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public class JSInterface extends JSInterfaceBase
	{

		public JSInterface(Activity aactivity)
		{
			super(aactivity);
		}

		@JavascriptInterface
		public void GetContent(int huaiyundays)
		{
			String sContent;
			// A new DBYCQ is created on every call, using the application instance rather than
			// this activity.
			DBYCQ dbycq = new DBYCQ(MyApplication.getInstance());
			if (huaiyundays <= 0)
				sContent = "备孕中";
			else if (huaiyundays > 0 && huaiyundays <= 280)
			{
				sContent = dbycq.getContentByHuaiYunDay(huaiyundays);
			} else if (huaiyundays > 280 && huaiyundays <= 287)
			{
				sContent = "怀孕已满41周了，已经到了预产期，请做好分娩准备。";
			} else if (huaiyundays > 287 && huaiyundays <= 294)
			{
				sContent = "当孕妇到了42周，还没有分娩，需考虑催生。";
			} else
			{
				sContent = "应该已经与你的宝宝见面了吧。";
			}

			// 单引号会截断下面的 JS 字符串
			sContent = sContent.replace("'", "\"");

			// The text is inserted through jQuery html(), so the page reads it as markup.
			// The bridge runs on its own thread; the WebView is used on the UI thread only.
			final String sJS = "javascript:$('#resultContentDetails').html('"
					+ sContent + "');";
			// The script is posted to the UI thread, so it runs after this method has returned,
			// not during it.
			YuChanQi.this.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					myWebView.loadUrl(sJS);
				}
			});
		}
	}
}
