package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Repeating scale pulses that draw the eye to a view. */
public class ViewAnimUtils {
    private static final long PULSE_MS = 600;

    /** Shrinks the view a little and back, over and over. */
    public static void startShrinkPulse(View view) {
        startPulse(view, 0.9f);
    }

    /** Enlarges the view a little and back, over and over. */
    public static void startEnlargePulse(View view) {
        startPulse(view, 1.15f);
    }

    public static void stopAnimation(View view) {
        view.clearAnimation();
    }

    private static void startPulse(View view, float scale) {
        ScaleAnimation pulse = new ScaleAnimation(1f, scale, 1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(PULSE_MS);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
