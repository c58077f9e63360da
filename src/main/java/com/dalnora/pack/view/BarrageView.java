/*
 * Each added barrage becomes its own TextView child that slides across once and removes itself;
 * the stopped flag gates adding, and the row comes from a counter that keeps growing across start
 * and stop.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnora.pack.message.BarrageMessageEvent;

/**
 * Shows barrage texts crossing from right to left over the video, in three rows. It starts
 * stopped: added barrages show only after start(), and stop() clears the ones on screen.
 */
public class BarrageView extends FrameLayout {
    private static final int ROWS = 3;
    private boolean stopped = true;
    private int count = 0;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(BarrageMessageEvent event) {
        if (stopped) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TextView textView = new TextView(getContext());
        textView.setText(event.content);
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#80000000"));
        textView.setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Rows cycle by call order, not by free space: counts 0, 1, 2, 3 give rows 0, 1, 2, 0, and
        // at density 2 the top margins are 0, 56 and 112 px.
        params.topMargin = (int) ((count++ % ROWS) * 28 * density);
        addView(textView, params);
        // The child isn't laid out yet, so measuring here supplies the width the slide must travel
        // to leave the left edge entirely.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        textView.setTranslationX(getWidth());
        textView.animate()
                .translationX(-textView.getMeasuredWidth())
                .setDuration(6000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> removeView(textView));
    }

    public void start() {
        stopped = false;
    }

    public void stop() {
        stopped = true;
        for (int i = 0; i < getChildCount(); i++) {
            // A cancelled slide skips its end action, so the removal comes from removeAllViews
            // below rather than from each animation.
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }

    public boolean getStopType() {
        return stopped;
    }
}
