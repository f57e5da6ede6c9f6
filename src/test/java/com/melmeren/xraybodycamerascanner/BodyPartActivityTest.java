/*
 * Checks that tapping the knee button saves the knee's code in the prefs store and starts
 * CameraActivity.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BodyPartActivityTest {

    @Test
    public void tappingKneeStoresItsCodeAndOpensCamera() {
        BodyPartActivity activity = Robolectric.buildActivity(BodyPartActivity.class).setup().get();

        activity.findViewById(R.id.btn_knee).performClick();

        // The -1 default makes a missing write fail rather than read as 0; RayResultActivityTest
        // reads the same key.
        assertEquals(19, activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("prefbdpetfrmrkf,", -1));
        assertEquals(CameraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
