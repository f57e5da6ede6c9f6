/*
 * Walks the first two steps of app start-up under Robolectric. It takes the launcher intent,
 * builds the activity its component names and prints that screen's simple name. It then advances
 * fake time in 100 ms steps until that screen records a started activity, builds the started
 * activity and prints its name too.
 */
package com.melmeren.xraybodycamerascanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's launcher
 * activity first, then the screen that it asks for. Not part of the test run; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric resolves the launcher activity from the manifest; without one this gives
        // null and startScreen throws a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = startScreen(launch);
        System.out.println("Showing: " + screen.getClass().getSimpleName());

        Intent next;
        // No step limit: the loop ends only once a start is recorded, about 30 turns for the
        // splash's 3000 ms countdown.
        while ((next = shadowOf(screen).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Showing: " + startScreen(next).getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity startScreen(Intent intent) throws ClassNotFoundException {
        // forName returns Class<?>, hence the unchecked cast; passing the intent to buildActivity
        // gives the screen the intent it was started with.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
