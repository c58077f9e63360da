package com.dalnora.pack.analytics;

import com.appbox.baseutils.LogUtils;

import java.util.Map;

/**
 * Reports app events with their values. Each event is written to the log.
 */
public class AnalyticsUtils {
    private static final String TAG = "AnalyticsUtils";

    public static void reportEvent(String event, Map<String, String> values) {
        LogUtils.i(TAG, "report " + event + " " + values);
    }

    public static void trackEvent(String event, Map<String, String> values) {
        LogUtils.i(TAG, "track " + event + " " + values);
    }
}
