package com.melmeren.xraybodycamerascanner;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

/**
 * b() opens RayResultActivity after ScanCountdown hands over. a(int) loads again when
 * AdUtils.shouldReloadAd allows it.
 */
class CameraAdListener extends a_2 {

    final CameraActivity cameraActivity;

    CameraAdListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);

        if (AdUtils.shouldReloadAd(cameraActivity))
            cameraActivity.loadInterstitialAd();
    }

    @Override
    public void b() {

        super.b();
        Intent intent = new Intent(cameraActivity, RayResultActivity.class);

        cameraActivity.startActivity(intent);
        cameraActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }
}
