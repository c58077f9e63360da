// Stand-in for the ad network's SDK, which no registry here serves: no ad is fetched or played.
// While ads are switched off (RemoteConfigManager.isAdStatusEnabled() false) every request fails;
// otherwise the tip is shown and the ad counts as shown and watched to the end.
package com.dalnora.pack.ad;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.Toast;

import com.appbox.baseutils.AppContextHolder;
import com.dalnora.pack.config.RemoteConfigManager;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String FORCE_AD_ID = "force_video";
    private static final String NORMAL_AD_ID = "normal_video";
    private static final String SOURCE = "local";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface AdListener {
        void onAdShow(String sceneType);

        void onAdFailed(String errorMsg);

        void onAdResult(String code, boolean isSuccess, String cpm, String adId, String source,
                        boolean isValid, boolean isApp);

        void onAdClick(String sceneType);
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getForceAdId() {
        return FORCE_AD_ID;
    }

    public static String getNormalAdId() {
        return NORMAL_AD_ID;
    }

    /** Nothing to set up without a network. */
    public void init() {
    }

    /** Callbacks arrive on the main thread. extra is not used. */
    public void loadAndShow(AdListener listener, String adId, boolean isForce, Object extra, String tipHtml) {
        if (!RemoteConfigManager.isAdStatusEnabled()) {
            handler.post(() -> listener.onAdFailed("ads are off"));
            return;
        }
        Toast.makeText(AppContextHolder.getInstance().getContext(),
                Html.fromHtml(tipHtml, Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
        handler.post(() -> {
            listener.onAdShow(adId);
            listener.onAdResult("0", true, "0", adId, SOURCE, true, false);
        });
    }
}
