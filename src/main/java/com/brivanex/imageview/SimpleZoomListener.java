/*
 * Turns the touches on a view into ZoomState changes and then notifies observers. A down starts a
 * gesture. A one-finger move pans once the finger has passed the touch slop. A two-finger move
 * scales zoom by the change in finger spacing. An up with no pan or pinch before it is a tap and
 * calls goBack.
 */
package com.brivanex.imageview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 触摸控制：单指拖动平移，双指缩放，未移动的点击调用 goBack()
 */
public class SimpleZoomListener implements View.OnTouchListener
{
	private ZoomState mState;
	private float mX;
	private float mY;
	private float mDistance;
	/**
	 * Stays false only while the gesture can still be a tap; a drag past the slop or any second
	 * finger sets it.
	 */
	private boolean mMoved;

	public void setZoomState(ZoomState state)
	{
		mState = state;
	}

	public void goBack()
	{
	}

	private static float spacing(MotionEvent event)
	{
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			mX = event.getX();
			mY = event.getY();
			mMoved = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			mDistance = spacing(event);
			mMoved = true;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// 剩下的手指从它现在的位置继续拖动
			int index = event.getActionIndex() == 0 ? 1 : 0;
			mX = event.getX(index);
			mY = event.getY(index);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1)
			{
				float distance = spacing(event);
				// A zero start spacing, from two fingers at one point, is skipped so there is no
				// division by zero. A spacing of 100 growing to 200 doubles the zoom.
				if (mDistance > 0)
					mState.setZoom(mState.getZoom() * distance / mDistance);
				mDistance = distance;
			} else
			{
				float dx = event.getX() - mX;
				float dy = event.getY() - mY;
				if (!mMoved && Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop())
					break;
				mMoved = true;
				// Pan is a fraction of the image, so the finger's pixels are divided by view size
				// times zoom. At zoom 1, with the image as wide as the view, a drag of 60 pixels
				// to the right moves the image 60 pixels right.
				mState.setPanX(mState.getPanX() - dx / (v.getWidth() * mState.getZoom()));
				mState.setPanY(mState.getPanY() - dy / (v.getHeight() * mState.getZoom()));
				mX = event.getX();
				mY = event.getY();
			}
			// Only changes marked by the setters reach observers, so a move that set nothing
			// repaints nothing.
			mState.notifyObservers();
			break;
		case MotionEvent.ACTION_UP:
			if (!mMoved)
				goBack();
			break;
		}
		return true;
	}
}
