/*
 * Sends every code the menu uses to GengDuo's BGM.GoToPage and checks the screen each one opens,
 * with its title, page and TypeID. It then checks how the menu's WebViewClient treats asset links,
 * outside links and paths that contain "..".
 */
package com.telteto.yuchanqi;

import static com.telteto.yuchanqi.DueDateTest.pressBack;
import static com.telteto.yuchanqi.DueDateTest.started;
import static com.telteto.yuchanqi.DueDateTest.title;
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
import android.webkit.WebView;

import com.brivanex.Activity.CaiPu;
import com.brivanex.Activity.GoodsBaiCai;
import com.brivanex.Activity.GoodsClassList;
import com.brivanex.Activity.News;
import com.brivanex.Activity.PageBrowser;
import com.brivanex.Activity.PageBrowserNew;
import com.brivanex.Activity.YFToolsDetails;
import com.brivanex.Activity.ZhiShiList2;
import com.brivanex.Activity.ZhuYiList;
import com.brivanex.config.Config;
import com.brivanex.yuchanqi.R;

/** The tools menu and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class GengDuoTest
{
	/** Each code of GoToPage, the screen it opens, that screen's bar title and page, TypeID or -1. */
	static final Object[][] PAGES = {
			{ 1, PageBrowser.class, "关于我们", "file:///android_asset/App/AboutUs.html", -1 },
			{ 2, PageBrowser.class, "免责声明", "file:///android_asset/App/ShenMing.html", -1 },
			{ 5, ZhiShiList2.class, "孕期知识", Config.URL_ZHISHI, -1 },
			{ 6, PageBrowserNew.class, "网页浏览", "http://portal.example", -1 },
			{ 7, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 2, 2 },
			{ 8, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 5, 5 },
			{ 9, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 6, 6 },
			{ 10, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 7, 7 },
			{ 11, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 8, 8 },
			{ 12, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 4, 4 },
			{ 13, GoodsBaiCai.class, "白菜价", Config.URL_BAICAI_LIST, -1 },
			{ 14, GoodsClassList.class, "孕婴用品", Config.URL_YONGPIN_LIST, -1 },
			{ 15, YFToolsDetails.class, "孕妇工具", Config.URL_YFTOOLS + 3, 3 },
			{ 20, CaiPu.class, "菜谱", Config.URL_CAIPU, -1 },
			{ 21, News.class, "最新资讯", Config.URL_NEWS, -1 },
			{ 22, ZhuYiList.class, "注意事项", Config.URL_ZHUYI, -1 } };

	@Test
	public void eachMenuCodeOpensItsScreenWithTitleAndPage()
	{
		GengDuo menu = Robolectric.buildActivity(GengDuo.class).setup().get();
		assertEquals("工具", title(menu));
		ShadowWebView web = shadowOf(menu.myWebView);
		assertEquals("file:///android_asset/App/Index/gengduo/gengduo.html", web.getLastLoadedUrl());
		GengDuo.JSInterface bgm = (GengDuo.JSInterface) web.getJavascriptInterface("BGM");
		for (Object[] page : PAGES)
		{
			bgm.GoToPage((Integer) page[0]);
			// Each intent is taken off the queue, so every code is checked only against the start
			// it caused.
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals("code " + page[0], ((Class<?>) page[1]).getName(), intent.getComponent().getClassName());
			// A TypeID of -1 in the table means the intent has no TypeID extra, so the default
			// comes back.
			assertEquals("code " + page[0], page[4], intent.getIntExtra("TypeID", -1));

			// Codes 1, 2 and 6 open screens that read their title and address from preferences, so
			// the checks pass only if GoToPage stored them before this build.
			Activity screen = Robolectric.buildActivity(((Class<?>) page[1]).asSubclass(Activity.class), intent)
					.setup().get();
			assertEquals(page[2], title(screen));
			assertEquals(page[3], shadowOf((WebView) screen.findViewById(R.id.myWebView)).getLastLoadedUrl());
			// For all of these screens the back button ends in PageBrowser.goBack, which calls
			// finish().
			screen.findViewById(R.id.btnBack).performClick();
			assertTrue(screen.isFinishing());
		}
		// Codes outside the table, including the gaps 3, 4, 16 and 19, start nothing.
		for (int code : new int[] { 0, 3, 4, 16, 19, 23 })
		{
			bgm.GoToPage(code);
			assertNull("code " + code, started(menu));
		}
	}

	@Test
	public void linksToAssetPagesStayOthersGoOutsideAndDotDotIsRefused()
	{
		GengDuo menu = Robolectric.buildActivity(GengDuo.class).setup().get();
		ShadowWebView web = shadowOf(menu.myWebView);
		// A link inside the app's asset folder is taken over, the method returns true, and the
		// link loads in the menu's own WebView without starting an activity.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(menu.myWebView,
				"file:///android_asset/App/AboutUs.html"));
		assertEquals("file:///android_asset/App/AboutUs.html", web.getLastLoadedUrl());
		assertNull(started(menu));

		web.getWebViewClient().shouldOverrideUrlLoading(menu.myWebView, "http://www.babysite.example/a.html");
		// Any other address leaves the app as an ACTION_VIEW intent that carries the same address.
		Intent outside = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, outside.getAction());
		assertEquals("http://www.babysite.example/a.html", outside.getDataString());

		web.getWebViewClient().shouldOverrideUrlLoading(menu.myWebView, "file:///android_asset/../secret");
		// A path that climbs out of the asset folder with .. is not loaded, so the last page stays
		// the same.
		assertEquals("file:///android_asset/App/AboutUs.html", web.getLastLoadedUrl());

		pressBack(menu);
		assertTrue(menu.isFinishing());
	}
}
