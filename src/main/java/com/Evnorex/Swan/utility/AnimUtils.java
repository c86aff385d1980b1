package com.Evnorex.Swan.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * The small view animations of the app. A callback, where one is given, runs when the animation
 * ends and gets the animated view.
 */
public class AnimUtils {
    private static final AnimUtils instance = new AnimUtils();

    public static AnimUtils getInstance() {
        return instance;
    }

    private ObjectAnimator pulse(final View view, final ICallBack callBack) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.85f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.85f, 1f));
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callBack != null) {
                    callBack.onComplete(view);
                }
            }
        });
        return animator;
    }

    public void pulseAnimation(View view, ICallBack callBack) {
        pulse(view, callBack).start();
    }

    public void pulseAnimationInfinite(View view, ICallBack callBack) {
        ObjectAnimator animator = pulse(view, callBack);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Slides the view down by its height, then hides it and puts it back in place for the next
     * time it is shown.
     */
    public void slideOutDownAnimation(final View view, final ICallBack callBack) {
        view.animate().translationY(view.getHeight()).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setTranslationY(0);
                if (callBack != null) {
                    callBack.onComplete(view);
                }
            }
        });
    }
}
