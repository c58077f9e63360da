// Stand-in for com.app.hubert.guide (a newbie-guide overlay library no registry serves): shows the
// guide's pages one at a time as an overlay over the activity's content; remove() takes the
// current page away and shows the next, if any.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private int next;
    private FrameLayout overlay;

    Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    void showNext() {
        if (next >= pages.size()) {
            return;
        }
        GuidePage page = pages.get(next++);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This overlay has no background and cuts no holes, unlike the library, which dims the
        // screen and leaves each highlighted area clear.
        overlay = new FrameLayout(activity);
        // The overlay takes every touch; only an everywhere-cancelable page closes on one.
        overlay.setClickable(true);
        if (page.isEverywhereCancelable()) {
            overlay.setOnClickListener(v -> remove());
        }
        View layout = LayoutInflater.from(activity).inflate(page.getLayoutRes(), overlay, false);
        overlay.addView(layout);
        for (int id : page.getClickToDismissIds()) {
            layout.findViewById(id).setOnClickListener(v -> remove());
        }
        int[] origin = new int[2];
        content.getLocationOnScreen(origin);
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.getOptions() == null) {
                continue;
            }
            View target = highLight.getView();
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            int padding = highLight.getPadding();
            View hit = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    target.getWidth() + 2 * padding, target.getHeight() + 2 * padding);
            params.leftMargin = location[0] - origin[0] - padding;
            params.topMargin = location[1] - origin[1] - padding;
            hit.setOnClickListener(highLight.getOptions().onClickListener);
            overlay.addView(hit, params);
        }
        content.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(layout, this);
        }
    }

    public void remove() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        showNext();
    }
}
