package com.melmeren.xraybodycamerascanner;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.a_2;

/**
 * Continues GenderActivity's flow after onClick hands over to c().
 */
class GenderAdListener extends a_2 {

    final GenderActivity genderActivity;

    GenderAdListener(GenderActivity activity) {

        genderActivity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(int errorCode) {

        super.a(errorCode);

        if (AdUtils.shouldReloadAd(genderActivity))
            genderActivity.loadInterstitialAd();
    }

    @Override
    public void b() {

        super.b();

        // selectedGender is -1 only if no gender button was tapped. In that case nothing happens.
        if (genderActivity.selectedGender != -1) 
		{

            Intent intent = new Intent(genderActivity, BodyPartActivity.class);
            intent.putExtra("extrfrmoezfj", genderActivity.selectedGender);
			
			// Must mirror GenderActivity.onClick, using the same extra name and preferences key.
			SharedPreferences.Editor e = genderActivity.prefs.edit();
			e.putInt("pref_rfokrfjr", genderActivity.selectedGender);
			e.commit();
			
            genderActivity.startActivity(intent);
            genderActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
        }
    }
}
