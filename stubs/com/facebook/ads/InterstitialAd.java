// A stand-in for the ad SDK, which no registry here serves.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    /**
     * The placement ID is ignored here, while the SDK uses it to choose which ad to load.
     */
    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** There is no ad screen to close, so the ad is dismissed as soon as it is displayed. */
    public void show() {
        // The SDK's show returns false when no ad is loaded; this one returns nothing and calls
        // the listener whether or not an ad was loaded.
        InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
        interstitialListener.onInterstitialDisplayed(this);
        interstitialListener.onInterstitialDismissed(this);
    }
}
