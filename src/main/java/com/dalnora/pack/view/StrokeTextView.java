/*
 * Two text views draw one label: the inner textView, given the same attributes, size and text,
 * paints a thick stroked copy first, and this view paints its normal fill over it; measure and
 * layout are mirrored onto the inner view so both copies line up.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with an outline: textView holds the same text drawn with a stroke paint behind it.
 * Callers set the outline's colour with textView.setTextColor.
 */
public class StrokeTextView extends AppCompatTextView {
    public TextView textView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the same attrs, so the XML text, size and font carry over to the outline
        // copy.
        textView = new TextView(context, attrs);
        textView.setBackground(null);
        textView.setTextColor(Color.parseColor("#5A2D0C"));
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // These overrides can run from the super constructor, before textView is assigned, hence
        // the null check.
        if (textView != null) {
            textView.setText(text, type);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (textView != null) {
            textView.setTextSize(unit, size);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing the outline first lets the fill cover the inner half of the 6 px stroke, leaving
        // about 3 px of outline outside each glyph.
        textView.draw(canvas);
        super.onDraw(canvas);
    }
}
