/*
 * Starts the scan sound once the asynchronous prepare begun in CameraActivity.playScanSound
 * finishes, using the activity's scanSound field this listener is registered on.
 */
package com.melmeren.xraybodycamerascanner;

import android.media.MediaPlayer;

class ScanSoundPreparedListener implements MediaPlayer.OnPreparedListener {

    final CameraActivity cameraActivity;

    ScanSoundPreparedListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        cameraActivity.scanSound.start();
    }
}
