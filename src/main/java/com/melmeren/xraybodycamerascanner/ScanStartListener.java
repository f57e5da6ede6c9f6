/*
 * Starts a scan from the shared state of CameraActivity; the countdown it starts later undoes the
 * visible effects in ScanCountdown.onFinish.
 */
package com.melmeren.xraybodycamerascanner;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * The capture button starts the scan effect and takes a photo, which PictureSaveCallback saves.
 */
class ScanStartListener implements View.OnClickListener {

    final CameraActivity cameraActivity;

    ScanStartListener(CameraActivity activity) {
        cameraActivity = activity;
    }

    @Override
    public void onClick(View v) {

        cameraActivity.scanLayout.setVisibility(View.VISIBLE);
        cameraActivity.scanView.setVisibility(View.VISIBLE);

        // Moves the scan view from the top of its parent down the full parent height and back,
        // 2000 ms each way, forever and at constant speed, until ScanCountdown cancels it.
        cameraActivity.scanAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
        cameraActivity.scanAnimation.setDuration(2000);
        cameraActivity.scanAnimation.setRepeatCount(Animation.INFINITE);
        cameraActivity.scanAnimation.setRepeatMode(Animation.REVERSE);
        cameraActivity.scanAnimation.setInterpolator(new LinearInterpolator());
        cameraActivity.scanView.setAnimation(cameraActivity.scanAnimation);
        cameraActivity.scanView.startAnimation(cameraActivity.scanAnimation);
        cameraActivity.scanLayout.startAnimation(AnimationUtils.loadAnimation(cameraActivity, R.anim.fade_in_out_fast));
        cameraActivity.scanTimer.start();
        cameraActivity.playScanSound();
        // The camera must already be open, as it is after onResume; the saved result arrives later
        // in pictureCallback.
        cameraActivity.camera.takePicture(null, null, cameraActivity.pictureCallback);
    }
}
