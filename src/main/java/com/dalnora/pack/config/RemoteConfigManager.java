/*
 * Fetches two remote configurations over HTTP, copies chosen values into public static fields that
 * other code can read, and posts pending privacy document URLs back to the server. requestConfig
 * and requestGameConfig each send one asynchronous post. On a reply whose code is 1, they
 * overwrite fields such as encryptEnabled, peakingCity, reviewerStatus, verseStaticInfo and
 * luckyCooldown. Until such a reply arrives, readers see the declared defaults.
 * reportPrivacyPolicy depends on that timing, because it chooses encrypted or plain JSON from
 * encryptEnabled as it stands when it is called. The ad switch is read from local preferences, not
 * from the network.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.danikula.videocache.u90e;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.analytics.AnalyticsUtils;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.report.ActivationManager;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class RemoteConfigManager {
    private static final String logTag = RemoteConfigManager.class.getSimpleName();

    public static String helpCenterUrl = "http://www.example/help_center?package_name=com.guess.tss";  //帮助中心链接
    public static String userCenterUrl = "http://www.example/user?package_name=com.guess.tss";  //用户中心链接
    public static String privacyPolicyUrl = "http://www.example/private?package_name=com.guess.tss";  //隐私政策链接
    /**
     * Replaced by the is_reviewer value of a successful config reply and stays 0 until then.
     */
    public static int reviewerStatus = 0;    //当前用户审核账户状态
    /**
     * Defaults to true, so reportPrivacyPolicy encrypts its payload if it runs before the config
     * reply sets this from is_encrypt.
     */
    public static boolean encryptEnabled = true;    //接口数据密文开关
    /**
     * An empty string means nothing to report; reportPrivacyPolicy does not clear it, so calling
     * that method again posts the same URL again.
     */
    public static String pendingPolicyUrl = "";      //待上报的隐私政策页面链接地址
    public static String pendingPrivacyUrl = "";      //待上报的隐私条款页面链接地址

    public static boolean peakingCity = false;  //服务端下发的 peaking_city 开关

    public static boolean configFlag = false;

    /**
     * Null until a game config reply with code 1 arrives; while it is null, getVerseStaticInfo
     * falls back to built-in video URLs.
     */
    private static GameConfigEntity.DataBean.VerseStaticInfoBean verseStaticInfo = null;

    public static int initialCount = 1;
    /**
     * Overwritten by lucky_cd_ts from the game config reply; the 20 applies only before that
     * reply.
     */
    public static int luckyCooldown = 20;     //lucky_cd_ts 冷却时长

    /**
     * 请求远程配置
     */
    public static void requestConfig()
    {
        LogUtils.i("MiitHelper", "start request config");
        // Builds the analytics payload: the request time plus a request counter kept in
        // preferences under key_request_config.
        HashMap<String, String> config = new HashMap<>();
        config.put("request_config", System.currentTimeMillis() + "");
        // The counter reads as 1 when absent; the event reports the current value and the
        // incremented one is saved afterwards, so the first call sends get_count 1 and stores 2,
        // and the second sends 2 and stores 3.
        int count = SpUtils.get("key_request_config", 1);
        config.put("get_count", count + "");
        AnalyticsUtils.trackEvent("u_request_config", config);
        SpUtils.put("key_request_config", ++count);

        // The post is asynchronous; the fields change later in the callback, so callers must not
        // expect new values when this method returns.
        RetrofitHttpManager.post("http://api.example/config")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The cast assumes the callback delivers the raw response body as a
                        // String.
                        handleSuccess((String) obj);
                    }

                    // On a request error nothing is assigned, so every static field keeps its
                    // current value.
                    @Override
                    public void onError(ApiException e) {
                    }

                    public void handleSuccess(String rsp) {
                        // Runs the base class success handling before parsing the body here.
                        super.onSuccess(rsp);
                        try {
                            LogUtils.i(logTag, "requestConfig=" + rsp);
                            JSONObject jsonObject = new JSONObject(rsp);
                            int code = jsonObject.optInt("code");
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Only code 1 counts as success; any other code leaves every field
                            // untouched.
                            if (code == 1) {
                                // Assignments happen one after another, so if a later step throws
                                // (for example config_data is absent), encryptEnabled and
                                // peakingCity keep their new values while configResult and
                                // reviewerStatus keep their old ones; the exception is caught
                                // below.
                                encryptEnabled = data.optBoolean("is_encrypt");
                                peakingCity = data.optBoolean("peaking_city");
                                u90e.㮔().㮔(false);
                                JSONObject configData = data.optJSONObject("config_data");
                                // Keeps the whole config_data object as a JSON string on the
                                // application class.
                                BaseApplication.configResult = configData.toString();
                                boolean isActivate = configData.optBoolean("activate");
                                // Activation runs only when config_data has activate set to true;
                                // a missing key reads as false.
                                if (isActivate) {
                                    ActivationManager.activate();
                                }
                                reviewerStatus = data.optInt("is_reviewer");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    public static void requestGameConfig() {
        // Like requestConfig, this posts asynchronously and changes state only on a reply whose
        // code is 1.
        RetrofitHttpManager.post("http://api.example/game/config")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess((String) obj);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    public void handleSuccess(String rsp) {
                        super.onSuccess(rsp);
                        try {
                            JSONObject json = new JSONObject(rsp);
                            if (json.optInt("code") == 1) {
                                // The body is parsed twice: org.json checks the code, then Gson
                                // maps the whole body onto GameConfigEntity.
                                GameConfigEntity bean = GsonUtils.getGson().fromJson(rsp, GameConfigEntity.class);
                                if (bean != null) {
                                    GameConfigEntity.DataBean data = bean.getData();
                                    // The reply's values replace both fields as given; a null
                                    // verse info sends getVerseStaticInfo back to its defaults.
                                    verseStaticInfo = data.getVerse_static_info();
                                    luckyCooldown = data.getLucky_cd_ts();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    public static GameConfigEntity.DataBean.VerseStaticInfoBean getVerseStaticInfo() {
        GameConfigEntity.DataBean.VerseStaticInfoBean verseStaticInfoBean = verseStaticInfo;
        // With no server value, a fresh default bean is built on every call and never stored, so
        // changes made to it do not persist to the next call.
        if (verseStaticInfoBean == null) {
            verseStaticInfoBean = new GameConfigEntity.DataBean.VerseStaticInfoBean();
            verseStaticInfoBean.setVerse_wait("http://cdn.example/dtgs/narration/bc9bbff7eabc035f0af0307e25e4f45d.mp4");
            verseStaticInfoBean.setVerse_right("http://cdn.example/dtgs/53cbd5237b8944a6a24dfb3d31719fd7/53cbd5237b8944a6a24dfb3d31719fd7.mp4");
            verseStaticInfoBean.setVerse_fail("http://cdn.example/dtgs/c4e3c63a88df4c8992a81991a59383ed/c4e3c63a88df4c8992a81991a59383ed.mp4");
            verseStaticInfoBean.setVerse_relive("http://cdn.example/dtgs/b0e7d1c61aea4dd7b00930073be30c7f/b0e7d1c61aea4dd7b00930073be30c7f.mp4");
            verseStaticInfoBean.setVerse_double("http://cdn.example/dtgs/60fd1dc3ea60426bba7bcf41c14991e7/60fd1dc3ea60426bba7bcf41c14991e7.mp4");
        }
        return verseStaticInfoBean;
    }

    /**
     * 上报隐私政策或者用户协议文件的地址
     */
    public static void reportPrivacyPolicy() {
        //隐私政策
        if (!pendingPolicyUrl.equals("")) {
            // Each of the two URLs goes out in its own request, and only when it is non-empty;
            // both use the same endpoint, with a business_data form field holding a JSON object
            // whose url key is the address.
            HashMap<String, String> map = new HashMap<>();
            map.put("url", RemoteConfigManager.pendingPolicyUrl);
            String businessData;
            // Encryption follows encryptEnabled at call time: true (the default or the server
            // value) sends AES-encrypted JSON, and false sends the plain JSON.
            if (encryptEnabled) {
                businessData = AesUtils.encrypt(new Gson().toJson(map));     //加密json
            } else {
                businessData = new Gson().toJson(map);
            }
            RetrofitHttpManager.post("http://api.example/report_privacy_policy")
                    .params("business_data", businessData)
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onSuccess(Object obj) {
                            handleSuccess((String) obj);
                        }

                        @Override
                        public void onError(ApiException e) {

                        }

                        public void handleSuccess(String rsp) {
                        }
                    });
        }
        //隐私条款
        if (!pendingPrivacyUrl.equals("")) {
            // Same steps as the block above, applied to the privacy terms URL.
            HashMap<String, String> map = new HashMap<>();
            map.put("url", RemoteConfigManager.pendingPrivacyUrl);
            String businessData;
            if (encryptEnabled) {
                businessData = AesUtils.encrypt(new Gson().toJson(map));     //加密json
            } else {
                businessData = new Gson().toJson(map);
            }
            RetrofitHttpManager.post("http://api.example/report_privacy_policy")
                    .params("business_data", businessData)
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onSuccess(Object obj) {
                            handleSuccess((String) obj);
                        }

                        @Override
                        public void onError(ApiException e) {

                        }

                        public void handleSuccess(String rsp) {
                        }
                    });
        }
    }

    /**
     * 读取广告的开关状态
     */
    public static boolean isAdStatusEnabled() {
        // Reads key_ad_status from preferences and returns true when that key has never been
        // stored.
        return SpUtils.get("key_ad_status", true);
    }
}
