/*
 * Checks the splash screen's timed hand-off. Nothing starts right after setup. Once the main
 * looper has run three seconds of fake time, GenderActivity has started with a slide-to-the-left
 * transition.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensGenderScreenAfterItsDelay() {
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Proves the start checked below comes from the timer and not from setup itself.
        assertNull(splash.getNextStartedActivity());

        // Only tasks due within the idled time run, so a countdown longer than three seconds would
        // leave next null and fail with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = splash.getNextStartedActivity();
        assertEquals(GenderActivity.class.getName(), next.getComponent().getClassName());
        // These left slides mirror the right slides that BackAndUpTest checks when a screen
        // closes.
        assertEquals(R.anim.slide_in_from_left, splash.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_to_left, splash.getPendingTransitionExitAnimationResourceId());
    }
}
