package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalnora.pack.databinding.TitleViewBinding;

/**
 * The title bar of the main screen: the two balances and their pop texts (title_view).
 */
public class TitleView extends RelativeLayout {
    public TitleViewBinding titleBinding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBinding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
