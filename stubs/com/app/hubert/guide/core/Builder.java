// Stand-in for com.app.hubert.guide (a newbie-guide overlay library no registry serves): collects
// a guide's pages and shows it, once per install for its label unless alwaysShow(true).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(activity, pages);
        SharedPreferences prefs = activity.getSharedPreferences("newbie_guide", Context.MODE_PRIVATE);
        // Unlike the library, which throws when no label was set, this does not check the label;
        // it also keeps one true flag per label, where the library counts shows against a show
        // limit.
        if (alwaysShow || !prefs.getBoolean(label, false)) {
            prefs.edit().putBoolean(label, true).apply();
            controller.showNext();
        }
        return controller;
    }
}
