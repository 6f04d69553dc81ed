package com.dornetec.app.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dornetec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppAdapterTest {
    @Test
    public void rowsShowNameAndPlayIconForVideosOnly() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WhatsAppAdapter adapter = new WhatsAppAdapter(new ArrayList<>(List.of(new File("/x/clip.mp4"), new File("/x/photo.jpg"))), activity, android.R.color.white);
        FrameLayout parent = new FrameLayout(activity);
        View video = adapter.getView(0, null, parent);
        View image = adapter.getView(1, null, parent);
        assertEquals("clip.mp4", ((TextView) video.findViewById(R.id.whatsapp_text)).getText().toString());
        assertEquals(View.VISIBLE, video.findViewById(R.id.playbtn).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.playbtn).getVisibility());
    }
}
