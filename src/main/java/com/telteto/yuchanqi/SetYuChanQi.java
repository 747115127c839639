/*
 * Runs a settings page in a WebView, reads four saved values from preferences, passes them to the
 * page's init script, and saves the page's answers back through setYcq. If a non-empty
 * ycq_yuchanqi value is already stored, the first finished page load opens YuChanQi directly. Each
 * completed setYcq also opens YuChanQi. The layout's back button is hidden, and the hardware back
 * key finishes the activity.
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
import com.brivanex.config.OperatePreference;
import com.brivanex.yuchanqi.R;

public class SetYuChanQi extends BaseActivity
{

	WebView myWebView;
	/**
	 * Starts at 1 and drops to 0 on the first onPageFinished, so the automatic jump happens once
	 * per activity instance even when later pages finish loading.
	 */
	int _iAutoGotoYcq=1;
	String _LastYueJing;
	String _YCQ;
	int _Type;
	int _YueJingDays;

	@JavascriptInterface
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.public_webview);
		setBarTitle("设置预产期");
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setVisibility(View.GONE);

		setGoBackButton();
		
		_LastYueJing = OperatePreference.getStringPreference("ycq_lastyuejing",
				"");
		_YCQ = OperatePreference.getStringPreference("ycq_yuchanqi", "");
		_Type = OperatePreference.getIntPreference("ycq_type", 0);
		_YueJingDays = OperatePreference.getIntPreference("ycq_yuejingdays", 0);

		myWebView = (WebView) findViewById(R.id.myWebView);
		setWebViewSetting(myWebView);

		myWebView.addJavascriptInterface(new JSInterface(this), "BGM");
		myWebView.loadUrl("file:///android_asset/App/ycq/index.html");

		myWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				if (url.startsWith("file:///android_asset/") && !url.contains(".."))
				{
					myWebView.loadUrl(url);
				} else
				{
					try
					{
						SetYuChanQi.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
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
				// With the defaults read in onCreate this becomes init('','0','','0'), so the
				// numbers also reach the page as quoted strings.
				String sJS = java.lang.String.format(
						"javascript:init('%s','%d','%s','%d')", _LastYueJing,
						_YueJingDays, _YCQ, _Type);
				myWebView.loadUrl(sJS);
				
				// 已设置预产期时，首次加载后直接进入预产期页面
				if(_iAutoGotoYcq==1){
					_iAutoGotoYcq=0;
					// An empty _YCQ means nothing is stored under ycq_yuchanqi yet, so the user
					// stays on this page.
					if(!"".equals(_YCQ))
					{
						Intent intent = new Intent(SetYuChanQi.this, YuChanQi.class);
						// 跳转
						startActivity(intent);
					}
				}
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
		public void setYcq(String type, String lastyuejing,
				String yuejingdays, String ycq)
		{
			_Type = Integer.parseInt(type);
			_LastYueJing = lastyuejing;
			_YueJingDays = Integer.parseInt(yuejingdays);
			_YCQ = ycq;

			// The fields are updated before saving, so a later onPageFinished in this instance
			// passes the new values to init.
			OperatePreference.EditIntPreference("ycq_type",
					_Type);
			OperatePreference.EditIntPreference("ycq_yuejingdays",
					_YueJingDays);
			OperatePreference.EditStringPreference("ycq_lastyuejing",
					_LastYueJing);
			OperatePreference.EditStringPreference("ycq_yuchanqi", _YCQ);

			// A new YuChanQi is started on every completed save, and it reads these same
			// preference keys in its onCreate.
			Intent intent = new Intent(SetYuChanQi.this, YuChanQi.class);
			// 跳转
			SetYuChanQi.this.startActivity(intent);
		}

		@JavascriptInterface
		public void gotoBaiCai(int goodsid)
		{
		}
	}
}
