/*
 * Runs the camera screen: it binds the layout, fills the frame and filter pickers from
 * EffectsHelper, and reacts to taps on the controls through one click handler. Fields for grid
 * size, timer interval, flash, camera side and touch mode decide how a capture proceeds. Each
 * takeShot saves one bitmap to a temp file and adds its path to shots; when shots reach gridSize
 * the list goes to MainActivity.showMainFrag and a fresh list starts, otherwise a nonzero interval
 * schedules the next shot through countDown on the handler. onDestroyView cancels pending
 * countdown steps before the views are unbound.
 */
package com.Evnorex.Swan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.adapter.DrawAdapter;
import com.Evnorex.Swan.component.FocusView;
import com.Evnorex.Swan.gpuImagePlusHelper.EffectsHelper;
import com.Evnorex.Swan.utility.AppUtilityMethods;
import com.Evnorex.Swan.utility.ImageUtility;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.wang.avi.AVLoadingIndicatorView;

import org.wysaid.view.CameraGLSurfaceView;

/**
 * Camera screen: the preview with its filters, flash, grid size, timer and settings. A capture
 * takes the chosen number of shots, by tap or timed, and hands their files to the editing screen.
 */
public class CameraFrag extends Fragment {
    /**
     * Bound views are set in onCreateView and nulled by unbind in onDestroyView, so none may be
     * used outside that span.
     */
    @BindView(R.id.cameraGLSurfaceView)
    CameraGLSurfaceView mCameraView;
    @BindView(R.id.sbValue)
    SeekBar sbValue;
    @BindView(R.id.filterpercentage)
    TextView filterpercentage;
    @BindView(R.id.frontflash)
    RelativeLayout frontflashlayout;
    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.rvFrames)
    RecyclerView rvFrames;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.ivClickAnimation)
    ImageView ivClickAnimation;
    @BindView(R.id.ivCapture)
    ImageView ivCapture;
    @BindView(R.id.ivFilter)
    View ivFilter;
    @BindView(R.id.contFilter)
    View contFilter;
    @BindView(R.id.contCapture)
    View contCapture;
    @BindView(R.id.contFrames)
    View contFrames;
    @BindView(R.id.ivFlash)
    ImageView ivFlash;
    @BindView(R.id.recordProgress)
    DonutProgress recordProgress;
    @BindView(R.id.progressBarForTimer)
    ProgressBar progressBarForTimer;
    @BindView(R.id.ivTimer)
    ImageView ivTimer;
    @BindView(R.id.ivFrameNumber)
    ImageView ivFrameNumber;
    @BindView(R.id.ivFrames)
    ImageView ivFrames;
    @BindView(R.id.splash)
    ImageView splash;
    @BindView(R.id.ivGallery)
    TextView ivGallery;
    @BindView(R.id.filtername)
    TextView filtername;
    @BindView(R.id.timertext)
    TextView timertext;
    @BindView(R.id.filterbasic)
    TextView filterbasic;
    @BindView(R.id.filterclassic)
    TextView filterclassic;
    @BindView(R.id.filtercolor)
    TextView filtercolor;
    @BindView(R.id.timeinterval)
    TextView timeinterval;
    @BindView(R.id.timemanual)
    TextView timemanual;
    @BindView(R.id.time1sec)
    TextView time1sec;
    @BindView(R.id.time2sec)
    TextView time2sec;
    @BindView(R.id.focusViewFrame)
    FocusView focusViewFrame;
    @BindView(R.id.ivSetting)
    ImageView setting;
    @BindView(R.id.circular)
    ImageView circular;
    @BindView(R.id.capture_recycler)
    RecyclerView capture_recycler;
    @BindView(R.id.linear)
    ImageView linear;
    @BindView(R.id.settinglayout)
    LinearLayout settinglayout;
    @BindView(R.id.touchmode)
    ImageView touchmode;
    @BindView(R.id.gradientlayout)
    RelativeLayout gradientlayout;
    @BindView(R.id.noneicon)
    ImageView noneicon;
    @BindView(R.id.grid)
    ImageView grid;

    private Unbinder unbinder;
    private View gridLines;
    /**
     * Runs the timer steps on the thread that creates the fragment; all its posts are removed in
     * onDestroyView.
     */
    private final Handler handler = new Handler();
    private final Random random = new Random();
    private final ImageUtility imageUtility = ImageUtility.getInstance();
    /**
     * Paths of the shots taken so far for the current photo; replaced, not cleared, once handed
     * off, so the list given away is not changed later.
     */
    private ArrayList<String> shots;
    private int width;
    /**
     * Number of shots per photo, 1 to 4, from the frame picker position plus one.
     */
    private int gridSize;
    /**
     * Seconds between automatic shots; 0 means each shot waits for a tap.
     */
    private int interval;
    private boolean flashOn;
    private boolean frontCamera;
    private boolean touchMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_camera, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view starts as its layout does: back camera, flash off, one shot a photo, manual.
        shots = new ArrayList<>();
        gridSize = 1;
        interval = 0;
        flashOn = frontCamera = touchMode = false;
        gridLines = view.findViewById(R.id.gridLines);
        // Screen width in pixels; DrawAdapter divides it by five for its cell size.
        width = AppUtilityMethods.getInstance().getScreenHeightWidth(getActivity()).x;
        rvFrames.setAdapter(new DrawAdapter(getActivity(), EffectsHelper.frames, width, position -> {
            // Picker position 2 gives a grid of 3 and shows frames[2] on the frame button.
            gridSize = (int) position + 1;
            ivFrameNumber.setImageResource(EffectsHelper.frames[gridSize - 1]);
            swap(contFrames, contCapture);
        }));
        showCategory(EffectsHelper.BASIC);
        sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 75 sets intensity 0.75 and shows "75%".
                mCameraView.setFilterIntensity(progress / 100f);
                filterpercentage.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ivCapture.setOnClickListener(v -> takeShot());
        mCameraView.setOnClickListener(v -> {
            // With touch mode on, a tap anywhere on the preview also captures.
            if (touchMode) {
                takeShot();
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivSwitchCamera, R.id.ivFlash, R.id.ivFilter, R.id.ivCloseFilter,
            R.id.filterbasic, R.id.filterclassic, R.id.filtercolor, R.id.ivRandom, R.id.ivFrames,
            R.id.ivCloseFrames, R.id.ivTimer, R.id.timemanual, R.id.time1sec, R.id.time2sec,
            R.id.ivSetting, R.id.touchmode, R.id.grid, R.id.ivGallery})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.ivSwitchCamera:
                mCameraView.switchCamera();
                // The flag mirrors the camera side so takeShot knows whether to use the
                // front-flash overlay.
                frontCamera = !frontCamera;
                break;
            case R.id.ivFlash:
                // The front camera has no flash: frontflash lights the face during the shot.
                flashOn = !flashOn;
                ivFlash.setImageResource(flashOn ? R.drawable.flash_on : R.drawable.flash_off);
                // The icon and the camera's flash mode follow the same flag.
                mCameraView.setFlashLightMode(flashOn ? "on" : "off");
                break;
            case R.id.ivFilter:
                swap(contCapture, contFilter);
                break;
            case R.id.ivCloseFilter:
                swap(contFilter, contCapture);
                break;
            case R.id.filterbasic:
                showCategory(EffectsHelper.BASIC);
                break;
            case R.id.filterclassic:
                showCategory(EffectsHelper.CLASSIC);
                break;
            case R.id.filtercolor:
                showCategory(EffectsHelper.COLOR);
                break;
            case R.id.ivRandom: {
                // Picks a category, then an index within that category's own size, so a two-filter
                // category never gets index 2.
                int category = random.nextInt(EffectsHelper.filterNames.length);
                applyFilter(category, random.nextInt(EffectsHelper.filterNames[category].length));
            }
            break;
            case R.id.ivFrames:
                swap(contCapture, contFrames);
                break;
            case R.id.ivCloseFrames:
                swap(contFrames, contCapture);
                break;
            case R.id.ivTimer:
                // The parent of timemanual is the row holding the three timer choices.
                toggle((View) timemanual.getParent());
                break;
            case R.id.timemanual:
            case R.id.time1sec:
            case R.id.time2sec:
                // Manual gives 0, 1 sec gives 1 and 2 sec gives 2 seconds; the chosen label is
                // copied to the timer button.
                interval = view.getId() == R.id.timemanual ? 0 : view.getId() == R.id.time1sec ? 1 : 2;
                timeinterval.setText(((TextView) view).getText());
                break;
            case R.id.ivSetting:
                toggle(settinglayout);
                break;
            case R.id.touchmode:
                touchMode = !touchMode;
                touchmode.setImageResource(touchMode ? R.drawable.touch_on : R.drawable.touch_off);
                break;
            case R.id.grid:
                // toggle returns the new state, so the icon matches whether the lines are now
                // shown.
                grid.setImageResource(toggle(gridLines) ? R.drawable.grid_on : R.drawable.grid_off);
                break;
            case R.id.ivGallery:
                // Opens an app that can view the device's image collection.
                startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                break;
        }
    }

    /**
     * Replaces one bottom panel with another, such as the capture bar with the filter or frame
     * picker.
     */
    private void swap(View hide, View show) {
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the view when it is hidden and hides it when it is shown; true when it is now shown.
     */
    private boolean toggle(View view) {
        // Anything not VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
        boolean show = view.getVisibility() != View.VISIBLE;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        return show;
    }

    private void showCategory(int category) {
        // Exactly one of the three tabs ends up selected.
        filterbasic.setSelected(category == EffectsHelper.BASIC);
        filterclassic.setSelected(category == EffectsHelper.CLASSIC);
        filtercolor.setSelected(category == EffectsHelper.COLOR);
        // A new adapter per category; its callback keeps the category so a tap maps to
        // filterConfigs[category][position].
        rvFilters.setAdapter(new DrawAdapter(getActivity(), EffectsHelper.filterThumbs[category], width,
                position -> applyFilter(category, (int) position)));
    }

    private void applyFilter(int category, int index) {
        mCameraView.setFilterWithConfig(EffectsHelper.filterConfigs[category][index]);
        // The new filter starts at the slider's current strength instead of a default.
        mCameraView.setFilterIntensity(sbValue.getProgress() / 100f);
        filtername.setText(EffectsHelper.filterNames[category][index]);
    }

    /**
     * Takes one shot into a temporary file. With all the shots of the photo taken, the editing
     * screen opens with them; otherwise a timed interval counts down to the next shot.
     */
    private void takeShot() {
        // Only with flash on and the front camera does the front-flash layout appear; the back
        // camera uses the flash mode set earlier.
        if (flashOn && frontCamera) {
            frontflashlayout.setVisibility(View.VISIBLE);
        }
        mCameraView.takeShot(bitmap -> {
            final View front = frontflashlayout;
            final ImageView flash = ivClickAnimation;
            flash.setVisibility(View.VISIBLE);
            // The click overlay and the front flash are both hidden 150 ms after the shot.
            flash.postDelayed(() -> {
                flash.setVisibility(View.GONE);
                front.setVisibility(View.GONE);
            }, 150);
            String path = imageUtility.saveBitmapToPath(bitmap, imageUtility.getExternalTempPath(getActivity()));
            // A failed save adds no path, so that shot does not count and another is needed.
            if (path != null) {
                shots.add(path);
            }
            // With gridSize 3 and a manual timer, the third successful tap opens the editor; with
            // interval 2 the first tap starts countdowns that take the rest.
            if (shots.size() >= gridSize) {
                ((MainActivity) getActivity()).showMainFrag(shots);
                shots = new ArrayList<>();
            } else if (interval > 0) {
                countDown(interval);
            }
        });
    }

    private void countDown(final int seconds) {
        progressBarForTimer.setVisibility(View.VISIBLE);
        timertext.setVisibility(View.VISIBLE);
        timertext.setText(String.valueOf(seconds));
        // For 2 seconds: shows "2", one second later "1", one second after that hides the timer
        // and shoots.
        handler.postDelayed(() -> {
            if (seconds > 1) {
                countDown(seconds - 1);
            } else {
                progressBarForTimer.setVisibility(View.GONE);
                timertext.setVisibility(View.GONE);
                takeShot();
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        // Pending countdown steps are dropped first so none runs against unbound views.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }
}
