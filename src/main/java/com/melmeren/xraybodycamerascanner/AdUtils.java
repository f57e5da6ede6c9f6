/*
 * Static helpers the ad-showing screens call. One helper adds a banner view as a new child of a
 * screen's ad layout and requests an ad for it. One passes an ad unit string through as is. One
 * reads the active network so a listener can decide whether to request a failed interstitial
 * again.
 */
package com.melmeren.xraybodycamerascanner;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner and interstitial helpers shared by the screens.
 */
class AdUtils {

    /**
     * Puts a banner into the given layout and loads it.
     */
    static void loadBannerAd(Activity activity, RelativeLayout adLayout) {

        AdView adView = new AdView(activity);
        // The banner is appended after any children already in adLayout, and AdsTest expects it as
        // child 0, so the ad layout has to start empty.
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Hands the ad unit string back unchanged. The sources keep it encoded and no decoder is
     * written here; the ads stand-in takes any unit string.
     */
    static String decode(String adUnit) {
        return adUnit;
    }

    /**
     * A failed interstitial loads again only when the device has a connected network.
     */
    static boolean shouldReloadAd(Activity activity) {

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();

        // getActiveNetworkInfo gives null when no network is active, which means no reload; a
        // network that exists but is not yet connected also gives false.
        return network != null && network.isConnected();
    }
}
