package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads service's interstitial ad, under its shrunk name. No ad network can be
 * reached here, so nothing ever loads or shows and no listener is called.
 */
public class k {

    public k(Context context) {
    }

    /** Sets the ad unit. Any unit string is taken. */
    public void a(String adUnit) {
    }

    /** Loads an ad: nothing loads here. */
    public void a(d_2 request) {
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Whether an ad is loading. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad. */
    public void c() {
    }
}
