/*
 * Follows the scan screen's interstitial: a failed load may trigger a new one, and closing the ad
 * opens the result screen with a left-slide transition.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens RayResultActivity after ScanCountdown shows the interstitial.
 * onAdFailedToLoad(int) loads again when AdUtils.shouldReloadAd allows it.
 */
class CameraAdListener extends AdListener {

    final CameraActivity cameraActivity;

    CameraAdListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Nothing extra happens on load; ScanCountdown checks isLoaded() itself.
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        if (AdUtils.shouldReloadAd(cameraActivity))
            cameraActivity.loadInterstitialAd();
    }

    @Override
    public void onAdClosed() {

        super.onAdClosed();
        // RayResultActivity reads part and gender from preferences, so no extras are needed.
        Intent intent = new Intent(cameraActivity, RayResultActivity.class);

        cameraActivity.startActivity(intent);
        cameraActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }
}
