package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's listener base class. Each event does nothing here.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
