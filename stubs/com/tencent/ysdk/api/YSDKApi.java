// Stand-in for com.tencent.ysdk.api.YSDKApi (a sign-in SDK no registry serves): its lifecycle
// calls only log.
package com.tencent.ysdk.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class YSDKApi {
    private static final String TAG = "YSDKApi";

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
