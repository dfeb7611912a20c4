// Stand-in for Google Mobile Ads' full-screen ad, with no ad network behind it: no ad is ever
// loaded, so isLoaded() answers false and the screens take their no-ad branch.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // This is always false here; the real ad answers true once one has loaded.
        return false;
    }

    /**
     * This shows nothing; the real one displays a loaded ad full screen.
     */
    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
