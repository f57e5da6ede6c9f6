/*
 * Unlike the real AdView, loadAd here needs no ad size or unit set first.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads service's banner view. No ad network can be reached here, so it stays
 * empty.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /** Loads a banner: nothing loads here. */
    public void loadAd(AdRequest request) {
    }
}
