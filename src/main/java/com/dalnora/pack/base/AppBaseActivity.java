package com.dalnora.pack.base;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnora.pack.analytics.AnalyticsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's activities: reports a page event with getPageId() each time it resumes.
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    /** The page's id for the page event, or null for no event. */
    protected abstract String getPageId();

    @Override
    protected void onResume() {
        super.onResume();
        reportPage(getPageId());
    }

    static void reportPage(String pageId) {
        if (pageId != null) {
            Map<String, String> values = new HashMap<>();
            values.put("page_id", pageId);
            AnalyticsUtils.reportEvent("u_page_show", values);
        }
    }
}
