/*
 * Base of the screen tests. Before each test it launches MainActivity and takes the fragment in
 * the container, which is the camera screen. The helpers advance the main looper by fixed times,
 * so animations and delayed posts finish before the checks.
 */
package com.Evnorex.Swan.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.Evnorex.Swan.R;

/**
 * Starts the app on the camera screen and drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    MainActivity activity;
    CameraFrag camera;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        camera = (CameraFrag) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void idle(long millis) {
        // Runs the main-looper tasks due within the given time and moves the clock forward.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A tap, then time for its pulse and slide animations. */
    static void click(View view) {
        view.performClick();
        idle(400);
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    static void tapItem(RecyclerView list, int position) {
        // The short idle lets the list lay out; otherwise findViewHolderForAdapterPosition can
        // return null for that position.
        idle(50);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static int drawableId(ImageView view) {
        Drawable drawable = view.getDrawable();
        // The resource id the drawable was loaded from, as Robolectric records it.
        return shadowOf(drawable).getCreatedFromResId();
    }

    Object screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static int photos(MainFrag editor) {
        return editor.getArguments().getStringArrayList(PhotoGridFrag.ARG_PATHS).size();
    }

    /** Takes the given number of shots by tap and returns the editing screen they open. */
    MainFrag capture(int shots) {
        // More than one shot needs a frame choice first, at position shots - 1, so 2 shots taps
        // position 1.
        if (shots > 1) {
            click(camera.ivFrames);
            tapItem(camera.rvFrames, shots - 1);
        }
        for (int i = 0; i < shots; i++) {
            click(camera.ivCapture);
        }
        idle(200);
        return (MainFrag) screen();
    }
}
