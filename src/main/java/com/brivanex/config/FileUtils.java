/*
 * Fetches an image over HTTP and decodes it into a Bitmap, and turns every failure into null.
 */
package com.brivanex.config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FileUtils
{
	/**
	 * Downloads and decodes the image at the address; null when there is no image to be had.
	 */
	public static Bitmap getBitmapFromUrl(String url)
	{
		try
		{
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connecting and reading, so a stalled server ends in an
			// exception, which becomes null below, instead of a hang.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			try
			{
				// Any status but 200, a 404 for example, gives null, and the outer finally still
				// disconnects.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				InputStream in = conn.getInputStream();
				try
				{
					return BitmapFactory.decodeStream(in);
				} finally
				{
					in.close();
				}
			} finally
			{
				conn.disconnect();
			}
		} catch (Exception e)
		{
			return null;
		}
	}
}
