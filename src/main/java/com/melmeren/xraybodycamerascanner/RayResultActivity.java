/*
 * Shows the x-ray image for the body part chosen earlier, read from the shared "prefs" file
 * together with the gender, with a fade animation and a banner ad. The part code selects one
 * drawable, so the codes must match those written by BodyPartActivity, such as 12 for the left
 * hand. Back navigation uses the right-slide transition.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RayResultActivity extends android.support.v7.app.AppCompatActivity {

    private ImageView resultImage;
    private int selectedPart;
    private int selectedGender;
	private SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ray_result);
        
		prefs=getSharedPreferences("prefs",MODE_PRIVATE);
		// The key strings must equal the ones written in BodyPartActivity and GenderActivity,
		// including the trailing comma in the part key; a missing value gives -1.
		selectedPart=prefs.getInt("prefbdpetfrmrkf,",-1);
		selectedGender=prefs.getInt("pref_rfokrfjr",-1);
        int imageIndex=-1;
        
		resultImage = findViewById(R.id.img_ray_result);

        // A code with no case, including -1, leaves imageIndex at -1, so the image view is not
        // changed and no animation is started.
        switch (selectedPart) {

            case 10:
                if (selectedGender == 2) {
                    imageIndex = R.drawable.chest_xray_scan;
                } else 
				{
                    imageIndex = R.drawable.chest_xray_scan;
                }
                break;

            case 11:
                imageIndex = R.drawable.head_xray;
                break;

            case 12:
                imageIndex = R.drawable.left_hand_xray;
                break;

            case 13:
                imageIndex = R.drawable.right_hand_xray;
                break;

            case 14:
                imageIndex = R.drawable.spinal_column_xray;
                break;

            case 15:
                imageIndex = R.drawable.pelvic_xray;
                break;

            case 19:
                imageIndex = R.drawable.knee_xray;
                break;
        }

        Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_out);
        // The animation is attached before the image check but started only when an image was
        // chosen.
        resultImage.setAnimation(fadeAnimation);

        if (imageIndex != -1) {
            resultImage.setImageResource(imageIndex);
            resultImage.startAnimation(fadeAnimation);
        }

        RelativeLayout adLayout = findViewById(R.id.layout_adview);
        AdUtils.loadBannerAd(this, adLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isClosed = false;

        // The toolbar home item finishes with the same transition as the back key and reports the
        // item as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right);
                isClosed = true;
                break;
            default:
                isClosed = super.onOptionsItemSelected(item);
                break;
        }

        return isClosed;
    }
}
