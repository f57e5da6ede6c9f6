/*
 * Handles the switch-camera button. With two or more cameras it releases the current camera and
 * lets openCamera open the other side; otherwise it shows a message.
 */
package com.melmeren.xraybodycamerascanner;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;

class CameraSwitchListener implements View.OnClickListener {

    final CameraActivity cameraActivity;

    CameraSwitchListener(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public void onClick(View v) {

        int cameraCount = Camera.getNumberOfCameras();

        if (cameraCount > 1) {

            // The release must come before the open.
            cameraActivity.releaseCamera();
            cameraActivity.openCamera();

        } else
            Toast.makeText(cameraActivity.context, "Sorry, your phone has only one camera!", Toast.LENGTH_LONG).show();
    }
}
