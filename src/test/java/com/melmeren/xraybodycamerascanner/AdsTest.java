/*
 * Robolectric tests for ad behaviour. Every screen in BackAndUpTest.SCREENS must hold an AdView as
 * the first child of its layout_adview container. After a failed interstitial load,
 * CameraActivity's listener must replace the interstitial only when the shadow ConnectivityManager
 * reports a connected network.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void eachScreenWithAnAdLayoutGetsABanner() {
        // The screen list is shared with BackAndUpTest, so both tests cover the same activities;
        // CameraActivity is not in it.
        for (Class<? extends Activity> screen : BackAndUpTest.SCREENS) {
            // setup() runs create, start and resume, so the banner must already be in place by the
            // end of those steps.
            ViewGroup adLayout = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.layout_adview);
            assertTrue(screen.getSimpleName(), adLayout.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void failedInterstitialLoadsAgainOnlyWithANetwork() {
        // Registers a back camera with ShadowCamera before the activity is built, the same setup
        // CameraActivityTest uses.
        CameraActivityTest.addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network shouldReloadAd returns false, so after the failure the field must
        // still hold the same object.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        InterstitialAd first = activity.interstitialAd;
        // The failure callback is called by hand because the stub InterstitialAd never calls its
        // listener.
        new CameraAdListener(activity).onAdFailedToLoad(0);
        assertSame(first, activity.interstitialAd);

        // A connected Wi-Fi network makes shouldReloadAd true, so the listener must now put a
        // different InterstitialAd object in the field, checked by identity.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new CameraAdListener(activity).onAdFailedToLoad(0);
        assertNotSame(first, activity.interstitialAd);
    }
}
