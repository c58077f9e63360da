package com.dalnora.pack;

import android.app.Application;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.utils.VideoPreloader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class BaseApplication extends Application {
    private static final String KEY_DEV_TOKEN = "key_dev_token";
    private static final String KEY_ACTIVITY_NUM = "key_activity_num_";

    /** The config_data of the last /config response, as JSON. */
    public static String configResult;
    /** A token made once per install. */
    public static String devToken;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().setContext(this);
        devToken = SpUtils.get(KEY_DEV_TOKEN, "");
        if (devToken.isEmpty()) {
            devToken = UUID.randomUUID().toString();
            SpUtils.put(KEY_DEV_TOKEN, devToken);
        }
        String today = getActivityDate();
        SpUtils.put(KEY_ACTIVITY_NUM + today, getActivityNum(today) + 1);
        RemoteConfigManager.requestConfig();
        RemoteConfigManager.requestGameConfig();
    }

    /** Today's date, yyyy-MM-dd. */
    public static String getActivityDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** How many times the app started on the given date. */
    public static int getActivityNum(String date) {
        return SpUtils.get(KEY_ACTIVITY_NUM + date, 0);
    }

    /** The preloader that keeps the next video in the cache dir. */
    public static VideoPreloader getCacheManager() {
        return VideoPreloader.getInstance();
    }
}
