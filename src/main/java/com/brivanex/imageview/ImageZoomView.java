/*
 * Draws one bitmap, scaled and placed by a ZoomState that this view observes, so any
 * notifyObservers on that state repaints the view. Nothing is drawn until both setImage and
 * setZoomState have run.
 */
package com.brivanex.imageview;

import java.util.Observable;
import java.util.Observer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 按 ZoomState 显示图片的视图
 */
public class ImageZoomView extends View implements Observer
{
	/**
	 * The filter flag smooths the bitmap while it is scaled.
	 */
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private Bitmap mBitmap;
	private ZoomState mState;

	public ImageZoomView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setImage(Bitmap bitmap)
	{
		mBitmap = bitmap;
		invalidate();
	}

	public void setZoomState(ZoomState state)
	{
		// Unhooking the old state stops its later changes from repainting this view.
		if (mState != null)
			mState.deleteObserver(this);
		mState = state;
		mState.addObserver(this);
		invalidate();
	}

	@Override
	public void update(Observable observable, Object data)
	{
		invalidate();
	}

	/**
	 * Where the bitmap is drawn: at zoom 1 it fits the view, and the point at (panX, panY) of it
	 * sits in the view's centre.
	 */
	private RectF getImageRect()
	{
		// The fit scale is multiplied by zoom. A 40 by 20 bitmap in a 400 by 600 view gets min(10,
		// 30) = 10, so it is 400 by 200 at zoom 1. A pan of 0.5, 0.5 then gives left 200 − 200 = 0
		// and top 300 − 100 = 200, which centres it.
		float scale = Math.min((float) getWidth() / mBitmap.getWidth(),
				(float) getHeight() / mBitmap.getHeight()) * mState.getZoom();
		float width = mBitmap.getWidth() * scale;
		float height = mBitmap.getHeight() * scale;
		float left = getWidth() / 2f - mState.getPanX() * width;
		float top = getHeight() / 2f - mState.getPanY() * height;
		return new RectF(left, top, left + width, top + height);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (mBitmap != null && mState != null)
			canvas.drawBitmap(mBitmap, null, getImageRect(), mPaint);
	}
}
