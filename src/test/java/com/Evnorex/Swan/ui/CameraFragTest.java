/*
 * Drives the camera screen through ScreenTest's helpers and checks what each control shows or
 * starts. It covers panels that replace the capture bar, filter categories and intensity, toggles,
 * and the front-camera screen flash. It also covers leaving the screen, shots by tap and by timer,
 * and clearing the view binding. Each test begins on the camera screen set up by ScreenTest.start.
 */
package com.Evnorex.Swan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.gpuImagePlusHelper.EffectsHelper;

public class CameraFragTest extends ScreenTest {
    @Test
    public void theAppStartsOnTheBoundCameraScreen() {
        assertNotNull(camera.mCameraView);
        assertNotNull(camera.grid);
        assertEquals(View.VISIBLE, camera.contCapture.getVisibility());
        // The ad view stays hidden here; MainFragTest checks that it shows once the editor opens.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void panelsTakeThePlaceOfTheCaptureBar() {
        click(camera.ivFilter);
        assertEquals(View.VISIBLE, camera.contFilter.getVisibility());
        assertEquals(View.GONE, camera.contCapture.getVisibility());
        click(R.id.ivCloseFilter);
        assertEquals(View.GONE, camera.contFilter.getVisibility());
        click(camera.ivFrames);
        assertEquals(View.VISIBLE, camera.contFrames.getVisibility());
        // Position 3 is the fourth frame. Choosing a frame closes the frames panel and brings the
        // capture bar back.
        tapItem(camera.rvFrames, 3);
        assertEquals(R.drawable.frame4, drawableId(camera.ivFrameNumber));
        assertEquals(View.VISIBLE, camera.contCapture.getVisibility());
        assertEquals(View.GONE, camera.contFrames.getVisibility());
    }

    @Test
    public void filtersComeByCategoryWithTheirIntensity() {
        click(camera.ivFilter);
        click(camera.filtercolor);
        assertTrue(camera.filtercolor.isSelected());
        assertTrue(!camera.filterbasic.isSelected());
        // The colour category holds two filters, and position 1 is the one named Warm.
        assertEquals(2, camera.rvFilters.getAdapter().getItemCount());
        tapItem(camera.rvFilters, 1);
        assertEquals("Warm", camera.filtername.getText().toString());
        camera.sbValue.setProgress(40);
        assertEquals("40%", camera.filterpercentage.getText().toString());
        // The random filter is only checked to be one of EffectsHelper.filterNames, since which
        // one is picked is not fixed.
        click(R.id.ivRandom);
        assertTrue(Arrays.deepToString(EffectsHelper.filterNames).contains(camera.filtername.getText()));
    }

    @Test
    public void togglesShowTheirState() {
        // This first tap on the camera view leaves the screen in place. The last tap, after touch
        // mode and grid are on, leads to MainFrag once 200 ms pass.
        click(camera.mCameraView);
        assertTrue(screen() instanceof CameraFrag);
        click(camera.ivTimer);
        // The timer choices sit in one container, so it is checked through the parent of the
        // manual option.
        assertEquals(View.VISIBLE, ((View) camera.timemanual.getParent()).getVisibility());
        click(camera.time2sec);
        assertEquals("2 SEC", camera.timeinterval.getText().toString());
        click(camera.setting);
        assertEquals(View.VISIBLE, camera.settinglayout.getVisibility());
        click(camera.touchmode);
        assertEquals(R.drawable.touch_on, drawableId(camera.touchmode));
        click(camera.grid);
        assertEquals(R.drawable.grid_on, drawableId(camera.grid));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gridLines).getVisibility());
        click(camera.mCameraView);
        idle(200);
        assertTrue(screen() instanceof MainFrag);
    }

    @Test
    public void theFrontCameraFlashesTheScreen() {
        click(camera.ivFrames);
        // Position 2 asks for three shots, as capture maps n shots to position n - 1, so the
        // single captures below stay on this screen.
        tapItem(camera.rvFrames, 2);
        click(camera.ivFlash);
        assertEquals(R.drawable.flash_on, drawableId(camera.ivFlash));
        // performClick skips click's idle, so the flash layout is checked before any delay runs.
        // With the back camera, flash on does not light the screen.
        camera.ivCapture.performClick();
        assertEquals(View.GONE, camera.frontflashlayout.getVisibility());
        idle(400);
        click(R.id.ivSwitchCamera);
        camera.ivCapture.performClick();
        // After the switch to the front camera, a capture shows the flash layout at once, and it
        // is gone again within 400 ms.
        assertEquals(View.VISIBLE, camera.frontflashlayout.getVisibility());
        idle(400);
        assertEquals(View.GONE, camera.frontflashlayout.getVisibility());
    }

    @Test
    public void galleryAndBackLeaveTheScreen() {
        click(camera.ivGallery);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The gallery button starts another app on the shared image collection instead of a screen
        // of this app.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, intent.getData());
        click(R.id.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapsTakeTheChosenNumberOfShots() {
        assertEquals(1, photos(capture(1)));
        // camera is read from the container again before the second capture uses it.
        activity.onBackPressed();
        idle(200);
        camera = (CameraFrag) screen();
        assertEquals(2, photos(capture(2)));
    }

    @Test
    public void timedShotsFollowByThemselves() {
        click(camera.ivFrames);
        // Position 1 asks for two shots. With the 1-second timer, one tap takes both, and after
        // 1200 ms the editor holds two photos.
        tapItem(camera.rvFrames, 1);
        click(camera.time1sec);
        click(camera.ivCapture);
        assertEquals(View.VISIBLE, camera.progressBarForTimer.getVisibility());
        assertEquals("1", camera.timertext.getText().toString());
        idle(1200);
        assertEquals(2, photos((MainFrag) screen()));
        // Once the editor replaces the camera screen, the camera screen's view fields are cleared.
        assertNull(camera.mCameraView);
    }

    @Test
    public void unbindClearsTheFieldsOnce() {
        // A second binding on the same fragment and view. Its first unbind nulls the fields, and
        // its second throws because the target is already null.
        CameraFrag_ViewBinding binding = new CameraFrag_ViewBinding(camera, camera.getView());
        binding.unbind();
        assertNull(camera.grid);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
