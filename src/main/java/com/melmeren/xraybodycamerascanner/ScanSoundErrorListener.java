/*
 * When the scan sound player reports an error, installs fresh prepared and error listeners on it
 * and returns false, leaving the error unhandled.
 */
package com.melmeren.xraybodycamerascanner;

import android.media.MediaPlayer;

class ScanSoundErrorListener implements MediaPlayer.OnErrorListener {

    final CameraActivity cameraActivity;

    ScanSoundErrorListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        cameraActivity.setScanSoundListeners();
        return false;
    }
}
