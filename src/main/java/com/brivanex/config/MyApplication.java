/*
 * Keeps a static handle to the running Application and, for the life of the process, listens for
 * the screen turning off. On that event, if the stored login state is 1 and the lock option is 1,
 * it sets the stored needs-lock flag to 1.
 */
package com.brivanex.config;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class MyApplication extends Application
{
	private static MyApplication instance;
	LockScreenReceiver receiver;
	IntentFilter filter;

	public static MyApplication getInstance( )
	{
		return instance;
	}

	@Override
	public void onCreate( )
	{
		super.onCreate( );
		instance = this;
		receiver = new LockScreenReceiver();
		filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		// ACTION_SCREEN_OFF is delivered only to receivers registered at runtime, as this one is.
		registerReceiver(receiver, filter);
	}

	@Override
	public void onTerminate( )
	{
		super.onTerminate( );
		unregisterReceiver(receiver);
	}

	class LockScreenReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
			{
				int iLoginState = OperatePreference.getIntPreference(Config.P_LOGINSTATE, 0);
				if(iLoginState == 1)
				{
					int lock1 = OperatePreference.getIntPreference(Config.P_Lock_IsOpen, 0);
					// The flag is only ever set to 1 here, never cleared.
					if(lock1 == 1) OperatePreference.EditIntPreference(Config.P_Lock_IsAppNeedLock,1);
				}
			}
		}
	}
}
