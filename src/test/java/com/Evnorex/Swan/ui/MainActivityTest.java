package com.Evnorex.Swan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import com.Evnorex.Swan.R;

public class MainActivityTest extends ScreenTest {
    @Test
    public void startsOnTheBoundCameraScreen() {
        assertNotNull(camera.mCameraView);
        assertNotNull(camera.grid);
        assertEquals(View.VISIBLE, camera.contCapture.getVisibility());
        assertEquals(View.GONE, camera.contFilter.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void menuDoneShowsWhenAskedAndActsAsBack() {
        assertFalse(menuDoneVisible());
        MainFrag editor = capture(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        activity.showMenuDone(true);
        assertTrue(menuDoneVisible());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuDone)));
        idle(200);
        assertTrue(screen() instanceof CameraFrag);
        assertFalse(editor.isAdded());
    }

    private boolean menuDoneVisible() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.menuDone).isVisible();
    }
}
