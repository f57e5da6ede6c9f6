/*
 * Checks the gender screen. Tapping Men must store 1 under its prefs key and start the body part
 * screen. An interstitial close callback that arrives before any choice must start nothing.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenderActivityTest {

    @Test
    public void tappingMenStoresOneAndOpensBodyPartScreen() {
        GenderActivity activity = Robolectric.buildActivity(GenderActivity.class).setup().get();

        activity.findViewById(R.id.btn_men).performClick();

        // The -1 default separates a missing write from a stored value.
        assertEquals(1, activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("pref_rfokrfjr", -1));
        assertEquals(BodyPartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedAdBeforeAnyChoiceOpensNothing() {
        GenderActivity activity = Robolectric.buildActivity(GenderActivity.class).setup().get();

        // Called by hand because the stub InterstitialAd never calls listeners; with no choice
        // made, closing the ad must not navigate.
        new GenderAdListener(activity).onAdClosed();

        // getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
