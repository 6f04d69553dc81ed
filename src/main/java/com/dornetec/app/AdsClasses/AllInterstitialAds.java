/*
 * Loads an Audience Network interstitial ad into shared static state and shows it on request,
 * behind a three-second loading dialog. LoadInterstitial must run before ShowInterstitialAd,
 * because showing reads the static ad. When a shown ad is dismissed, its listener starts a fresh
 * load with the same context, so the next show request normally finds a loaded ad. While the
 * static dialog is showing, further show requests are ignored.
 */
package com.dornetec.app.AdsClasses;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AllInterstitialAds {
    /**
     * Holds the context from the latest show request, which is used to build the loading dialog.
     */
    private static Context mContext;
    static ProgressDialog pd;
    /**
     * The single shared ad; each load replaces this reference with a new object.
     */
    private static InterstitialAd ANInterstitialAd;


    /**
     * Builds a new dialog each call and replaces pd. The dialog can't be cancelled by touch or the
     * back key, so only the delayed dismiss in ShowInterstitialAd closes it.
     */
    private static void init(Context ctx) {
        pd = new ProgressDialog(ctx);
        pd.setMessage("Loading Ads....");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * Shows the ad only once it is loaded and no loading dialog is up, otherwise it returns
     * silently. Before any load the ad is null, and the outer catch swallows the exception.
     */
    public static void ShowInterstitialAd(Context ctx) {
        mContext = ctx;
        try {

            // If the ad has not finished loading, the request ends here without a retry.
            if (ANInterstitialAd.isAdLoaded() && (pd == null || !pd.isShowing())) {
                try {
                    init(mContext);
                    // show the loading dialog briefly before the ad appears
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The dialog is dismissed before the ad is shown. If dismiss
                                // throws, show is skipped, because both calls share one try.
                                pd.dismiss();
                                ANInterstitialAd.show();
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                            }
                        }
                    }, 3000);

                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    public static void LoadInterstitial(Context ctx) {

        loadFanInterstitialAd(ctx);

    }

    private static void loadFanInterstitialAd(final Context ctx) {
        // Each call creates a new ad object, so a pending show uses whichever ad object the field
        // holds when the delayed task runs.
        ANInterstitialAd = new InterstitialAd(ctx, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("------->", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads as soon as the ad closes, using the context captured by the first load,
                // so the next show request has a ready ad.
                loadFanInterstitialAd(ctx);
                Log.e("------->", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // There is no retry here: the ad stays unloaded, and show requests return silently
                // until LoadInterstitial is called again.
                Log.e("------->", "Interstitial ad failed to load: " + adError.getErrorMessage());


            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("------->", "Interstitial ad is loaded and ready to be displayed!");


            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d("------->", "Interstitial ad clicked!");


            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d("------->", "Interstitial ad impression logged!");

            }
        };
        // The listener is attached before loadAd, so the load callbacks reach it.
        ANInterstitialAd.setAdListener(adListener);

        ANInterstitialAd.loadAd();
    }

}
