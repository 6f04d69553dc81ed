/*
 * Fills a grid from a list of files. Each cell shows the file name and a Glide-loaded thumbnail,
 * and a play icon appears only for .mp4 files. The same list is passed to ArrayAdapter and kept
 * here, so positions from getCount index it directly.
 */
package com.dornetec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dornetec.app.R;

import java.io.File;
import java.util.ArrayList;

public class WhatsAppAdapter extends ArrayAdapter {

    private ArrayList<File> filesList;

    private int mColorResourceId;

    private Context mContext;

    public WhatsAppAdapter(ArrayList<File> filesList, Context context, int colorResourceId) {

        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default view creation is never used.
        super(context, 0, filesList);
        this.filesList = filesList;
        mContext = context;
        mColorResourceId = colorResourceId;
    }

    @Override
    public View getView(final int position, View listItemView, ViewGroup parent) {
        // A recycled cell is reused as it is; only a new cell is inflated.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.whatsapp_grid_item, parent, false);
        }
        File currentFile = filesList.get(position);

        TextView textView = listItemView.findViewById(R.id.whatsapp_text);
        textView.setText(currentFile.getName());

        ImageView playBtn = listItemView.findViewById(R.id.playbtn);

        ImageView picture = listItemView.findViewById(R.id.whatsapp_picture);

        // The check ignores case, so a name ending ".MP4" is a video too. Both
        // branches load the same 40% thumbnail and differ only in the play icon.
        if (currentFile.getAbsolutePath().toLowerCase().endsWith(".mp4")) {
            Glide.with(getContext()).load(currentFile.getAbsolutePath()).thumbnail(0.4f).into(picture);
            // Visibility is set in both branches because a recycled cell may still carry the play
            // icon state of the file it showed before.
            playBtn.setVisibility(View.VISIBLE);
        } else {
            Glide.with(getContext()).load(currentFile.getAbsolutePath()).thumbnail(0.4f).into(picture);
            playBtn.setVisibility(View.GONE);
        }


        return listItemView;
    }
}
