/*
 * Shows one downloaded image full screen with pan and zoom. onCreate reads the ImageUrl extra,
 * shows a progress bar and starts a thread that fetches the bitmap into mBitmap, the state shared
 * between threads, then sends an empty message. The handler hides the progress bar, gives the
 * bitmap to the zoom view, creates a new ZoomState and gives it to both the view and a touch
 * listener, then resets pan and zoom. onDestroy recycles the bitmap if one was loaded.
 */
package com.brivanex.imageview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import com.brivanex.config.FileUtils;
import com.brivanex.yuchanqi.R;

public class ShowImage extends Activity
{
	private ImageZoomView mZoomView;
	private ZoomState mZoomState;
	private SimpleZoomListener mZoomListener;
	private ProgressBar progressBar;
	private Bitmap mBitmap;
	/**
	 * Created with no Looper argument during field setup, so it is bound to the main thread and
	 * handleMessage runs there, where views may be changed.
	 */
	private Handler handler = new Handler( )
	{
		@Override
		public void handleMessage(Message msg)
		{
			progressBar.setVisibility(View.GONE);
			mZoomView.setImage(mBitmap);
			mZoomState = new ZoomState( );
			mZoomView.setZoomState(mZoomState);
			mZoomListener = new myZoomListener( );
			mZoomListener.setZoomState(mZoomState);
			mZoomView.setOnTouchListener(mZoomListener);
			resetZoomState( );
		}
	};

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Both window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏显示
		getWindow( ).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView( R.layout.show_image );

		mZoomView = ( ImageZoomView ) findViewById( R.id.zoomView );
		progressBar = ( ProgressBar ) findViewById( R.id.progress_large );
		progressBar.setVisibility(View.VISIBLE);
		Intent intent = getIntent( );
		sImageUrl = intent.getStringExtra("ImageUrl");
		Button btnClose = ( Button ) findViewById( R.id.btnClose );
		btnClose.setOnClickListener( new View.OnClickListener( )
		{
			@Override
			public void onClick( View v )
			{
				finish( );
			}
		} );
		Thread thread = new Thread( new Runnable( )
		{
			@Override
			public void run( )
			{
				// mBitmap is assigned before the message is sent, so the handler sees the loaded
				// bitmap.
				mBitmap = FileUtils.getBitmapFromUrl(sImageUrl);
				handler.sendEmptyMessage(0);
			}
		} );
		thread.start( );
		
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(mBitmap!=null)
			mBitmap.recycle() ;
	}
	String sImageUrl = "";

	private void resetZoomState( )
	{
		// Pan 0.5 on both axes and zoom 1 give the starting view, then observers are notified of
		// the change.
		mZoomState.setPanX( 0.5f );
		mZoomState.setPanY( 0.5f );
		mZoomState.setZoom( 1f );
		mZoomState.notifyObservers( );
	}

	public class myZoomListener extends SimpleZoomListener
	{
		@Override
		public void goBack( )
		{
			// goBack closes this viewer by finishing the activity.
			ShowImage.this.finish( );
		}
	};
}
