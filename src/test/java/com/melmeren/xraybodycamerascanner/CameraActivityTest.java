/*
 * Robolectric tests for the camera screen. They cover a missing camera feature, a lone back
 * camera, switching between two cameras, capturing a picture and the timed scan that ends on the
 * result screen. Each test registers its cameras through addCamera before open() builds the
 * activity, because the camera checks already run during setup.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Before
    public void giveTheDeviceACameraAndSounds() {
        // Gives every media source a 60000 ms duration and no preparation delay, so
        // ShadowMediaPlayer has data for the scan and beep sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    /**
     * Static so AdsTest can reuse it; id is the index the camera is opened by, and facing is front
     * or back.
     */
    static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    static CameraActivity open() {
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    @Test
    public void withoutACameraFeatureTheScreenToastsAndCloses() {
        // Turns off the camera feature that the @Before step turned on, for this test only.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, false);

        CameraActivity activity = open();

        assertEquals("Sorry, your phone does not have a camera!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCameraAloneOpensIntoThePreviewAndCannotSwitch() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);

        CameraActivity activity = open();

        // With only a back camera, opening the screen toasts about the missing front camera, hides
        // the switch button and opens camera id 0.
        assertEquals("No front facing camera found.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.button_ChangeCamera).getVisibility());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // No real surface is created under Robolectric, so surfaceCreated is fired by hand. A
        // CameraPreview built with a null camera gets it first, and the test passes only if that
        // does not throw. Then every callback on the fake holder gets it, which starts the
        // activity's preview.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.preview).getFakeSurfaceHolder();
        new CameraPreview(activity, null).surfaceCreated(holder);
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(activity.camera).isPreviewing());

        // With one camera, a switch request only toasts; the listener is called directly with a
        // null view.
        activity.switchListener.onClick(null);
        assertEquals("Sorry, your phone has only one camera!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchButtonAlternatesBetweenFrontAndBack() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        CameraActivity activity = open();
        View switchButton = activity.findViewById(R.id.button_ChangeCamera);

        // Each click opens the other camera: back 0, then front 1, then back to 0.
        switchButton.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        switchButton.performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void captureScansAndSavesThePicture() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        CameraActivity activity = open();

        // Capture must show the scan overlay, write exactly one JPEG into XRay on the shadow
        // external storage and toast its save.
        activity.findViewById(R.id.button_capture).performClick();

        assertEquals(View.VISIBLE, activity.scanLayout.getVisibility());
        // list() gives null when the folder was never made, so a missing XRay folder fails with a
        // NullPointerException rather than an assertion.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "XRay").list();
        assertEquals(1, saved.length);
        // The name must be IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0], saved[0].matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Picture saved"));
    }

    @Test
    public void scanEndsAfterSevenSecondsWithABeepAndTheResult() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        CameraActivity activity = open();

        activity.findViewById(R.id.button_capture).performClick();
        // idle() runs the tasks posted by the click, which start the scan sound.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.scanSound.isPlaying());

        // Moves fake time seven seconds ahead. The scan's end must fall within that window: the
        // scan sound stops, the beep plays, the overlay and scan view hide and the result screen
        // starts. A scan longer than seven seconds in the activity would fail here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        assertFalse(activity.scanSound.isPlaying());
        assertTrue(activity.beepSound.isPlaying());
        assertEquals(View.GONE, activity.scanLayout.getVisibility());
        assertEquals(View.GONE, activity.scanView.getVisibility());
        assertEquals(RayResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
