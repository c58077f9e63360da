// Stand-in for com.appbox.baseutils.DelayedStartManager (a utility library no registry
// serves): the delayed start only logs that it ran.
package com.appbox.baseutils;

import android.app.Activity;
import android.util.Log;

public class DelayedStartManager {
    private static final DelayedStartManager INSTANCE = new DelayedStartManager();

    public static DelayedStartManager getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, String env) {
        Log.d("DelayedStartManager", "start " + activity.getClass().getSimpleName() + " env=" + env);
    }
}
