// Stand-in for com.app.hubert.guide (a newbie-guide overlay library no registry serves): a view a
// guide page points at; its padding widens the tap area.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    private final View view;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, int padding, HighlightOptions options) {
        this.view = view;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public int getPadding() {
        return padding;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
