/*
 * JzvdStd with no behaviour added; the two constructors let it be created from code or inflated
 * from XML.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The quiz page's video player.
 */
public class VideoPlayer extends JzvdStd {

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
