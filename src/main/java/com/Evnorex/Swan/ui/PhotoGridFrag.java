package com.Evnorex.Swan.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Lays the photos whose paths come in the arguments out as a grid under the stickers and the
 * watermark: one photo fills the frame, more stand in rows of two.
 */
public class PhotoGridFrag extends BaseCollageFragment {
    public static final String ARG_PATHS = "ARG_PATHS";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> paths = getArguments().getStringArrayList(ARG_PATHS);
        LinearLayout grid = new LinearLayout(getActivity());
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < paths.size(); i++) {
            if (i % 2 == 0) {
                row = new LinearLayout(getActivity());
                grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            ImageView photo = new ImageView(getActivity());
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo.setImageBitmap(BitmapFactory.decodeFile(paths.get(i)));
            row.addView(photo, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        frameLayout.addView(grid, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
