/*
 * Checks MyApplication's screen-off handling: lock2 is written, as 1, only when both loginstate
 * and lock1 are 1.
 */
package com.brivanex.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Looper;

/** The screen-off lock flag. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest
{
	/** lock2 after a screen-off with the given loginstate and lock1, or -1 when nothing was written. */
	static int lockAfterScreenOff(int loginState, int lock1)
	{
		OperatePreference.EditIntPreference("loginstate", loginState);
		OperatePreference.EditIntPreference("lock1", lock1);
		MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Idling the main looper delivers the broadcast to its receiver before lock2 is read.
		shadowOf(Looper.getMainLooper()).idle();
		return OperatePreference.getIntPreference("lock2", -1);
	}

	@Test
	public void screenOffSetsLock2OnlyWhenLoggedInWithLockOn()
	{
		// The order matters: the case that writes runs last, because a stored lock2 of 1 would
		// stay and hide the -1 of the calls after it.
		assertEquals(-1, lockAfterScreenOff(0, 1));
		assertEquals(-1, lockAfterScreenOff(1, 0));
		assertEquals(1, lockAfterScreenOff(1, 1));
	}
}
