/*
 * Holds pan and zoom. The setters only mark the state changed, so several values can be set and
 * then sent to observers with one notifyObservers call.
 */
package com.brivanex.imageview;

import java.util.Observable;

/**
 * 图片的缩放状态：pan 为视图中心所对的图片位置（0 到 1），zoom 为 1 时整图适应视图
 */
public class ZoomState extends Observable
{
	private float mPanX;
	private float mPanY;
	private float mZoom;

	public float getPanX()
	{
		return mPanX;
	}

	public float getPanY()
	{
		return mPanY;
	}

	public float getZoom()
	{
		return mZoom;
	}

	public void setPanX(float panX)
	{
		mPanX = panX;
		setChanged();
	}

	public void setPanY(float panY)
	{
		mPanY = panY;
		setChanged();
	}

	public void setZoom(float zoom)
	{
		mZoom = zoom;
		setChanged();
	}
}
