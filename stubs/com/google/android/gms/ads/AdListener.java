// Stand-in for Google Mobile Ads' listener; the stand-in InterstitialAd never closes an ad, so
// onAdClosed is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
