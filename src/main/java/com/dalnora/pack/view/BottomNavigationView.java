package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom bar of the main screen: a quiz tab ("answer") and a red-packet group tab ("group").
 * A tab click goes to the listener with the tab's index; selectTab marks the shown page's tab.
 */
public class BottomNavigationView extends LinearLayout {
    private static final String[] KEYS = {"answer", "group"};
    private static final String[] TITLES = {"答题", "红包群"};

    private final TextView[] tabs = new TextView[KEYS.length];
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < KEYS.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        selectTab(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(i == index ? Color.parseColor("#E53935") : Color.parseColor("#555555"));
        }
    }

    /**
     * The index of the tab named key, 0 (the quiz) for an unknown key.
     */
    public int getTabIndex(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return i;
            }
        }
        return 0;
    }
}
