// Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load reports that no ad is available.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
