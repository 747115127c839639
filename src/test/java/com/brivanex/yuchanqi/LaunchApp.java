/*
 * Starts whatever activity the manifest marks as the launcher, the way a launcher would, under
 * Robolectric. Other tests reuse launch. start prints the application class, the screen class, the
 * bar title and the loaded page.
 */
package com.brivanex.yuchanqi;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * The start: runs the app in Robolectric as a launcher does and prints what its first screen shows.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
	/** Starts the activity of the launch intent that the manifest gives the package. */
	public static Activity launch() throws ClassNotFoundException
	{
		Context app = RuntimeEnvironment.getApplication();
		// The package manager builds this intent from the manifest's launcher entry, and its
		// component names the class to start.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, so onCreate has already
		// loaded its page.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void start() throws Exception
	{
		Activity screen = launch();
		System.out.println("Application: " + screen.getApplication().getClass().getName());
		System.out.println("Screen: " + screen.getClass().getName());
		System.out.println("Title: " + ((TextView) screen.findViewById(R.id.tvTitle)).getText());
		// The cast and findViewById expect the first screen to have tvTitle and myWebView; without
		// them this line throws.
		System.out.println("Page: " + shadowOf((WebView) screen.findViewById(R.id.myWebView)).getLastLoadedUrl());
	}
}
