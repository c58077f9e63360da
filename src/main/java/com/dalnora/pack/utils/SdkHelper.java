package com.dalnora.pack.utils;

import com.appbox.baseutils.AppContextHolder;
import com.tencent.ysdk.api.YSDKApi;

/** The sign-in SDK's lifecycle, for builds that turn it on (enabled). */
public class SdkHelper {
    public static boolean enabled = false;

    public static void init() {
        YSDKApi.init(AppContextHolder.getInstance().getContext());
    }

    public static void resume() {
        YSDKApi.onResume(AppContextHolder.getInstance().getContext());
    }

    public static void pause() {
        YSDKApi.onPause(AppContextHolder.getInstance().getContext());
    }
}
