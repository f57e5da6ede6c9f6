/*
 * Registers fresh prepared and error listeners on the activity's beep player when that player
 * reports an error.
 */
package com.melmeren.xraybodycamerascanner;

import android.media.MediaPlayer;

class BeepErrorListener implements MediaPlayer.OnErrorListener {

    final CameraActivity cameraActivity;

    BeepErrorListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        cameraActivity.setBeepListeners();
        return false;
    }
}
