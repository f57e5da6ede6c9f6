/*
 * Lets the user pick a body part from six image buttons, stores the chosen code and opens the
 * camera screen. onCreate wires every button to onClick. onClick maps the clicked button to a
 * numeric part code, sends it as an intent extra and also saves it in the shared "prefs" file,
 * where RayResultActivity later reads it under the same key. Leaving through the back key or the
 * toolbar home item ends with a right-slide transition, while moving forward slides left.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

public class BodyPartActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    private ImageButton chestButton;
    private ImageButton leftHandButton;
    private ImageButton headButton;
    private ImageButton pelvicButton;
    private ImageButton spinalButton;
    private ImageButton kneeButton;
    private InterstitialAd adInterstitial;
    /**
     * Stays -1 until a mapped button is clicked; the switch has no default, so any other id leaves
     * the last value in place.
     */
    private int selectedPart = -1;
    private SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right);
    }

    @Override
    public void onClick(View v) {

        // These codes must match the cases in RayResultActivity; for example the knee button gives
        // 19, which that screen maps to the knee image.
        switch (v.getId()) {
            case R.id.btn_chest:
                selectedPart = 10;
                break;
            case R.id.btn_left_hand:
                selectedPart = 12;
                break;
            case R.id.btn_head:
                selectedPart = 11;
                break;
            case R.id.btn_pelvic:
                selectedPart = 15;
                break;
            case R.id.btn_spinal:
                selectedPart = 14;
                break;
            case R.id.btn_knee:
                selectedPart = 19;
                break;
        }

        if (selectedPart != -1) 
		{
			Intent intent = new Intent(this, CameraActivity.class);
			intent.putExtra("extrrfjorefj", selectedPart);
			
			// The code is saved as well as sent because RayResultActivity, opened later from
			// CameraActivity, reads it from preferences and not from an intent; commit writes
			// synchronously before the next screen starts.
			SharedPreferences.Editor e = prefs.edit();
			e.putInt("prefbdpetfrmrkf,", selectedPart);
			e.commit();
            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_part);
        prefs=getSharedPreferences("prefs",MODE_PRIVATE);

        chestButton = findViewById(R.id.btn_chest);
        leftHandButton = findViewById(R.id.btn_left_hand);
        headButton = findViewById(R.id.btn_head);
        pelvicButton = findViewById(R.id.btn_pelvic);
        spinalButton = findViewById(R.id.btn_spinal);
        kneeButton = findViewById(R.id.btn_knee);

        chestButton.setOnClickListener(this);
        leftHandButton.setOnClickListener(this);
        headButton.setOnClickListener(this);
        spinalButton.setOnClickListener(this);
        pelvicButton.setOnClickListener(this);
        kneeButton.setOnClickListener(this);

        RelativeLayout adLayout = findViewById(R.id.layout_adview);
        AdUtils.loadBannerAd(this, adLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adInterstitial!=null){
            if (adInterstitial.isLoading() || adInterstitial.isLoaded()) {
                adInterstitial.setAdListener(null);
                adInterstitial = null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isClosed = false;

        // The toolbar home item closes this screen like the back key and returns true to mark the
        // item handled; other items go to the superclass.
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
