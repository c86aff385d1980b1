/*
 * Drives the editor opened by one capture. It checks saving to a JPEG the media scanner is told
 * about, sharing through the chooser and a named app, and the watermark dialog. It also checks
 * back closing one layer at a time, the menu Done item and the orientation sensor's registration.
 * ShadowMediaScannerConnection and the activity shadow record what the screen started, and the
 * tests read that back.
 */
package com.Evnorex.Swan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.SensorManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import com.Evnorex.Swan.R;

public class MainFragTest extends ScreenTest {
    @Test
    public void saveWritesAJpegUntilTheStickerPanelOpens() {
        MainFrag editor = capture(1);
        // The saved path is taken from the paths handed to the media scanner, and the file must
        // exist with content.
        click(R.id.ivSave);
        assertEquals(View.VISIBLE, editor.tvSaved.getVisibility());
        String first = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(first.endsWith(".jpg") && new File(first).length() > 0);
        // After 700 ms the saved notice is hidden again.
        idle(700);
        assertEquals(View.GONE, editor.tvSaved.getVisibility());
        // A second save in a row adds no path. After the sticker panel opens through ivGoToMain, a
        // save writes a second file.
        click(R.id.ivSave);
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        click(editor.ivGoToMain);
        click(R.id.ivSave);
        assertEquals(2, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void shareSendsTheImageAndInstagramSaysWhenMissing() {
        capture(1);
        click(R.id.ivShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The image is sent as a content URI from the app's FileProvider, whose authority is the
        // package name plus .provider, as AppUtilityMethods.imageIntent builds it.
        assertEquals("com.Evnorex.Swan.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        click(R.id.ivInstagram);
        // With no activity resolving the targeted intent, nothing starts and a snackbar shows the
        // message instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Instagram is not installed", message.getText().toString());
        ResolveInfo instagram = new ResolveInfo();
        instagram.activityInfo = new ActivityInfo();
        instagram.activityInfo.packageName = "com.instagram.android";
        instagram.activityInfo.name = "Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*").setPackage("com.instagram.android"), instagram);
        click(R.id.ivInstagram);
        assertEquals("com.instagram.android", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void watermarkDialogChangesOrRemovesIt() {
        MainFrag editor = capture(1);
        click(editor.waterMark);
        // The positive button opens the watermark chooser, where position 2 gives the third
        // watermark.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, editor.watermarklayout.getVisibility());
        tapItem(editor.watermark_recycle, 2);
        assertEquals(R.drawable.watermark3, drawableId(editor.waterMark));
        click(editor.waterMark);
        // The negative button hides the watermark. A tap on the hidden mark then opens no new
        // dialog, so the latest dialog stays the same.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(View.GONE, editor.waterMark.getVisibility());
        AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
        click(editor.waterMark);
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backClosesOneLayerAtATime() {
        MainFrag editor = capture(1);
        // Back first hides the open watermark layout. Then the sticker pager gives way to the
        // sticker layout and Done closes that. Only a back with nothing open leaves for the camera
        // screen.
        editor.showView(editor.watermarklayout);
        activity.onBackPressed();
        idle(400);
        assertEquals(View.GONE, editor.watermarklayout.getVisibility());
        click(editor.ivGoToMain);
        click(R.id.ivBackShare);
        assertEquals(View.GONE, editor.stickerPager.getVisibility());
        assertEquals(View.VISIBLE, editor.stickerlayout.getVisibility());
        click(R.id.ivDone);
        assertEquals(View.GONE, editor.stickerlayout.getVisibility());
        assertTrue(screen() instanceof MainFrag);
        click(R.id.ivBackShare);
        assertTrue(screen() instanceof CameraFrag);
    }

    @Test
    public void menuDoneShowsWhenAskedAndActsAsBack() {
        assertFalse(menuDoneVisible());
        capture(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // Done stays hidden until showMenuDone(true). Selecting it is handled, and the camera
        // screen follows.
        activity.showMenuDone(true);
        assertTrue(menuDoneVisible());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuDone)));
        idle(200);
        assertTrue(screen() instanceof CameraFrag);
    }

    private boolean menuDoneVisible() {
        // Builds a fresh menu through onCreateOptionsMenu and reads the Done item's visibility
        // from it.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.menuDone).isVisible();
    }

    @Test
    public void orientationIsFollowedOnlyWhileResumed() {
        MainFrag editor = capture(1);
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The listener is registered while the editor shows and is removed once back leaves it.
        assertTrue(shadowOf(sensors).hasListener(editor.orientationSensor));
        activity.onBackPressed();
        idle(200);
        assertFalse(shadowOf(sensors).hasListener(editor.orientationSensor));
    }
}
