/*
 * Loads a native ad and, once it arrives, renders it as a 300-high template view inside the given
 * container and hides the given image. The ad is kept in a public static field, so each call
 * replaces the previous reference.
 */
package com.dornetec.app.AdsClasses;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdClass {
    public static NativeAd fNativeAd;
    public static void FanNativeAd(Activity context, ViewGroup NativeBannerContainer, ImageView ImageBanner) {
        fNativeAd = new NativeAd(context, "YOUR_NATIVE_PLACEMENT_ID");
        fNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("------------>E", "NativeAd ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("----------->S", "NativeAd ad  load: " );
                // The loaded ad is cast back to NativeAd so the library's template renderer can
                // build the view at the HEIGHT_300 size.
                View adView = NativeAdView.render(context, (NativeAd) ad, NativeAdView.Type.HEIGHT_300);
                NativeBannerContainer.addView(adView);
                // The image is hidden only after a successful load; on error it stays visible and
                // the container is left unchanged.
                ImageBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        fNativeAd.loadAd();
    }
}
