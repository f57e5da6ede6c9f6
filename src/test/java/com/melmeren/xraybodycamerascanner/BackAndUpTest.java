/*
 * Checks that each screen in SCREENS closes the same way from both exits, the toolbar home item
 * and the back key. In both cases the activity must be finishing and must have recorded the
 * slide-in-from-right and slide-out-to-right transition. A fresh activity is built for each exit,
 * since the first one is already finishing.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackAndUpTest {

    /**
     * Adding a screen here also puts it under the banner test in AdsTest.
     */
    static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(GenderActivity.class, BodyPartActivity.class, RayResultActivity.class);

    @Test
    public void upAndBackCloseEachScreenSlidingOutToTheRight() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity up = Robolectric.buildActivity(screen).setup().get();
            // The assertion requires the activity to report the home item as handled, so an
            // ignored up press fails here before the finish check.
            assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
            assertClosedSlidingRight(up);

            Activity back = Robolectric.buildActivity(screen).setup().get();
            back.onBackPressed();
            assertClosedSlidingRight(back);
        }
    }

    /**
     * Reads the transition Robolectric recorded from the activity's pending-transition call; the
     * enter and exit ids are checked separately.
     */
    private static void assertClosedSlidingRight(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        assertEquals(R.anim.slide_in_from_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_to_right, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
