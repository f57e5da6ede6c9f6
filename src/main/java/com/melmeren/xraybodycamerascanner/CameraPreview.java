package com.melmeren.xraybodycamerascanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Surface that the camera draws into. The camera can be swapped at run time through
 * restartPreview.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	
	private SurfaceHolder holder;
	private Camera camera;
	
	public CameraPreview(Context context, Camera camera) {
		super(context);
		this.camera = camera;
		
		holder = getHolder();
		holder.addCallback(this);
		
		// Older Android versions need this push-buffer type for camera preview. Newer versions
		// ignore it.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	public void restartPreview(Camera camera) {
		
		// Returns early if the surface does not exist yet, keeping the camera for surfaceChanged,
		// which calls this again later.
		if (holder.getSurface() == null){
	      // preview surface does not exist
	      setCamera(camera);
	      return;
	    }

	    // stop the current camera's preview before switching
	    try {
	      // The previous camera may be null or already released, so any exception here is ignored.
	      this.camera.stopPreview();
	    } catch (Exception e){
	      // ignore: tried to stop a non-existent preview
	    }
		
	    setCamera(camera);
	    
	    // start preview with the given camera
	    try {
	        camera.setPreviewDisplay(holder);
	        // A fixed 90 degrees suits a portrait layout with a landscape-mounted sensor. The
	        // device's actual orientation is not checked.
	        camera.setDisplayOrientation(90);
	        camera.startPreview();

	    } catch (Exception e){
	        Log.d(VIEW_LOG_TAG, "Error starting camera preview: " + e.getMessage());
	    }
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	@Override
	public void surfaceChanged(SurfaceHolder _holder, int format, int w, int h) {
		// Runs on every size or format change, including the first one after creation. This is
		// where the preview starts when onResume ran before the surface existed.
		restartPreview(camera);
	}

	@Override
	public void surfaceCreated(SurfaceHolder _holder) {
		try{
			if (camera != null){
		    	camera.setPreviewDisplay(_holder);
		    	camera.setDisplayOrientation(90);
		    	camera.startPreview();
		    }
	    } catch (IOException e){
	    	Log.d(VIEW_LOG_TAG, "Error setting camera preview: " + e.getMessage());
	    }
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder _holder) {		
	}
}
