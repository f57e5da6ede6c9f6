package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads service's interstitial ad. No ad network can be reached here, so nothing
 * ever loads or shows and no listener is called.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Any unit string is taken. */
    public void setAdUnitId(String adUnit) {
    }

    /** Nothing loads here. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    public void show() {
    }
}
