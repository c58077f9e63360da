/*
 * Tests RemoteConfigManager's requests against the ServerRule game server: the config fetch and
 * where its fields land (static fields, BaseApplication.configResult, SpUtils), the game config,
 * privacy-policy reports and the ad-status flag. reset puts the statics these tests read back to
 * fixed values before each test, because statics outlive a test. The end of an asynchronous config
 * request is detected by counting the manager's own log lines. Other requests are tracked through
 * the server's list of received requests or through the static field they set.
 */
package com.dalnora.pack.config;

import static com.dalnora.pack.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.ServerRule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

// The plain Application keeps BaseApplication's own start-up requests out of the counts.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigManagerTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void reset() {
        // Robolectric creates a fresh application for each test, so the holder is pointed at this
        // test's application every time.
        AppContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Each start value is the opposite of what the config test makes the server send, so an
        // assertion can only pass if the response was really applied. For example, encryptEnabled
        // starts true and the server sends false.
        RemoteConfigManager.encryptEnabled = true;
        RemoteConfigManager.peakingCity = false;
        RemoteConfigManager.reviewerStatus = 0;
        RemoteConfigManager.luckyCooldown = 0;
        RemoteConfigManager.pendingPolicyUrl = "";
        RemoteConfigManager.pendingPrivacyUrl = "";
        BaseApplication.configResult = null;
    }

    /**
     * Returns the messages logged under one tag that begin with prefix, in the order they were
     * logged.
     */
    private static List<String> logs(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg)
                .filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * One such line is logged per handled response, whether it was applied or not. The second test
     * relies on this when a code-0 body and a truncated body each raise the count by one.
     */
    private static int handledConfigs() {
        return logs("RemoteConfigManager", "requestConfig=").size();
    }

    @Test
    public void requestConfigCountsAndAppliesCode1() {
        // data() is the server's live data, so editing this object changes what the next /config
        // request returns.
        JsonObject config = rule.server().data().getAsJsonObject("config");
        config.addProperty("is_encrypt", false);
        config.addProperty("peaking_city", true);
        config.addProperty("is_reviewer", 2);
        config.getAsJsonObject("config_data").addProperty("activate", false);
        RemoteConfigManager.requestConfig();
        await(() -> handledConfigs() == 1);
        assertFalse(RemoteConfigManager.encryptEnabled);
        assertTrue(RemoteConfigManager.peakingCity);
        assertEquals(2, RemoteConfigManager.reviewerStatus);
        assertTrue(BaseApplication.configResult.contains("notice_content"));
        assertFalse(SpUtils.get("key_activated", false));

        config.getAsJsonObject("config_data").addProperty("activate", true);
        RemoteConfigManager.requestConfig();
        await(() -> handledConfigs() == 2);
        assertTrue(SpUtils.get("key_activated", false));
        // After two requests the stored counter reads 3, while the tracked get_count values were 1
        // and 2. The stored value is therefore one ahead of the count sent with each event.
        assertEquals(3, SpUtils.get("key_request_config", 1));
        List<String> tracked = logs("AnalyticsUtils", "track u_request_config");
        assertTrue(tracked.get(0).contains("get_count=1"));
        assertTrue(tracked.get(1).contains("get_count=2"));
        // Exactly two requests reached the server, so the manager made no retry and no extra
        // fetch.
        assertEquals(2, rule.server().received("/config").size());
    }

    @Test
    public void requestConfigKeepsEverythingOnOtherCodeOrBrokenBody() {
        // Every field in this body differs from the reset values; only the %d code is varied
        // between the two responses.
        String body = "{\"code\":%d,\"data\":{\"is_encrypt\":false,\"peaking_city\":true,"
                + "\"is_reviewer\":1,\"config_data\":{\"activate\":true}}}";
        // A response with code 0 must be rejected.
        rule.server().override("/config", String.format(body, 0));
        RemoteConfigManager.requestConfig();
        await(() -> handledConfigs() == 1);
        // Cutting the code-1 body at 40 characters leaves JSON that cannot be parsed. The manager
        // must still log it as handled and must keep all of its state unchanged.
        rule.server().override("/config", String.format(body, 1).substring(0, 40));
        RemoteConfigManager.requestConfig();
        await(() -> handledConfigs() == 2);
        assertTrue(RemoteConfigManager.encryptEnabled);
        assertFalse(RemoteConfigManager.peakingCity);
        assertEquals(0, RemoteConfigManager.reviewerStatus);
        assertNull(BaseApplication.configResult);
        assertFalse(SpUtils.get("key_activated", false));
    }

    /**
     * Serialises the returned object with Gson to read the verse_wait field, whatever type the
     * getter returns.
     */
    private static String verseWait() {
        return new Gson().toJsonTree(RemoteConfigManager.getVerseStaticInfo())
                .getAsJsonObject().get("verse_wait").getAsString();
    }

    @Test
    public void requestGameConfigStoresVerseInfoAndFallsBackWhenAbsent() {
        // lucky_cd_ts doubles as the completion signal. Awaiting 45 guarantees the response has
        // been applied before verse_wait, taken from the server's default data, is read.
        rule.server().data().getAsJsonObject("game_config").addProperty("lucky_cd_ts", 45);
        RemoteConfigManager.requestGameConfig();
        await(() -> RemoteConfigManager.luckyCooldown == 45);
        assertEquals(rule.server().baseUrl() + "/media/verse_wait.mp4", verseWait());

        // This body carries no verse info, and awaiting 30 makes sure it has been applied.
        // verse_wait then holds the fixed URL asserted below instead of the earlier server media
        // path.
        rule.server().override("/game/config", "{\"code\":1,\"data\":{\"lucky_cd_ts\":30}}");
        RemoteConfigManager.requestGameConfig();
        await(() -> RemoteConfigManager.luckyCooldown == 30);
        assertEquals("http://cdn.example/dtgs/narration/bc9bbff7eabc035f0af0307e25e4f45d.mp4", verseWait());
    }

    @Test
    public void reportPrivacyPolicyPostsEachPendingUrl() {
        // With both URLs pending, two posts are made. The URLs are sorted before comparison
        // because the two requests may arrive in either order.
        RemoteConfigManager.pendingPolicyUrl = "http://p.example/policy";
        RemoteConfigManager.pendingPrivacyUrl = "http://p.example/terms";
        RemoteConfigManager.reportPrivacyPolicy();
        await(() -> rule.server().received("/report_privacy_policy").size() == 2);
        List<Map<String, String>> got = rule.server().received("/report_privacy_policy");
        assertEquals(List.of("http://p.example/policy", "http://p.example/terms"),
                got.stream().map(m -> m.get("url")).sorted().collect(Collectors.toList()));
        // While encryption is on, business_data is not plain JSON text.
        assertFalse(got.get(0).get("business_data").startsWith("{"));
        assertFalse(got.get(1).get("business_data").startsWith("{"));

        // With encryption off and the privacy URL empty, exactly one post is made, whose
        // business_data is plain JSON holding only the policy URL.
        RemoteConfigManager.encryptEnabled = false;
        RemoteConfigManager.pendingPrivacyUrl = "";
        RemoteConfigManager.reportPrivacyPolicy();
        await(() -> rule.server().received("/report_privacy_policy").size() == 3);
        assertEquals("{\"url\":\"http://p.example/policy\"}",
                rule.server().received("/report_privacy_policy").get(2).get("business_data"));

        // Both URLs are empty here, so this call must post nothing. The exact count of 4 below,
        // with the last entry being "last", shows that it did not.
        RemoteConfigManager.pendingPolicyUrl = "";
        RemoteConfigManager.reportPrivacyPolicy();
        RemoteConfigManager.pendingPolicyUrl = "http://p.example/last";
        RemoteConfigManager.reportPrivacyPolicy();
        await(() -> rule.server().received("/report_privacy_policy").size() >= 4);
        got = rule.server().received("/report_privacy_policy");
        assertEquals(4, got.size());
        assertEquals("http://p.example/last", got.get(3).get("url"));
    }

    @Test
    public void adStatusIsEnabledUntilStoredFalse() {
        // With no stored key_ad_status, ads count as enabled.
        assertTrue(RemoteConfigManager.isAdStatusEnabled());
        SpUtils.put("key_ad_status", false);
        assertFalse(RemoteConfigManager.isAdStatusEnabled());
    }
}
