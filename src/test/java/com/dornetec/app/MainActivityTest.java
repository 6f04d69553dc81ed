/*
 * Robolectric tests that drive MainActivity against the stub ad SDK: each test creates status
 * files, builds the activity through its lifecycle, then checks the grid rows, the native ad
 * container, and the interstitial log and dialog. Stub ads load or fail according to the active
 * network, which dropNetwork clears before a second activity is built in the same test.
 */
package com.dornetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.app.AdsClasses.NativeAdClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Creates each named file as an empty file, then builds the activity through create, start and
     * resume; with no names the folder is not created, so the activity lists nothing.
     */
    private static MainActivity start(String... statuses) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        for (String name : statuses) {
            folder.mkdirs();
            new File(folder, name).createNewFile();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * With no active network info, the stub Ad reports onError for every later load instead of
     * onAdLoaded.
     */
    private static void dropNetwork() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void statusGridShowsEachFileWithPlayIconForVideosOnly() throws IOException {
        assertEquals(0, ((GridView) start().findViewById(R.id.status_grid)).getCount());

        // clip.MP4 checks that the play icon does not depend on the case of the extension.
        GridView grid = start("clip.mp4", "clip.MP4", "photo.jpg").findViewById(R.id.status_grid);
        Map<String, Integer> playIcons = new HashMap<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Builds each row straight from the adapter, with no view to reuse, so the check does
            // not depend on which cells the grid has laid out.
            View row = grid.getAdapter().getView(i, null, grid);
            playIcons.put(((TextView) row.findViewById(R.id.whatsapp_text)).getText().toString(),
                    row.findViewById(R.id.playbtn).getVisibility());
        }
        // The names are distinct, so each row has its own key and none overwrites another.
        assertEquals(Map.of("clip.mp4", View.VISIBLE, "clip.MP4", View.VISIBLE, "photo.jpg", View.GONE), playIcons);
    }

    @Test
    public void nativeAdReplacesPlaceholderOnlyWhenLoaded() throws IOException {
        MainActivity activity = start();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // One child shows that the load posted during setup has run and added a rendered ad, and
        // the placeholder is hidden.
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_placeholder).getVisibility());
        NativeAdClass.FanNativeAd(activity, container, new ImageView(activity));
        NativeAdClass.FanNativeAd(activity, container, new ImageView(activity));
        // The stub posts each load result to the main looper, so the two extra ads only arrive
        // once it is idled; 1 + 2 gives the three children expected below.
        ShadowLooper.idleMainLooper();
        assertEquals(3, container.getChildCount());

        dropNetwork();
        activity = start();
        // Without a network the load fails, leaving the container empty and the placeholder
        // visible.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_placeholder).getVisibility());
    }

    @Test
    public void tapShowsLoadingDialogThenTheAdAndLoadsTheNext() throws IOException {
        GridView grid = start("photo.jpg").findViewById(R.id.status_grid);
        // The first tap is expected to open a loading dialog before the ad appears.
        grid.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        grid.performItemClick(null, 0, 0);
        // The log below holds only one display, so the second tap, made while the dialog is open,
        // must not show a second ad; the final loaded entry is the next interstitial being
        // prepared.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        String loaded = "Interstitial ad is loaded and ready to be displayed!";
        assertEquals(List.of(loaded, "Interstitial ad displayed.", "Interstitial ad dismissed.", loaded),
                ShadowLog.getLogsForTag("------->").stream().map(l -> l.msg).collect(Collectors.toList()));

        dropNetwork();
        grid = start("photo.jpg").findViewById(R.id.status_grid);
        // Reset so that only dialogs opened after this point count; null means a tap with no
        // loaded ad opens no dialog.
        ShadowDialog.reset();
        grid.performItemClick(null, 0, 0);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
