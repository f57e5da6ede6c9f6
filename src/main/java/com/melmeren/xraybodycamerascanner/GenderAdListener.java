/*
 * Handles GenderActivity's interstitial. After a failed load it retries through loadInterstitialAd
 * when AdUtils.shouldReloadAd allows. When the ad closes it saves the chosen gender and opens the
 * body-part screen, the same steps onClick takes when no ad is shown.
 */
package com.melmeren.xraybodycamerascanner;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;

/**
 * Continues GenderActivity's flow after onClick shows the interstitial.
 */
class GenderAdListener extends AdListener {

    final GenderActivity genderActivity;

    GenderAdListener(GenderActivity activity) {

        genderActivity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        super.onAdFailedToLoad(errorCode);

        if (AdUtils.shouldReloadAd(genderActivity))
            genderActivity.loadInterstitialAd();
    }

    @Override
    public void onAdClosed() {

        super.onAdClosed();

        // The extra and preference keys must match those in GenderActivity.onClick, and
        // RayResultActivity reads the same preference key.
        if (genderActivity.selectedGender != -1) 
		{

            Intent intent = new Intent(genderActivity, BodyPartActivity.class);
            intent.putExtra("extrfrmoezfj", genderActivity.selectedGender);
			
			SharedPreferences.Editor e = genderActivity.prefs.edit();
			e.putInt("pref_rfokrfjr", genderActivity.selectedGender);
			e.commit();
			
            genderActivity.startActivity(intent);
            genderActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
        }
    }
}
