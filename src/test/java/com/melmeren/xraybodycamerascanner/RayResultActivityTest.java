/*
 * Checks which picture the result screen shows. With a part code stored in prefs it shows the
 * drawable for that code; with nothing stored it shows no drawable.
 */
package com.melmeren.xraybodycamerascanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RayResultActivityTest {

    /**
     * Builds a fresh activity on each call, so any prefs must be written before calling it.
     */
    private static ImageView resultImage() {
        return Robolectric.buildActivity(RayResultActivity.class).setup().get().findViewById(R.id.img_ray_result);
    }

    @Test
    public void showsTheStoredPartsPicture() {
        // commit() writes at once, so the value is there when setup reads it; code 14 must map to
        // spinal_column_xray.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit().putInt("prefbdpetfrmrkf,", 14).commit();

        assertEquals(R.drawable.spinal_column_xray, shadowOf(resultImage().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsNoPictureWithoutAStoredPart() {
        // With no stored code the activity sets no image at all.
        assertNull(resultImage().getDrawable());
    }
}
