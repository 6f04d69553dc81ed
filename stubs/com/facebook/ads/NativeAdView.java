// A stand-in for the ad SDK, which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public enum Type { HEIGHT_300 }

    /** A plain view that shows a word marking it as an ad. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        if (!nativeAd.loaded) throw new IllegalStateException("The ad is not loaded");
        // The type argument is ignored and the result is a plain TextView, whereas the SDK builds
        // a templated ad layout of the height that type names.
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
