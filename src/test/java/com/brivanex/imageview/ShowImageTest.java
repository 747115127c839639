/*
 * Serves a red PNG from a local HTTP server, opens ShowImage on it, and checks what ImageZoomView
 * draws and how drags, pinches, taps and the close button act. open waits for the loading spinner
 * to hide. Drawn records the drawBitmap call, and touch and pinch build the motion events.
 */
package com.brivanex.imageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivanex.yuchanqi.R;
import com.sun.net.httpserver.HttpServer;

/** The image viewer, on a PNG served on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageTest
{
	HttpServer server;

	@Before
	public void serve() throws Exception
	{
		// The image is 2:1, so fitted to a view at least half as tall as it is wide, it fills the
		// width and half that height.
		BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 20; y++)
				image.setRGB(x, y, 0xFF0000);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		final byte[] body = png.toByteArray();
		// Port 0 lets the system pick a free port, which open reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/red.png");
			// Only /red.png exists. Other paths get a 404, and a length of -1 means no body.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			if (found)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	ShowImage open(String path) throws InterruptedException
	{
		Intent intent = new Intent().putExtra("ImageUrl", "http://127.0.0.1:" + server.getAddress().getPort() + path);
		ShowImage viewer = Robolectric.buildActivity(ShowImage.class, intent).setup().get();
		View progress = viewer.findViewById(R.id.progress_large);
		// Polls for up to 200 × 25 ms, five seconds in all, and idles the main looper each time so
		// that work posted to the main thread reaches the views.
		for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++)
		{
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, progress.getVisibility());
		return viewer;
	}

	/** What the view draws: the bitmap and where, or null when it draws none. */
	static class Drawn extends Canvas
	{
		Bitmap bitmap;
		RectF where;

		/**
		 * The view is drawn into this canvas once, in the constructor, so each new Drawn is a
		 * fresh snapshot.
		 */
		Drawn(View view)
		{
			view.draw(this);
		}

		@Override
		public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint)
		{
			// ImageZoomView calls this overload; if its onDraw draws nothing, bitmap stays null.
			this.bitmap = bitmap;
			where = dst;
		}
	}

	static void touch(View view, int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A two-finger event at (x, y) and (x2, y). */
	static void pinch(View view, int action, float x, float x2, float y)
	{
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		ids[1].id = 1;
		at[0].x = x;
		at[1].x = x2;
		at[0].y = at[1].y = y;
		long now = SystemClock.uptimeMillis();
		// Two pointers, with ids 0 and 1, on one line y, so the spacing is x2 − x.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void showsTheImageDragPansAndTapCloses() throws Exception
	{
		ShowImage viewer = open("/red.png");
		ImageZoomView zoomView = (ImageZoomView) viewer.findViewById(R.id.zoomView);
		Drawn shown = new Drawn(zoomView);
		assertEquals(Color.RED, shown.bitmap.getPixel(20, 10));
		// 整图适应视图并居中
		assertEquals(zoomView.getWidth(), shown.where.width(), 1f);
		assertEquals(zoomView.getWidth() / 2f, shown.where.height(), 1f);
		assertEquals(zoomView.getHeight() / 2f, shown.where.centerY(), 1f);

		touch(zoomView, MotionEvent.ACTION_DOWN, 100, 100);
		touch(zoomView, MotionEvent.ACTION_MOVE, 160, 100);
		touch(zoomView, MotionEvent.ACTION_UP, 160, 100);
		// The 60-pixel drag, which the test expects to pass the touch slop, lowers panX by 60 /
		// width at zoom 1, so the left edge moves 60 pixels right. Because the gesture moved, the
		// up is not a tap.
		assertEquals(shown.where.left + 60, new Drawn(zoomView).where.left, 1f);
		assertFalse(viewer.isFinishing());

		float width = new Drawn(zoomView).where.width();
		touch(zoomView, MotionEvent.ACTION_DOWN, 100, 100);
		// The pointer index shift marks pointer 1 as the one going down, and the spacing starts at
		// 100.
		pinch(zoomView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 100);
		// The spacing is now 200, so the zoom doubles.
		pinch(zoomView, MotionEvent.ACTION_MOVE, 50, 250, 100);
		pinch(zoomView, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 250, 100);
		touch(zoomView, MotionEvent.ACTION_UP, 50, 100);
		assertEquals(2 * width, new Drawn(zoomView).where.width(), 1f);
		assertFalse(viewer.isFinishing());

		touch(zoomView, MotionEvent.ACTION_DOWN, 100, 100);
		// A down and an up at one spot with nothing between them is a tap, which is expected to
		// finish the viewer.
		touch(zoomView, MotionEvent.ACTION_UP, 100, 100);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void closeButtonCloses() throws Exception
	{
		ShowImage viewer = open("/red.png");
		viewer.findViewById(R.id.btnClose).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void addressWithoutAnImageShowsNothing() throws Exception
	{
		ShowImage viewer = open("/missing.png");
		// FileUtils gives null for the 404, so no bitmap is drawn.
		assertNull(new Drawn(viewer.findViewById(R.id.zoomView)).bitmap);
	}
}
