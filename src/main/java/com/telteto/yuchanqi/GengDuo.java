/*
 * Shows a tools menu page from bundled assets in a WebView and turns the page's numeric choices
 * into screen launches. Page scripts call GoToPage through the bridge registered as BGM. Each code
 * either builds an Intent directly, or first writes a URL and title into shared preferences and
 * then opens a browser activity. In-page links stay in the WebView only for asset URLs, and
 * everything else goes to an external viewer. The back key closes the activity instead of stepping
 * through WebView history.
 */
package com.telteto.yuchanqi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivanex.Activity.CaiPu;
import com.brivanex.Activity.GoodsBaiCai;
import com.brivanex.Activity.GoodsClassList;
import com.brivanex.Activity.News;
import com.brivanex.Activity.PageBrowser;
import com.brivanex.Activity.PageBrowserNew;
import com.brivanex.Activity.YFToolsDetails;
import com.brivanex.Activity.ZhiShiList2;
import com.brivanex.Activity.ZhuYiList;
import com.brivanex.CPublic.BaseActivity;
import com.brivanex.CPublic.JSInterfaceBase;
import com.brivanex.config.OperatePreference;
import com.brivanex.yuchanqi.R;

public class GengDuo extends BaseActivity {
	WebView myWebView;

	@JavascriptInterface
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.public_webview);
		setBarTitle("工具");

		setGoBackButton();

		myWebView = (WebView) findViewById(R.id.myWebView);
		setWebViewSetting(myWebView);

		// The bridge is added before loadUrl so it is already in place for the first page's
		// scripts.
		myWebView.addJavascriptInterface(new JSInterface(this), "BGM");
		myWebView.loadUrl("file:///android_asset/App/Index/gengduo/gengduo.html");

		myWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only bundled asset URLs with no '..' segment load here, which keeps the page
				// inside the asset folder; because true is always returned, the WebView never
				// loads a URL on its own.
				if (url.startsWith("file:///android_asset/") && !url.contains("..")) {
					myWebView.loadUrl(url);
				} else {
					try {
						// Any other URL goes to the system, and if no app can open it the click is
						// dropped with no message.
						GengDuo.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
					}
				}
				return true;
			}

			// 加载完成
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			// 開始加載時調用
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
		});
	}

	@Override
	public void goBack() {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret = false;
		switch (keyCode)
		{
		// Back finishes the screen directly instead of going back in the WebView's page history,
		// so pages reached by in-page links close together with the activity.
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

	public class JSInterface extends JSInterfaceBase {

		public JSInterface(Activity aactivity) {
			super(aactivity);
		}

		/**
		 * Maps a page code to a destination: codes 1 and 2 pick a bundled HTML page, and the other
		 * handled codes pick an activity, some with a TypeID extra. Codes with no branch, for
		 * example 3, 4 or 16, leave both values null, so nothing opens.
		 */
		@JavascriptInterface
		public void GoToPage(int pagetype) {
			Intent intent = null;
			String sTmpHtmlUrl = null;
			String sTmpHtmlTitle = null;
			if (pagetype == 1) { // 关于我们
				sTmpHtmlUrl = "file:///android_asset/App/AboutUs.html";
				sTmpHtmlTitle = "关于我们";
			} else if (pagetype == 2) { // 免责声明
				sTmpHtmlUrl = "file:///android_asset/App/ShenMing.html";
				sTmpHtmlTitle = "免责声明";
			} else if (pagetype == 5) {
				intent = new Intent(GengDuo.this, ZhiShiList2.class);
			} else if (pagetype == 6) {
				String sOtherHtmlUrl = "http://portal.example";
				// The URL reaches PageBrowserNew through the htmlurl1 preference, not as an Intent
				// extra.
				OperatePreference.EditStringPreference("htmlurl1",
						sOtherHtmlUrl);
				intent = new Intent(GengDuo.this, PageBrowserNew.class);
			} else if (pagetype == 7) {
				// Page codes and TypeID values differ (7 sends 2, 8 sends 5, 12 sends 4, 15 sends
				// 3), so check this table before renumbering either side.
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 2);
			} else if (pagetype == 8) {
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 5);
			} else if (pagetype == 9) {
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 6);
			} else if (pagetype == 10) {
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 7);
			} else if (pagetype == 11) {
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 8);
			} else if (pagetype == 12) {
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 4);
			} else if (pagetype == 13) {
				intent = new Intent(GengDuo.this, GoodsBaiCai.class);
			} else if (pagetype == 14) {
				intent = new Intent(GengDuo.this, GoodsClassList.class);
			} else if (pagetype == 15) {
				intent = new Intent(GengDuo.this, YFToolsDetails.class);
				intent.putExtra("TypeID", 3);
			} else if (pagetype == 20) { // 菜谱
				intent = new Intent(GengDuo.this, CaiPu.class);
			} else if (pagetype == 21) { // 最新资讯
				intent = new Intent(GengDuo.this, News.class);
			} else if (pagetype == 22) { // 注意事项
				intent = new Intent(GengDuo.this, ZhuYiList.class);
			}

			// Shared by codes 1 and 2: for code 1, the AboutUs URL and its title are saved under
			// pagebrowser_url and pagebrowser_title, then the Intent targets PageBrowser. Each
			// such call overwrites both keys.
			if (sTmpHtmlUrl != null) {
				OperatePreference.EditStringPreference(
						"pagebrowser_url", sTmpHtmlUrl);
				OperatePreference.EditStringPreference(
						"pagebrowser_title", sTmpHtmlTitle);
				intent = new Intent(GengDuo.this, PageBrowser.class);
			}

			// 跳转
			if (intent != null)
				GengDuo.this.startActivity(intent);
		}
	}
}
