// Stand-in for com.appbox.baseutils.ClickUtils (a utility library no registry serves):
// tells a second click on the same view id within a short interval apart.
package com.appbox.baseutils;

import android.os.SystemClock;

public class ClickUtils {
    private static final long INTERVAL_MS = 500;
    private static int lastId;
    private static long lastTime;

    public static boolean isFastDoubleClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastId && now - lastTime < INTERVAL_MS;
        lastId = viewId;
        lastTime = now;
        return fast;
    }
}
