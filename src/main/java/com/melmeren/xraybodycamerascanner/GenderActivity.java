/*
 * Lets the user pick men or women, stores the choice as 1 or 2 and moves on to the body-part
 * screen. An interstitial is loaded in onCreate. If it is ready at click time it is shown first,
 * and GenderAdListener continues to the next screen once it closes. The code goes both into an
 * intent extra and into the shared "prefs" file, from which RayResultActivity reads it.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GenderActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    private ImageButton menButton;
    private ImageButton womenButton;
    private InterstitialAd adInterstitial;
    /**
     * Package-visible so GenderAdListener can read it; stays -1 until a button is clicked.
     */
    int selectedGender = -1;
    SharedPreferences prefs;

    final void loadInterstitialAd() {

        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId(AdUtils.decode("@&<&xx<xw(<f4+2+808f##112f2V010429290f"));

        adInterstitial.loadAd(new AdRequest.Builder().build());
        // The listener is set after loadAd, and it calls this method again after a failed load
        // when AdUtils.shouldReloadAd allows it.
        adInterstitial.setAdListener(new GenderAdListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_men:
                selectedGender = 1;
                break;
            case R.id.btn_women:
                selectedGender = 2;
                break;
        }

        // A loaded interstitial is shown, and navigation is left to GenderAdListener.onAdClosed(),
        // which repeats the save and start below.
        if (adInterstitial != null && adInterstitial.isLoaded()) {

            adInterstitial.show();

        } else if (selectedGender != -1) 
		{

            Intent intent = new Intent(this, BodyPartActivity.class);
            intent.putExtra("extrfrmoezfj", selectedGender);
			
			SharedPreferences.Editor e = prefs.edit();
			e.putInt("pref_rfokrfjr", selectedGender);
			// commit writes the preference synchronously before the next screen starts.
			e.commit();
			
            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
		
		// Uses the same file name as BodyPartActivity and RayResultActivity, so all three share
		// one preference store.
		prefs=getSharedPreferences("prefs",MODE_PRIVATE);

        menButton = findViewById(R.id.btn_men);
        womenButton = findViewById(R.id.btn_women);

        RelativeLayout adLayout = findViewById(R.id.layout_adview);
        AdUtils.loadBannerAd(this, adLayout);

        // The ad starts loading here and is shown only if it has finished loading by the time a
        // button is clicked.
        loadInterstitialAd();

        menButton.setOnClickListener(this);
        womenButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adInterstitial!=null){
            if (adInterstitial.isLoading() || adInterstitial.isLoaded()) {
                // Dropping the listener keeps later ad events from starting a screen from this
                // destroyed activity.
                adInterstitial.setAdListener(null);
                adInterstitial = null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isClosed = false;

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
