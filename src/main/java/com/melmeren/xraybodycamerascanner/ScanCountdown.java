/*
 * Ends the scan effect when the countdown started by the capture button runs out. It swaps the
 * scan sound for a beep and stops and hides the scan animation and views. Then it shows the
 * interstitial or opens the result screen directly. Ticks do nothing.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

class ScanCountdown extends CountDownTimer {

    final CameraActivity cameraActivity;

    ScanCountdown(CameraActivity activity, long scanTimerMillis, long countDownInterval) {

        super(scanTimerMillis, countDownInterval);
        cameraActivity = activity;
    }

    @Override
    public void onFinish() {

        cameraActivity.stopScanSound();
        cameraActivity.playBeep();

        // scanAnimation is null until the capture button runs once, so nothing is hidden or opened
        // before then.
        if (cameraActivity.scanLayout != null && cameraActivity.scanView != null
                && cameraActivity.scanAnimation != null) {

            // cancel and reset return the scan line animation to its starting state for the next
            // scan.
            cameraActivity.scanAnimation.cancel();
            cameraActivity.scanAnimation.reset();
            cameraActivity.scanLayout.setVisibility(View.GONE);
            cameraActivity.scanView.setVisibility(View.GONE);

            // A loaded interstitial is shown, and CameraAdListener.onAdClosed() opens the result
            // screen instead.
            if (cameraActivity.interstitialAd != null && cameraActivity.interstitialAd.isLoaded())
                cameraActivity.interstitialAd.show();
            else {

                Intent intent = new Intent(cameraActivity, RayResultActivity.class);
                cameraActivity.startActivity(intent);
                cameraActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
