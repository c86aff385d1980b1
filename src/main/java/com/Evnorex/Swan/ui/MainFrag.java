/*
 * Runs the collage result screen. It hides the action bar, fills a watermark picker and offers a
 * feedback sheet until rating is clicked. Taps on save, share, Instagram and the sticker panel
 * buttons go through a pulse animation before they act. Saving and sharing both render frameLayout
 * to a bitmap: saving writes a gallery file whose path is kept in url so later saves overwrite it,
 * while sharing writes to a temp path. The panels, visibleView, stickerView and the watermark view
 * come from the superclass, and back presses close those panels one layer at a time. The
 * orientation sensor runs only between onResume and onPause.
 */
package com.Evnorex.Swan.ui;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.adapter.DrawAdapter;
import com.Evnorex.Swan.baseclass.BaseActivity;
import com.Evnorex.Swan.gpuImagePlusHelper.EffectsHelper;
import com.Evnorex.Swan.utility.AppUtilityMethods;
import com.Evnorex.Swan.utility.ICallBack;
import com.Evnorex.Swan.utility.OrientationSensor;
import com.Evnorex.Swan.utility.SharedPrefUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

public class MainFrag extends PhotoGridFrag {
    @BindView(R.id.ivGoToMain)
    View ivGoToMain;
    @BindView(R.id.tvSaved)
    TextView tvSaved;
    /**
     * Path of the last successful gallery save; null means the next save creates a new file.
     * Opening the sticker panel resets it to null.
     */
    private String url;
    private Handler handler;
    /**
     * Created in onCreate, started in onResume and stopped in onPause, so it only listens while
     * the fragment is resumed.
     */
    OrientationSensor orientationSensor;
    /**
     * Screen size read once in onCreate; only its x value is used, as an argument to DrawAdapter.
     */
    Point heightwidth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        heightwidth = AppUtilityMethods.getInstance().getScreenHeightWidth(getActivity());
        orientationSensor = new OrientationSensor(getActivity(), SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * The casts require the host activity to be a MainActivity, since any other activity makes
     * them throw ClassCastException. The action bar is hidden and the ad view shown each time the
     * view is created.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).showMenuDone(false);
        ((MainActivity) getActivity()).showAdView();

        View view = inflater.inflate(R.layout.frag_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reports the tapped index as an Object, and the (int) cast unboxes it, so any
        // payload that is not an Integer would throw. The index picks the drawable from the same
        // EffectsHelper.watermarks array the adapter lists.
        DrawAdapter drawAdapter = new DrawAdapter(getActivity(), EffectsHelper.watermarks, heightwidth.x, new ICallBack() {
            @Override
            public void onComplete(Object position) {
                waterMark.setImageResource(EffectsHelper.watermarks[(int) position]);
            }
        });
        watermark_recycle.setAdapter(drawAdapter);
        // Tapping the watermark offers the retake dialog only while isWaterMark is set; otherwise
        // the tap does nothing.
        waterMark.setOnClickListener((view1) -> {
            if (isWaterMark) {
                showRetakeDialog();
            }
        });


        // The feedback sheet comes back on every view creation until the rate flag is stored. It
        // is posted on the view to appear 100 ms later, and it uses the child fragment manager so
        // it belongs to this fragment.
        if (!SharedPrefUtils.getInstance().isRateClicked(getActivity())) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new FeedbackBottomSheet().show(getChildFragmentManager(), FeedbackBottomSheet.class.getName());
                }
            }, 100);
        }

    }

    /**
     * All eight buttons share one handler, and the view id picks the action in handleClick.
     */
    @OnClick({ R.id.ivGoToMain,
            R.id.ivBackShare,
            R.id.ivSave,
            R.id.ivInstagram,
            R.id.ivShare,
            R.id.ivDone, R.id.delete, R.id.done})
    protected void onClick(View view) {
        handleClick(view);
    }

    private void handleClick(View view) {
        // Each action runs inside the callback given to pulseAnimation rather than directly in the
        // click, so the tapped view is animated first.
        animUtils.pulseAnimation(view, new ICallBack() {
            @Override
            public void onComplete(Object payload) {
                switch (view.getId()) {
                    case R.id.ivInstagram: {
                        // The watermark is made visible for the capture only if isWaterMark is
                        // set. If the view could not be drawn, the null path is passed on
                        // unchanged.
                        String path = saveForSharing(true);
                        appUtilityMethods.shareImageOnInstagram(getActivity(), path, ivGoToMain, "image/*");
                    }
                    break;

                    case R.id.ivShare: {
                        String path = saveForSharing(true);
                        appUtilityMethods.shareImage(getActivity(), path, null, "image/*");
                    }
                    break;

                    case R.id.ivSave:
                        // The Saved label is shown, then hidden again after 700 ms.
                        onSaveClick();
                        tvSaved.setVisibility(View.VISIBLE);
                        tvSaved.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvSaved.setVisibility(View.GONE);
                            }
                        }, 700);
                        break;


                    case R.id.ivDone: {
                        // Done acts like back here: it closes an open panel, or pops the back
                        // stack when none is open.
                        onBackPressed();
                    }
                    break;

                    case R.id.ivBackShare:
                        // Unlike ivDone, this goes to the activity's back handling rather than
                        // this fragment's layered onBackPressed.
                        getActivity().onBackPressed();
                        break;


                    case R.id.ivGoToMain: {
                        // A tap while the sticker panel is open closes it. Otherwise the tap opens
                        // the panel and clears url, so the next save writes a new file instead of
                        // overwriting the last one.
                        if (isWaterMark) {
                            waterMark.setVisibility(View.GONE);
                        }
                        if (visibleView == stickerlayout) {
                            stickerPager.setVisibility(View.GONE);
                            animUtils.slideOutDownAnimation(stickerlayout, null);
                            visibleView = null;
                        } else {
                            url = null;
                            showView(stickerlayout);
                        }
                    }
                    break;


                    case R.id.delete: {
                        Sticker sticker = stickerView.getCurrentSticker();
                        if (sticker != null) {
                            // Only drawable stickers are removed; with no current sticker, or a
                            // sticker of another type, the tap changes nothing.
                            if (sticker instanceof DrawableSticker) {
                                stickerView.remove(sticker);
                                stickerView.invalidate();
                            }
                        }
                    }
                    break;

                    case R.id.done: {
                        // Done keeps the placed stickers, locks them and drops the touch listener,
                        // whereas back in the same panel removes them all.
                        if (isWaterMark) {
                            waterMark.setVisibility(View.VISIBLE);
                        }

                        stickerView.setLocked(true);
                        stickerPager.setVisibility(View.GONE);
                        stickerView.setOnTouchListener(null);
                        animUtils.slideOutDownAnimation(stickerlayout, null);
                        visibleView = null;
                    }
                    break;


                }
            }
        });
    }

    /**
     * Saves, then fades the Saved label out over 500 ms after a 1000 ms delay and hides it at the
     * end. The early return skips all work once the fragment is detached, because onSaveClick
     * needs the activity.
     */
    private Runnable saveRunnable = new Runnable() {


        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            onSaveClick();

            tvSaved.setVisibility(View.VISIBLE);
            tvSaved.animate().setDuration(500).setStartDelay(1000).alpha(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    tvSaved.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();

        }
    };

    /**
     * Renders frameLayout and writes it to a .jpg path. For example, the first save with url null
     * gets a fresh path from getOutputMediaFile, and on success url holds that path; a second save
     * then writes over the same file. A null bitmap, or a null result from saveBitmapToPath,
     * leaves url and the gallery untouched.
     */
    public void onSaveClick() {
        Bitmap bitmap = imageUtility.loadBitmapFromView(frameLayout);
        String snap;
        if (bitmap != null) {
            if (url == null) {
                String name = imageUtility.getOutputMediaFile(getActivity(), ".jpg").getPath();
                snap = imageUtility.saveBitmapToPath(bitmap, name);

            } else {
                snap = imageUtility.saveBitmapToPath(bitmap, url);
            }
            if (snap != null) {
                // The gallery is told about the file only when the write returned a path.
                imageUtility.updateGallery(getActivity(), snap);
                url = snap;
            }
        }
    }

    /**
     * The parameter shadows the field, so the view is reached as this.waterMark. The watermark is
     * visible in the capture only when the argument is true and isWaterMark is set, and that
     * visibility stays after the call. The image goes to a temp path, not the gallery, and null is
     * returned when the view could not be rendered.
     */
    public String saveForSharing(boolean waterMark) {
        if (waterMark) {
            if (isWaterMark) {
                this.waterMark.setVisibility(View.VISIBLE);
            } else {
                this.waterMark.setVisibility(View.GONE);
            }
        } else {
            this.waterMark.setVisibility(View.GONE);
        }
        Bitmap bitmap = imageUtility.loadBitmapFromView(frameLayout);
        if (bitmap != null) {

            String name = imageUtility.getExternalTempPath(getActivity());
            return imageUtility.saveBitmapToPath(bitmap, name);

        }
        return null;
    }


    /**
     * Back closes one layer at a time. It closes the watermark panel first. In the sticker panel,
     * the first press hides stickerPager and a second press discards every sticker and closes the
     * panel. Only with no panel open does it pop the back stack.
     */
    public void onBackPressed() {
        if (visibleView == watermarklayout) {
            animUtils.slideOutDownAnimation(watermarklayout, null);
            visibleView = null;
        } else if (visibleView == stickerlayout) {

            if (stickerPager.getVisibility() == View.VISIBLE) {
                stickerPager.setVisibility(View.GONE);
            } else {
                if (isWaterMark) {
                    waterMark.setVisibility(View.GONE);
                }

                stickerView.removeAllStickers();
                stickerView.setOnTouchListener(null);
                stickerView.setLocked(true);
                animUtils.slideOutDownAnimation(stickerlayout, null);
                visibleView = null;
            }
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Stopping the sensor before super keeps it from running while paused; onResume restarts it
     * with true.
     */
    @Override
    public void onPause() {
        orientationSensor.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        orientationSensor.start(true);
        super.onResume();
    }
}
