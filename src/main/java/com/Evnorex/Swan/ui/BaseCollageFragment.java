package com.Evnorex.Swan.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import butterknife.BindView;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.SwanApp;
import com.Evnorex.Swan.utility.AnimUtils;
import com.Evnorex.Swan.utility.AppUtilityMethods;
import com.Evnorex.Swan.utility.ImageUtility;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The composed photo with its watermark and stickers, and the panels that edit them: the
 * watermark list and the sticker panel with its picker, one page for each sticker category.
 */
public class BaseCollageFragment extends Fragment {
    @BindView(R.id.waterMark)
    ImageView waterMark;
    @BindView(R.id.watermark_recycle)
    RecyclerView watermark_recycle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.stickerlayout)
    View stickerlayout;
    @BindView(R.id.stickerview)
    ViewPager stickerPager;
    @BindView(R.id.stickerView)
    StickerView stickerView;
    @BindView(R.id.watermarklayout)
    View watermarklayout;

    boolean isWaterMark = true;
    View visibleView;
    AnimUtils animUtils = AnimUtils.getInstance();
    AppUtilityMethods appUtilityMethods = AppUtilityMethods.getInstance();
    ImageUtility imageUtility = ImageUtility.getInstance();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final List<List<String>> categories = ((SwanApp) getActivity().getApplication()).listarray;
        // The pages are children of this fragment: PageFragment hands its taps to its parent.
        stickerPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PageFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return categories.size();
            }
        });
    }

    /**
     * Opens a panel, closing the one that is open; the sticker panel opens with its picker.
     */
    protected void showView(View view) {
        if (visibleView != null && visibleView != view) {
            visibleView.setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
        if (view == stickerlayout) {
            stickerPager.setVisibility(View.VISIBLE);
        }
        visibleView = view;
    }

    /**
     * Asks whether to change the watermark, which opens the watermark list, or to remove it.
     */
    protected void showRetakeDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Watermark")
                .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showView(watermarklayout);
                    }
                })
                .setNegativeButton("Remove", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isWaterMark = false;
                        waterMark.setVisibility(View.GONE);
                    }
                })
                .show();
    }

    /**
     * Adds the sticker at assets stickers/page/entry, unlocked so that it can be moved.
     */
    public void addSticker(String path) {
        try (InputStream in = getActivity().getAssets().open("stickers/" + path)) {
            stickerView.addSticker(new DrawableSticker(Drawable.createFromStream(in, path)));
            stickerView.setLocked(false);
        } catch (IOException e) {
            // A sticker that can't be read is not added.
        }
    }
}
