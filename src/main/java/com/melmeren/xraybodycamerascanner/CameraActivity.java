/*
 * Runs the scanning screen: a camera preview, then on the capture button a scan sound, a moving
 * scan line and a photo, followed after a seven-second countdown by a beep and the result screen,
 * shown either directly or after an interstitial closes. The helper listener classes and the timer
 * work through this activity's package fields: the open camera, the preview view, both media
 * players, the scan views and animation, the picture callback and the ad. onCreate builds the
 * helpers and views, onResume opens a camera, and onPause releases it and stops both sounds.
 */
package com.melmeren.xraybodycamerascanner;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraActivity extends Activity {

    /**
     * Null before the first open and after each release; ScanStartListener calls takePicture on
     * it.
     */
    Camera camera;
    CameraPreview preview;
    Context context;
    MediaPlayer scanSound;
    MediaPlayer beepSound;
    InterstitialAd interstitialAd;
    RelativeLayout scanLayout;
    View scanView;
    Animation scanAnimation;
    CountDownTimer scanTimer;
    private LinearLayout previewLayout;
    private Button captureButton;
    Camera.PictureCallback pictureCallback;
    private ImageButton switchCameraButton;
    /**
     * Set by whichever find method last found a match; openCamera reads it to open the opposite
     * side.
     */
    private boolean frontFacing = false;
    View.OnClickListener switchListener;
    View.OnClickListener captureListener;
    private boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
    /**
     * Finds the ID of the front-facing camera.
     *
     * @return The ID of the camera, or -1.
     */
    private int findFrontCamera() {

        int cameraId = -1;
        int cameraCount = Camera.getNumberOfCameras();

        for (int i = 0; i < cameraCount; i++) {

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);

            // The match sets frontFacing as a side effect; with no front camera the flag keeps its
            // old value.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                frontFacing = true;
                break;
            }
        }

        return cameraId;
    }

    /**
     * Finds the ID of the back-facing camera.
     *
     * @return The ID of the camera, or -1.
     */
    private int findBackCamera() {

        int cameraId = -1;
        int cameraCount = Camera.getNumberOfCameras();

        for (int i = 0; i < cameraCount; i++) {

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);

            // Same search as findFrontCamera, but a match clears frontFacing.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                frontFacing = false;
                break;
            }
        }

        return cameraId;
    }

    private Camera.PictureCallback createPictureCallback() {
        return new PictureSaveCallback(this);
    }

    /**
     * Builds a timestamped image file in a directory on the external storage.
     *
     * @return The file specified, or {@code null} if the directory could not be created.
     */
    static File createImageFile() {

        File rayDirectory = null;
        File imageDirectory = Environment.getExternalStorageDirectory();

        rayDirectory = new File(imageDirectory, "XRay");

        if (rayDirectory.exists() || rayDirectory.mkdirs()) {

            // The stamp has one-second resolution, so two captures within the same second map to
            // the same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String path = rayDirectory.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";

            // The variable now names the image file, which is created later by the writer and not
            // here.
            rayDirectory = new File(path);
        } else {
            rayDirectory = null;
        }

        return rayDirectory;
    }

    /**
     * Releases the camera from use.
     */
    final void releaseCamera() {

        if (camera != null) {
            camera.release();
            // Clearing the field makes a repeated call a no-op and tells onResume to open a camera
            // again.
            camera = null;
        }
    }

    /**
     * Sets the {@code OnPreparedListener} and the {@code OnErrorListener} for the scanning sound.
     */
    final void setScanSoundListeners() {
        scanSound.setOnPreparedListener(new ScanSoundPreparedListener(this));
        scanSound.setOnErrorListener(new ScanSoundErrorListener(this));
    }

    final void playScanSound() {

        // reset() brings the player back to idle from any state, so a new data source can be set
        // on every play.
        scanSound.reset();

        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.scanning);

        try {
            // The resource is read through its descriptor with an offset and length because it
            // sits inside the packaged file; the descriptor is closed once the source is set.
            scanSound.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            afd.close();
        } catch (IllegalArgumentException
                | IllegalStateException
                | IOException e) {
        }

        // Playback begins only when ScanSoundPreparedListener receives the prepared event.
        scanSound.prepareAsync();
    }

    final void stopScanSound() {
        if (scanSound.isPlaying())
            {scanSound.stop();}
    }

    final void setBeepListeners() {
        beepSound.setOnPreparedListener(new BeepPreparedListener(this));
        beepSound.setOnErrorListener(new BeepErrorListener(this));
    }

    final void playBeep() {

        // Same reset, load and prepare steps as playScanSound; BeepPreparedListener starts the
        // sound.
        beepSound.reset();

        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.beep);

        try {
            beepSound.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            afd.close();
        } catch (IllegalArgumentException
                | IllegalStateException
                | IOException e) {
        }

        beepSound.prepareAsync();
    }

    private void stopBeep() {
        if (beepSound.isPlaying())
            beepSound.stop();
    }

    final void loadInterstitialAd() {

        // Each call replaces the ad object; CameraAdListener calls this again after a failed load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdUtils.decode("@&<&xx<xw(<f4+2+808f##112f2V010429290f"));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        // This listener's onAdClosed() opens RayResultActivity, so the scan flow can continue from
        // there.
        interstitialAd.setAdListener(new CameraAdListener(this));
    }

    public void initViews() {

        scanSound = new MediaPlayer();
        setScanSoundListeners();

        beepSound = new MediaPlayer();
        setBeepListeners();

        previewLayout = findViewById(R.id.camera_preview);

        // camera is still null when onCreate reaches this point; onResume later hands the opened
        // camera to the preview through restartPreview.
        preview = new CameraPreview(context, camera);
        previewLayout.addView(preview);

        captureButton = findViewById(R.id.button_capture);
        // captureListener and switchListener must be set before this runs, as onCreate does.
        captureButton.setOnClickListener(captureListener);

        switchCameraButton = findViewById(R.id.button_ChangeCamera);
        switchCameraButton.setOnClickListener(switchListener);
    }

    public void openCamera() {

        // Opens the side opposite to frontFacing; CameraSwitchListener releases first, so if that
        // side has no camera, camera stays null.
        if (frontFacing) {

            int index = findBackCamera();

            if (index >= 0) {

                camera = Camera.open(index);
                pictureCallback = createPictureCallback();
                preview.restartPreview(camera);
            }
        } else {

            int index = findFrontCamera();

            if (index >= 0) {

                camera = Camera.open(index);
                pictureCallback = createPictureCallback();
                preview.restartPreview(camera);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        // 7000 ms in total with 1000 ms ticks; ScanCountdown.onFinish ends the scan when the timer
        // expires.
        scanTimer = new ScanCountdown(this, 7000, 1000);
        switchListener = new CameraSwitchListener(this);
        captureListener = new ScanStartListener(this);
        scanLayout = findViewById(R.id.layout_xray_scan);
        scanView = findViewById(R.id.view_scanner);

        initViews();
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players outlive pauses and are released only here.
        if (scanSound != null) {
            scanSound.release();
        }
        if (beepSound != null) {
            beepSound.release();
        }

        if(interstitialAd!=null){
            if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(null);
                interstitialAd = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume sees the null field and reopens a camera.
        releaseCamera();
        stopScanSound();
        stopBeep();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (!hasCamera(context)) {
            Toast toast = Toast.makeText(context, "Sorry, your phone does not have a camera!", Toast.LENGTH_LONG);
            toast.show();
            finish();
            return;
        }

        // findFrontCamera is run only to hide the switch button when no front camera exists; the
        // back camera is then opened, which leaves frontFacing false when a back camera is found.
        if (camera == null) {
            int index = findFrontCamera();
            if (index < 0) {
                Toast.makeText(this, "No front facing camera found.", Toast.LENGTH_LONG).show();
                switchCameraButton.setVisibility(View.GONE);
            }
            camera = Camera.open(findBackCamera());
            pictureCallback = createPictureCallback();
            preview.restartPreview(camera);
        }
    }
}
