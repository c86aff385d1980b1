/*
 * Checks the editor's sticker layer by reading pixels, after the first sticker on the first picker
 * page is added. The centre pixel of the sticker view shows whether the sticker is still drawn.
 * Native graphics mode makes drawing produce real pixels.
 */
package com.Evnorex.Swan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import com.Evnorex.Swan.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest extends ScreenTest {
    /**
     * Colour expected at the centre while the added sticker is drawn.
     */
    private static final int PINK = 0xFFE91E63;
    private MainFrag editor;

    @Before
    public void openPickerAndAddTheFirstSticker() {
        editor = capture(1);
        click(editor.ivGoToMain);
        idle(200);
        RecyclerView page = editor.stickerPager.findViewById(R.id.rvstickers);
        tapItem(page, 0);
    }

    private int centre() {
        View view = editor.stickerView;
        // Draws the sticker view into a bitmap through ImageUtility and reads its middle pixel;
        // loadBitmapFromView returns null while the view has no size.
        return editor.imageUtility.loadBitmapFromView(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private void touchCentre() {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the centre selects the sticker under it.
        editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                editor.stickerView.getWidth() / 2f, editor.stickerView.getHeight() / 2f, 0));
    }

    @Test
    public void aTappedStickerIsAddedAndThePickerCloses() {
        assertEquals(PINK, centre());
        assertEquals(View.GONE, editor.stickerPager.getVisibility());
        assertEquals(View.VISIBLE, editor.stickerlayout.getVisibility());
    }

    @Test
    public void deleteRemovesOnlyTheSelectedSticker() {
        // Delete with nothing selected keeps the sticker. After a touch selects it, delete removes
        // it and the centre reads 0.
        click(R.id.delete);
        assertEquals(PINK, centre());
        touchCentre();
        assertNotNull(editor.stickerView.getCurrentSticker());
        click(R.id.delete);
        assertNull(editor.stickerView.getCurrentSticker());
        assertEquals(0, centre());
    }

    @Test
    public void doneKeepsAndLocksTheStickers() {
        click(R.id.done);
        assertEquals(View.GONE, editor.stickerlayout.getVisibility());
        touchCentre();
        // After Done, a touch selects nothing, yet the sticker is still drawn.
        assertNull(editor.stickerView.getCurrentSticker());
        assertEquals(PINK, centre());
    }

    @Test
    public void backWithThePickerHiddenDiscardsThem() {
        // Back with the picker already hidden also removes the added sticker.
        activity.onBackPressed();
        idle(400);
        assertEquals(View.GONE, editor.stickerlayout.getVisibility());
        assertEquals(0, centre());
    }
}
