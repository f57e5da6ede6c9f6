/*
 * Countdown for the splash screen that does nothing on ticks and, when it ends, opens the gender
 * selection screen with a left-slide transition.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.Intent;
import android.os.CountDownTimer;

class SplashTimer extends CountDownTimer {

    final SplashActivity splashActivity;

    SplashTimer(SplashActivity activity, long millis, long countDownInterval) {

        super(millis, countDownInterval);
        splashActivity = activity;
    }

    @Override
    public void onFinish() {

        Intent intent = new Intent(splashActivity, GenderActivity.class);

        splashActivity.startActivity(intent);
        splashActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
