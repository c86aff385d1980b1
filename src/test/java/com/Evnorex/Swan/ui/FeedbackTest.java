/*
 * Checks the feedback bottom sheet that the editor shows after a capture while the rate flag in
 * SharedPrefUtils is unset. Each face marks only itself and changes the action button. The rate
 * button stores the flag, closes the sheet, and starts either a support mail chooser or the store
 * page, depending on the face.
 */
package com.Evnorex.Swan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import com.Evnorex.Swan.R;
import com.Evnorex.Swan.utility.SharedPrefUtils;

public class FeedbackTest extends ScreenTest {
    /**
     * Takes one shot and finds the sheet among the editor's child fragments by class name; the
     * result is null when no sheet was shown.
     */
    private FeedbackBottomSheet openSheet() {
        MainFrag editor = capture(1);
        return (FeedbackBottomSheet) editor.getChildFragmentManager().findFragmentByTag(FeedbackBottomSheet.class.getName());
    }

    @Test
    public void showsUntilTheRateButtonIsUsed() {
        assertTrue(openSheet().getDialog().isShowing());
        activity.onBackPressed();
        idle(200);
        // With the flag set, the editor from the next capture shows no sheet.
        SharedPrefUtils.getInstance().setRateClicked(activity, true);
        camera = (CameraFrag) screen();
        assertNull(openSheet());
    }

    @Test
    public void eachFaceMarksOnlyItself() {
        FeedbackBottomSheet sheet = openSheet();
        assertEquals(View.GONE, sheet.rateclick.getVisibility());
        click(sheet.getDialog().findViewById(R.id.good));
        assertEquals("Give Suggestions", sheet.information1.getText().toString());
        assertEquals("SEND", sheet.tvRate.getText().toString());
        assertEquals(R.mipmap.send, drawableId(sheet.ivRate));
        assertEquals(View.VISIBLE, sheet.rateclick.getVisibility());
        assertEquals(R.drawable.good1, drawableId(sheet.goodImage));
        assertEquals(R.drawable.badsmile, drawableId(sheet.badImage));
        assertEquals(R.drawable.excellent, drawableId(sheet.excellentImage));
        click(sheet.getDialog().findViewById(R.id.excellent));
        assertEquals(R.drawable.good, drawableId(sheet.goodImage));
        assertEquals(R.drawable.excellent1, drawableId(sheet.excellentImage));
    }

    /**
     * Picks a face, taps the rate button, checks that the flag is stored and the sheet removed,
     * then returns the intent that was started.
     */
    private Intent rateAfter(int face) {
        FeedbackBottomSheet sheet = openSheet();
        click(sheet.getDialog().findViewById(face));
        click(sheet.rateclick);
        assertTrue(SharedPrefUtils.getInstance().isRateClicked(activity));
        assertFalse(sheet.isAdded());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateAfterBadOrGoodMailsSupport() {
        Intent chooser = rateAfter(R.id.bad);
        // Bad and good both send mail; only the chooser title differs, Help for bad and Suggestion
        // for good.
        assertEquals("Help", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("Swan 1.1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The flag is cleared again, or the second editor would show no sheet to rate from.
        SharedPrefUtils.getInstance().setRateClicked(activity, false);
        activity.onBackPressed();
        idle(200);
        camera = (CameraFrag) screen();
        assertEquals("Suggestion", rateAfter(R.id.good).getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void rateAfterExcellentOpensTheStorePage() {
        Intent store = rateAfter(R.id.excellent);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.Evnorex.Swan"));
    }
}
