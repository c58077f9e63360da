/*
 * Gives a view a brief press-down shrink that springs back on release, without taking over its
 * clicks.
 */
package com.dalnora.pack.utils;

import android.view.MotionEvent;
import android.view.View;

public class ViewScaleTouchUtils {
    private static final float PRESSED_SCALE = 0.92f;
    private static final long SCALE_MS = 100;

    /** Scales the view down while pressed and back on release; the touch still reaches its click. */
    public static void applyFluidTouchEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(SCALE_MS).start();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel restores the scale too, so a press that a parent intercepts or the system
                // aborts doesn't leave the view at 0.92.
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(SCALE_MS).start();
                    break;
            }
            return false;
        });
    }
}
