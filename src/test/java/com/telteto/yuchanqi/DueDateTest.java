/*
 * Runs SetYuChanQi and YuChanQi under Robolectric. A due date goes through the BGM bridge into
 * preferences and comes back to the page through javascript: init calls after onPageFinished.
 * YuChanQi turns a pregnancy day into text that it loads on the main thread. The helpers read the
 * bar title, take the next started activity, press back and end a page load.
 */
package com.telteto.yuchanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivanex.config.MyApplication;
import com.brivanex.config.OperatePreference;
import com.brivanex.yuchanqi.LaunchApp;
import com.brivanex.yuchanqi.R;

/** Start, set the due date, skip ahead, see the result. */
@RunWith(RobolectricTestRunner.class)
public class DueDateTest
{
	static String title(Activity activity)
	{
		return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
	}

	/** The class name of the activity that this one started last, or null. */
	static String started(Activity activity)
	{
		// getNextStartedActivity removes the intent it returns, so each call sees only what was
		// started since the last call.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	static void pressBack(Activity activity)
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static void pageFinished(ShadowWebView web)
	{
		// Calls the screen's WebViewClient as if the page had finished loading, passing a null
		// view, so the client must work without that argument.
		web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
	}

	static void saveDueDate(String ycq)
	{
		OperatePreference.EditIntPreference("ycq_type", 2);
		OperatePreference.EditIntPreference("ycq_yuejingdays", 28);
		OperatePreference.EditStringPreference("ycq_yuchanqi", ycq);
	}

	@Test
	public void launcherOpensSetYuChanQiWithItsPage() throws Exception
	{
		Activity screen = LaunchApp.launch();
		assertTrue(screen instanceof SetYuChanQi);
		assertTrue(MyApplication.getInstance() == screen.getApplication());
		assertEquals("设置预产期", title(screen));
		assertEquals("file:///android_asset/App/ycq/index.html",
				shadowOf(((SetYuChanQi) screen).myWebView).getLastLoadedUrl());
	}

	@Test
	public void saveStoresTheDateAndOpensTheResult()
	{
		SetYuChanQi screen = Robolectric.buildActivity(SetYuChanQi.class).setup().get();
		ShadowWebView web = shadowOf(screen.myWebView);
		pageFinished(web);
		// With nothing saved, init gets empty dates and '0' for both the cycle and the type, and
		// no result screen opens.
		assertEquals("javascript:init('','0','','0')", web.getLastLoadedUrl());
		assertNull(started(screen));

		((SetYuChanQi.JSInterface) web.getJavascriptInterface("BGM")).setYcq("1", "2026-03-02", "30", "2026-12-09");
		// The four strings are stored under type, last period, cycle and due date, with the type
		// and cycle kept as ints, and then the result screen opens.
		assertEquals(1, OperatePreference.getIntPreference("ycq_type", 0));
		assertEquals("2026-03-02", OperatePreference.getStringPreference("ycq_lastyuejing", ""));
		assertEquals(30, OperatePreference.getIntPreference("ycq_yuejingdays", 0));
		assertEquals("2026-12-09", OperatePreference.getStringPreference("ycq_yuchanqi", ""));
		assertEquals(YuChanQi.class.getName(), started(screen));

		// 再次打开时，页面由 init() 填入所存的值
		SetYuChanQi again = Robolectric.buildActivity(SetYuChanQi.class).setup().get();
		pageFinished(shadowOf(again.myWebView));
		// init receives the last period, the cycle, the due date and the type, in that order.
		assertEquals("javascript:init('2026-03-02','30','2026-12-09','1')",
				shadowOf(again.myWebView).getLastLoadedUrl());
	}

	@Test
	public void savedDateOpensTheResultOnceAfterTheFirstLoad()
	{
		saveDueDate("2027-01-20");
		SetYuChanQi screen = Robolectric.buildActivity(SetYuChanQi.class).setup().get();
		// A saved date opens nothing in onCreate. The result screen opens on the first page finish
		// and not on any later one.
		assertNull(started(screen));
		pageFinished(shadowOf(screen.myWebView));
		assertEquals(YuChanQi.class.getName(), started(screen));
		pageFinished(shadowOf(screen.myWebView));
		assertNull(started(screen));
	}

	@Test
	public void resultShowsTheDateAndTheTextOfEachDay() throws Exception
	{
		saveDueDate("2027-01-20");
		YuChanQi screen = Robolectric.buildActivity(YuChanQi.class).setup().get();
		ShadowWebView web = shadowOf(screen.myWebView);
		assertEquals("我的预产期", title(screen));
		assertEquals("file:///android_asset/App/ycq/ycq.html", web.getLastLoadedUrl());
		pageFinished(web);
		assertEquals("javascript:init('2027-01-20');", web.getLastLoadedUrl());

		YuChanQi.JSInterface bgm = (YuChanQi.JSInterface) web.getJavascriptInterface("BGM");
		// Days 1 to 280 map to week (day + 6) / 7, so 150 gives 22. Day 0 gets 备孕中, days 281 to
		// 287 get 41周, days 288 to 294 get 42周, and 295 gets 见面.
		String[][] days = { { "0", "备孕中" }, { "1", "孕1周：" }, { "7", "孕1周：" }, { "8", "孕2周：" },
				{ "150", "孕22周：" }, { "280", "孕40周：" }, { "281", "41周" }, { "287", "41周" },
				{ "288", "42周" }, { "294", "42周" }, { "295", "见面" } };
		for (String[] day : days)
		{
			bgm.GetContent(Integer.parseInt(day[0]));
			String js = web.getLastLoadedUrl();
			assertTrue(day[0] + ": " + js, js.startsWith("javascript:$('#resultContentDetails').html('")
					&& js.contains(day[1]));
		}

		// 页面脚本经桥线程调用 GetContent，WebView 只能在界面线程上用
		final Thread[] loadedOn = new Thread[1];
		// This anonymous subclass records the thread that each loadUrl runs on.
		screen.myWebView = new WebView(screen)
		{
			@Override
			public void loadUrl(String url)
			{
				loadedOn[0] = Thread.currentThread();
				super.loadUrl(url);
			}
		};
		// Calls GetContent off the main thread; the load it makes runs only once the main looper
		// idles.
		Thread bridge = new Thread(() -> bgm.GetContent(150));
		bridge.start();
		bridge.join();
		shadowOf(Looper.getMainLooper()).idle();
		// Passes only if the load ran on the main thread and not on the bridge thread.
		assertEquals(Looper.getMainLooper().getThread(), loadedOn[0]);
		assertTrue(shadowOf(screen.myWebView).getLastLoadedUrl().contains("孕22周："));
	}

	@Test
	public void resultButtonsAndBackKey()
	{
		YuChanQi screen = Robolectric.buildActivity(YuChanQi.class).setup().get();
		// btnMore opens GengDuo, btnSheZhi closes the result screen, and the back key closes
		// SetYuChanQi.
		screen.findViewById(R.id.btnMore).performClick();
		assertEquals(GengDuo.class.getName(), started(screen));
		screen.findViewById(R.id.btnSheZhi).performClick();
		assertTrue(screen.isFinishing());

		SetYuChanQi set = Robolectric.buildActivity(SetYuChanQi.class).setup().get();
		pressBack(set);
		assertTrue(set.isFinishing());
	}
}
