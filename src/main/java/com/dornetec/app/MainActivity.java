/*
 * Lists the files in the WhatsApp/Media/.Statuses folder of external storage and shows them in a
 * grid through WhatsAppAdapter, sending every cell tap to AllInterstitialAds.ShowInterstitialAd;
 * after that it has NativeAdClass fill the ad container, with the placeholder view, and loads an
 * interstitial.
 */
package com.dornetec.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.dornetec.app.AdsClasses.AllInterstitialAds;
import com.dornetec.app.AdsClasses.NativeAdClass;
import com.dornetec.app.adapters.WhatsAppAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<File> files = new ArrayList<>();
        // listFiles gives null when the folder is missing or is not a directory, and the check
        // below turns that into an empty grid.
        File[] statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        if (statuses != null) {
            Collections.addAll(files, statuses);
        }
        GridView grid = findViewById(R.id.status_grid);
        grid.setAdapter(new WhatsAppAdapter(files, this, android.R.color.white));
        grid.setOnItemClickListener((parent, view, position, id) -> AllInterstitialAds.ShowInterstitialAd(this));

        NativeAdClass.FanNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.native_ad_placeholder));
        AllInterstitialAds.LoadInterstitial(this);
    }
}
