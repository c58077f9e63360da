package com.dalnora.pack.report;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.analytics.AnalyticsUtils;

/**
 * Tracks the install's activation once: later calls find the stored flag and do nothing.
 */
public class ActivationManager {
    private static final String KEY_ACTIVATED = "key_activated";

    public static void activate() {
        if (SpUtils.get(KEY_ACTIVATED, false)) {
            return;
        }
        SpUtils.put(KEY_ACTIVATED, true);
        AnalyticsUtils.trackEvent("u_activate", null);
    }
}
