package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker library's StickerView: a FrameLayout that draws its stickers over its
 * children. While unlocked, a touch selects the top sticker under it and drags it.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private boolean locked;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the sticker in the middle of the view.
     */
    public StickerView addSticker(Sticker sticker) {
        // Only translates the sticker to the centre here, while the library's addSticker also
        // scales it down to fit the view.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        invalidate();
        return this;
    }

    public boolean remove(Sticker sticker) {
        if (sticker == currentSticker) {
            currentSticker = null;
        }
        invalidate();
        return stickers.remove(sticker);
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    /**
     * The sticker last touched, or null when none is.
     */
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        currentSticker = stickers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    // This stub only drags with one finger, while the library's StickerView also
                    // zooms and rotates the current sticker with two fingers.
                    currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
