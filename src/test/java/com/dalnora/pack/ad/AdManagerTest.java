package com.dalnora.pack.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appbox.baseutils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> calls = new ArrayList<>();
    private final AdManager.AdListener listener = new AdManager.AdListener() {
        @Override
        public void onAdShow(String sceneType) {
            calls.add("show " + sceneType);
        }

        @Override
        public void onAdFailed(String errorMsg) {
            calls.add("failed");
        }

        @Override
        public void onAdResult(String code, boolean isSuccess, String cpm, String adId, String source,
                               boolean isValid, boolean isApp) {
            calls.add("result " + isSuccess + " " + adId + " " + isValid + " " + isApp);
        }

        @Override
        public void onAdClick(String sceneType) {
            calls.add("click");
        }
    };

    private void show() {
        AdManager.getInstance().loadAndShow(listener, AdManager.getForceAdId(), true, null,
                "看完视频<br><font color='#FF3737'>奖励翻倍</font>");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheTipThenReportsAWatchedAd() {
        show();
        assertEquals("看完视频\n奖励翻倍", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("show force_video", "result true force_video true false"), calls);
    }

    @Test
    public void failsWhileAdsAreOff() {
        SpUtils.put("key_ad_status", false);
        show();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(List.of("failed"), calls);
    }
}
