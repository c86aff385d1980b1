package com.Evnorex.Swan.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame that marks the point of focus on the camera preview.
 */
public class FocusView extends View {
    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
