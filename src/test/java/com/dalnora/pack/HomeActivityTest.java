/*
 * Drives HomeActivity under Robolectric against a local GameServer: the server starts once before
 * the application exists, tests steer it per endpoint with override, and each test launches
 * activities through launch so that reset can tear them down and return the server answers and the
 * static AccountManager and RemoteConfigManager fields to their starting values. The tests cover
 * building the pager once the account is known, the bars and tabs each account kind gets, the
 * group tab's lock and red dot, the network dialog, back presses, EventBus messages, reward
 * animations, permission results and the config notice.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.message.MessageEvent;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static GameServer server;
    /**
     * Every controller made by launch, so reset can take each activity through pause, stop and
     * destroy before the next test starts.
     */
    private final List<ActivityController<HomeActivity>> controllers = new ArrayList<>();

    // Started before Robolectric creates the application, so BaseApplication's requests reach it.
    // Its config carries no notice here: only the notice test gives one.
    @BeforeClass
    public static void startServer() throws Exception {
        // Null asks for the server's default data.
        server = GameServer.start(null);
        // The removal is made before api.base is published, so even the application's first
        // /config request gets the edited data.
        server.data().getAsJsonObject("config").getAsJsonObject("config_data").remove("notice_content");
        System.setProperty("api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so the address does not outlive it.
        System.clearProperty("api.base");
        server.stop();
    }

    // The application's /config answer is handled first, so it cannot land mid-test.
    @Before
    public void awaitConfig() {
        // The RemoteConfigManager tag logging anything is taken as the sign that the answer was
        // handled.
        ServerRule.await(() -> !ShadowLog.getLogsForTag("RemoteConfigManager").isEmpty());
    }

    @After
    public void reset() {
        for (ActivityController<HomeActivity> c : controllers) {
            c.pause().stop().destroy();
        }
        // Null drops an override, so the next test gets the server's default answers again.
        server.override("/user/info", null);
        server.override("/game/start_game", null);
        // Static fields that tests set directly or through server answers; putting them back makes
        // each test start from the same state, with initialCount at 1.
        AccountManager.getInstance().accountType = -1;
        AccountManager.getInstance().reviewer = false;
        RemoteConfigManager.reviewerStatus = 0;
        RemoteConfigManager.initialCount = 1;
    }

    private HomeActivity launch() {
        // setup runs create, start and resume and makes the activity visible, so the returned
        // activity is on screen.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        controllers.add(c);
        return c.get();
    }

    private HomeActivity launchLoaded() {
        HomeActivity activity = launch();
        // The adapter is set only once the account is known, which needs the /user/info answer;
        // the first test shows the pager staying empty without it.
        ServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        return activity;
    }

    private static void user(int type, int reviewer, boolean login) {
        // For example user(1, 0, true) answers
        // {"code":1,"data":{"account_type":1,"is_reviewer":0,"is_login":true}}.
        server.override("/user/info", "{\"code\":1,\"data\":{\"account_type\":" + type
                + ",\"is_reviewer\":" + reviewer + ",\"is_login\":" + login + "}}");
    }

    private static Object page0(HomeActivity activity) {
        // The first fragment in the support manager's list, which the tests take as page 0.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void pagerWaitsForTheAccountThenShowsBothBars() {
        // A code 0 answer leaves the account unknown, so launch ends with no adapter.
        server.override("/user/info", "{\"code\":0}");
        HomeActivity activity = launch();
        assertNull(activity.binding.viewPager.getAdapter());

        server.override("/user/info", null);
        // Dropping the override and refreshing lets the default answer through; idling the looper
        // then commits the pager's fragment transactions so page 0 can be read.
        AccountManager.getInstance().refreshAccount(null);
        ServerRule.await(() -> activity.binding.viewPager.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertTrue(page0(activity) instanceof AnswerFragment);
        assertEquals(View.VISIBLE, activity.binding.titleView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.rlBottom.getVisibility());
    }

    @Test
    public void assistantAccountHidesBothBars() {
        user(1, 0, true);
        HomeActivity activity = launchLoaded();
        ShadowLooper.idleMainLooper();
        assertTrue(page0(activity) instanceof AssistantFragment);
        // INVISIBLE, not GONE: both bars keep their space in the layout while hidden.
        assertEquals(View.INVISIBLE, activity.binding.titleView.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.rlBottom.getVisibility());
    }

    @Test
    public void accountKnownAtLaunchBuildsThePagerAtOnceAndHidesTheBottomForReviewers() {
        // The code 0 answer keeps the server from changing the account preset here, so the pager
        // is built during launch with no wait, and the reviewer flag hides the bottom bar and the
        // group lock.
        server.override("/user/info", "{\"code\":0}");
        AccountManager.getInstance().accountType = 0;
        AccountManager.getInstance().reviewer = true;
        HomeActivity activity = launch();
        assertNotNull(activity.binding.viewPager.getAdapter());
        assertEquals(View.VISIBLE, activity.binding.titleView.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.rlBottom.getVisibility());
        assertEquals(View.GONE, activity.binding.ivGroupLock.getVisibility());
    }

    @Test
    public void tabOneAsksToLogInUnlessReviewerStatusIsOne() {
        user(0, 0, false);
        HomeActivity activity = launchLoaded();
        // Tab 1 while logged out opens the dialog holding tv_title1 and leaves the pager on page
        // 0; reviewerStatus 1 lets the same click switch the page.
        activity.binding.bottomNavigation.getChildAt(1).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title1));
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        RemoteConfigManager.reviewerStatus = 1;
        activity.binding.bottomNavigation.getChildAt(1).performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void tabSwitchClearsTheRedDotAndSwapsTheBottomBackground() {
        RemoteConfigManager.initialCount = 3;
        HomeActivity activity = launchLoaded();
        assertEquals(View.VISIBLE, activity.binding.ivGroupRed.getVisibility());

        activity.binding.bottomNavigation.getChildAt(1).performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.binding.ivGroupRed.getVisibility());
        assertEquals(R.drawable.bottom_bg2, bottomBg(activity));
        activity.binding.bottomNavigation.getChildAt(0).performClick();
        assertEquals(R.drawable.bottom_bg, bottomBg(activity));
    }

    private static int bottomBg(HomeActivity activity) {
        // The shadow drawable records the resource id it was loaded from, so the check names the
        // drawable rather than comparing pixels.
        return shadowOf(activity.binding.ivBottomBg.getBackground()).getCreatedFromResId();
    }

    @Test
    public void groupTabLockedToLevelTwoThenRedDotOnceADay() {
        // Each launch reads initialCount as set just before it: 2 shows the lock without the dot,
        // and 3 opens the tab and shows the dot.
        RemoteConfigManager.initialCount = 2;
        HomeActivity first = launchLoaded();
        assertEquals(View.VISIBLE, first.binding.ivGroupLock.getVisibility());
        assertEquals(View.GONE, first.binding.ivGroupRed.getVisibility());

        RemoteConfigManager.initialCount = 3;
        HomeActivity second = launchLoaded();
        assertEquals(View.GONE, second.binding.ivGroupLock.getVisibility());
        assertEquals(View.VISIBLE, second.binding.ivGroupRed.getVisibility());

        // A start on the recorded day: the lock shows at level 1 until start_game reports level 3.
        server.override("/game/start_game", "{\"code\":1,\"data\":{\"game_level\":3,\"game_score\":0,"
                + "\"finish_score\":3,\"finish_fund\":1.5,\"all_finish_fund\":100}}");
        RemoteConfigManager.initialCount = 1;
        HomeActivity third = launchLoaded();
        // initialCount turning 3 shows the start_game answer has been applied; the dot stays
        // hidden because the second launch already showed it today.
        ServerRule.await(() -> RemoteConfigManager.initialCount == 3);
        assertEquals(View.GONE, third.binding.ivGroupLock.getVisibility());
        assertEquals(View.GONE, third.binding.ivGroupRed.getVisibility());
    }

    @Test
    public void lostNetworkShowsTheDialogAndItsReturnRefreshesTheAccountOnce() throws Exception {
        HomeActivity activity = launchLoaded();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // The first callback in the shadow manager's registry, taken as the one the activity
        // registered.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        int loads = server.received("/user/info").size();
        // Trace: available, lost, available, available; the count check allows exactly one new
        // /user/info request across all of them, so only the first return after the loss
        // refreshes.
        callback.onAvailable(cm.getActiveNetwork());
        callback.onLost(null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_try));
        callback.onAvailable(cm.getActiveNetwork());
        callback.onAvailable(cm.getActiveNetwork());
        ServerRule.await(() -> server.received("/user/info").size() > loads);
        Thread.sleep(300); // room for a second refresh, which must not come
        assertEquals(loads + 1, server.received("/user/info").size());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsGoesToTheLauncher() throws Exception {
        HomeActivity activity = launchLoaded();
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        // The first press shows the toast; the 1600 ms sleep exceeds the 1.5 s window, so the
        // second press counts as a new first press, shows a second toast and starts nothing.
        activity.onBackPressed();
        Thread.sleep(1600); // the activity reads the real clock
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A third press within the window starts the home intent and shows no further toast.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void messageCodeTwoSwitchesTabByKey() {
        HomeActivity activity = launchLoaded();
        // Each assertion follows its post directly, so it relies on the subscriber running before
        // post returns.
        EventBus.getDefault().post(new MessageEvent(2, "group"));
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent(2, "answer"));
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.bottomNavigation.getChildAt(0).isSelected());
    }

    // Animations run to their end in one step here (each frame moves the clock), so the texts
    // are checked, not their brief visibility.
    @Test
    public void rewardsFlyAndShowTheirAmountAfterwards() {
        HomeActivity activity = launchLoaded();
        // addFund with fly true plays the wx Lottie; addCash with fly false sets the red text yet
        // never loads a composition.
        AccountManager.getInstance().addFund(0.5, true);
        AccountManager.getInstance().addCash(0.2, false);
        // Empty right after the call: the wx text is filled later, which the await below waits
        // for.
        assertEquals("", activity.binding.tvWxAnimation.getText().toString());
        ServerRule.await(() -> activity.binding.lottieWx.getProgress() > 0
                && activity.binding.tvWxAnimation.getText().length() > 0);
        assertEquals("+0.5元", activity.binding.tvWxAnimation.getText().toString());
        assertEquals("+0.2元", activity.binding.tvRedAnimation.getText().toString());
        assertNull(activity.binding.lottieRed.getComposition());
    }

    @Test
    public void flyRedToastShowsOneOrBothAmounts() {
        HomeActivity activity = launchLoaded();
        // Two nonzero amounts use the two-line layout (rlRed2) with plain "元" texts; a zero amount
        // switches to the single text, prefixed by two spaces, and hides the other.
        activity.showFlyRedLottie(0.3, 0.2);
        assertEquals(View.VISIBLE, activity.binding.rewardCashToast.getVisibility());
        assertEquals("0.3元", activity.binding.tvWx2.getText().toString());
        assertEquals("0.2元", activity.binding.tvCash2.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.rlRed2.getVisibility());

        activity.showFlyRedLottie(0, 0.2);
        assertEquals(View.INVISIBLE, activity.binding.rlRed2.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvCash.getVisibility());
        assertEquals("  0.2元", activity.binding.tvCash.getText().toString());

        activity.showFlyRedLottie(0.3, 0);
        assertEquals(View.INVISIBLE, activity.binding.tvCash.getVisibility());
        assertEquals("  0.3元", activity.binding.tvWx.getText().toString());
        // The toast hides itself within two seconds of looper time.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, activity.binding.rewardCashToast.getVisibility());
    }

    @Test
    public void everyPermissionOutcomeReachesItsHandlerAndSetsUpCookies() {
        HomeActivity activity = launch();
        // Launch asks for the basic permissions at once, so the request's own code and permission
        // list feed the three outcomes.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, request.requestCode);
        String[] asked = request.requestedPermissions;
        // All denied without a rationale reaches the never-ask-again handler; once a rationale is
        // enabled for every permission, the same result reaches the denied handler.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        // Each handler is told by its log line (the granted one's reads oddly, as written).
        int[] granted = new int[asked.length]; // PERMISSION_GRANTED is 0
        permissionResult(activity, asked, granted, "requestLocationFailed OnMPermissionNeverAskAgain");
        permissionResult(activity, asked, denied, "OnMPermissionNeverAskAgain");
        for (String permission : asked) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        permissionResult(activity, asked, denied, "OnMPermissionDenied");
        // Cleared again so later tests do not inherit the cookie handler set up here.
        CookieHandler.setDefault(null);
    }

    private static void permissionResult(HomeActivity activity, String[] asked, int[] results, String handlerLog) {
        // Cleared before each result so the non-null check below proves this handler, not an
        // earlier one, installed cookies.
        CookieHandler.setDefault(null);
        activity.onRequestPermissionsResult(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, asked, results);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("devtag");
        assertEquals(handlerLog, logs.get(logs.size() - 1).msg);
        assertNotNull(CookieHandler.getDefault());
    }

    @Test
    public void configNoticeOpensAfterItsDelayAndTheConfigIsReported() {
        // Set before launch, so the activity reads this config: the notice text and a delay of 2,
        // which the timing check below shows is seconds.
        BaseApplication.configResult = "{\"notice_content\":\"今晚维护\",\"notice_delay\":2}";
        long start = SystemClock.uptimeMillis();
        launch();
        assertTrue(ShadowLog.getLogsForTag("AnalyticsUtils").stream().anyMatch(l -> l.msg.equals(
                "report config_values {config_result=" + BaseApplication.configResult + "}")));
        // No dialog right after launch: the notice waits for its delay.
        assertNull(ShadowDialog.getLatestDialog());
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        // The notice opened no earlier than 2000 ms of SystemClock time after launch began.
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("今晚维护", content.getText().toString());
    }
}
