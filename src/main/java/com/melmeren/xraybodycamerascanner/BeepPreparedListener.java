/*
 * Starts the beep once the asynchronous prepare begun by CameraActivity.playBeep finishes, playing
 * the activity's beepSound field, which is the player this listener is registered on.
 */
package com.melmeren.xraybodycamerascanner;

import android.media.MediaPlayer;

class BeepPreparedListener implements MediaPlayer.OnPreparedListener {

    final CameraActivity cameraActivity;

    BeepPreparedListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        cameraActivity.beepSound.start();
    }
}
