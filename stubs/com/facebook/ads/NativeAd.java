// A stand-in for the ad SDK, which no registry here serves.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    /**
     * The placement ID is ignored here, and onMediaDownloaded is never called, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
