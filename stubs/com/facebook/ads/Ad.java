// A stand-in for the ad SDK, which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** An ad that loads later, when the device has an active network connection. */
public class Ad {
    private final Context context;
    AdListener listener;
    boolean loaded;

    Ad(Context context) {
        this.context = context;
    }

    /**
     * Loading here makes no request: it succeeds whenever the network active at call time is
     * connected and fails otherwise, with the result posted to the main looper, whereas the SDK
     * fetches an ad from its servers and can also fail when none is available.
     */
    public void loadAd() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = network != null && network.isConnected();
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No network connection"));
            }
        });
    }
}
