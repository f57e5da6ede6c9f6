/*
 * Shows the splash layout and starts the countdown that hands off to the next screen; all
 * navigation happens inside SplashTimer.
 */
package com.melmeren.xraybodycamerascanner;

import android.os.Bundle;

/**
 * The launcher screen. SplashTimer opens GenderActivity after three seconds.
 */
public class SplashActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // SplashActivityTest idles the main looper for three seconds before it expects the next
        // screen, matching this 3000.
        new SplashTimer(this, 3000, 1000).start();
    }
}
