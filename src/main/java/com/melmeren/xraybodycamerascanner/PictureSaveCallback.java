/*
 * Writes the JPEG bytes from takePicture to a new timestamped file from
 * CameraActivity.createImageFile and reports the outcome in a toast. It then restarts the camera
 * preview, which stops after a picture is taken.
 */
package com.melmeren.xraybodycamerascanner;

import android.hardware.Camera;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaveCallback implements Camera.PictureCallback {

    final CameraActivity cameraActivity;

    PictureSaveCallback(CameraActivity activity) {

        cameraActivity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        File photo = CameraActivity.createImageFile();

        // When the folder cannot be made, nothing is saved, no message appears and the preview is
        // not restarted here.
        if (photo != null) {

            FileOutputStream fos = null;

            try {

                fos = new FileOutputStream(photo);
                fos.write(data);
                fos.close();

                Toast toast = Toast.makeText(cameraActivity.context, "Picture saved: " + photo.getName(), Toast.LENGTH_LONG);
                toast.show();

            } catch (FileNotFoundException ex) {
                Toast toast = Toast.makeText(cameraActivity.context, "Picture not saved: " + ex.getMessage(), Toast.LENGTH_LONG);
                toast.show();
            } catch (IOException ex) {
                // A partly written file is removed so that no broken picture stays behind.
                photo.delete();
                Toast toast = Toast.makeText(cameraActivity.context, "Picture not saved: " + ex.getMessage(), Toast.LENGTH_LONG);
                toast.show();
            } finally {
                // The stream may still be open if the write failed, so it is closed again here
                // with errors ignored; closing twice has no effect.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ex) {
                    }
                }
            }

            // Runs after both a success and a failure.
            cameraActivity.preview.restartPreview(cameraActivity.camera);
        }
    }
}
