/*
 * Shows each DialogUtils dialog on an AppCompatActivity themed with AppTheme and drives it through
 * clicks, always reading the most recently shown dialog through ShadowDialog. click drains the
 * main looper after each tap, so dismissals and anything they post have run before the test
 * asserts. Listener callbacks are logged into calls as strings, so each test checks which
 * callbacks fired and in what order. The rank dialog loads its rows from the ServerRule game
 * server.
 */
package com.dalnora.pack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.ServerRule;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void open() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so that it is already in place when the activity creates
        // its views.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    /**
     * Returns null until a dialog has been shown; the notice test uses this to prove that nothing
     * is shown yet.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(int id) {
        return ((TextView) latest().findViewById(id)).getText().toString();
    }

    /**
     * performClick runs the listener synchronously; idling then runs what the listener posted,
     * such as a chained dialog.
     */
    private static void click(int id) {
        latest().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back and a tap outside leave the latest dialog open. */
    private static void assertStaysOnBackAndOutsideTap() {
        // Back and an ACTION_OUTSIDE touch are the two ways a user cancels a dialog, so the dialog
        // staying shown means neither cancels it.
        latest().onBackPressed();
        latest().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(latest().isShowing());
    }

    /**
     * Logs onAdRequest as "ad <isClose>" and onAction as "action <type>".
     */
    private DialogUtils.RewardListener rewardListener() {
        return new DialogUtils.RewardListener() {
            public void onAdRequest(boolean isClose) {
                calls.add("ad " + isClose);
            }

            public void onAction(int type) {
                calls.add("action " + type);
            }
        };
    }

    @Test
    public void networkDialogClosesOnTryAgain() {
        DialogUtils.showNetworkDialog(activity);
        assertTrue(latest().isShowing());
        click(R.id.tv_try);
        assertFalse(latest().isShowing());
    }

    @Test
    public void noticeShowsItsTextAfterTheDelay() {
        // The delay is in seconds. With 3, nothing is shown at 2900 ms and the dialog is up at
        // 3000 ms.
        DialogUtils.showNoticeDialog(activity, "今晚维护", 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(latest());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("今晚维护", text(R.id.tv_content));
        click(R.id.tv_ok);
        assertFalse(latest().isShowing());
    }

    @Test
    public void loginDialogAsksToLogInAndEachButtonCloses() {
        for (int id : new int[] {R.id.tv_ok, R.id.tv_cancel, R.id.iv_close}) {
            // A new dialog is shown on each pass, because every one of the three buttons must
            // close it on its own.
            DialogUtils.showDialog(activity, true, false);
            assertEquals(activity.getString(R.string.login_first), text(R.id.tv_title1));
            click(id);
            assertFalse(latest().isShowing());
        }
    }

    @Test
    public void toastShowsHtmlText() {
        // The text is parsed as HTML, so <br> becomes a newline in the toast.
        DialogUtils.showToast("广告中断<br>领取失败");
        assertEquals("广告中断\n领取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashExtractUpShowsLevelNewRateAndFirstBubbleAndItsDismissGoesOn() throws Exception {
        SubmitAnswerEntity.DataBean.CashExtractUpInfoBean info = new Gson().fromJson(
                "{\"new_rate\":0.5}", SubmitAnswerEntity.DataBean.CashExtractUpInfoBean.class);
        RemoteConfigManager.initialCount = 2;
        // With no extract amounts set, the cash view falls back to "0元".
        AccountManager.getInstance().addExtract(null);
        DialogUtils.showCashExtractUpDialog(activity, info);
        assertEquals("0元", text(R.id.tv_cash));
        // With amounts [0.5, 2], the dialog shows the first amount as "0.5元", and new_rate 0.5 is
        // shown as 50%.
        AccountManager.getInstance().addExtract(new JSONArray("[0.5, 2]"));
        DialogUtils.showCashExtractUpDialog(activity, info).setOnDismissListener(d -> calls.add("next"));
        assertEquals("Lv.2", text(R.id.tv_level));
        assertEquals("提现比例提升至50%", text(R.id.tv_rate));
        assertEquals("0.5元", text(R.id.tv_cash));
        // btn_with dismisses the dialog, which fires the dismiss listener set on the returned
        // dialog.
        click(R.id.btn_with);
        assertEquals(List.of("next"), calls);
    }

    @Test
    public void finishDialogShowsFundAndReceiveLeadsToConfirm() {
        // The dismiss listener chains the confirm dialog, so tapping receive closes the finish
        // dialog and the confirm dialog then appears.
        DialogUtils.showFinishDialog(activity, 1.5).setOnDismissListener(d ->
                DialogUtils.showFinishConfirmDialog(activity, true, () -> calls.add("confirm")));
        assertEquals("1.5元", text(R.id.tv_wx_cash));
        click(R.id.tv_receive);
        assertEquals(activity.getString(R.string.next_level), text(R.id.tv_content));
        click(R.id.tv_ok);
        assertFalse(latest().isShowing());
        assertEquals(List.of("confirm"), calls);

        // This confirm dialog has no cancel button and ignores back and outside taps. calls still
        // holds a single "confirm", so the callback runs only when tv_ok is tapped.
        DialogUtils.showFinishConfirmDialog(activity, true, () -> calls.add("confirm"));
        assertNull(latest().findViewById(R.id.tv_cancel));
        assertStaysOnBackAndOutsideTap();
        assertEquals(List.of("confirm"), calls);
    }

    @Test
    public void luckyRewardShowsBothAmountsAndClosesOnlyToReceiveWatchAdOrGoOn() {
        for (int id : new int[] {R.id.tv_receive, R.id.rl_ad_receive, R.id.tv_close}) {
            // The "lucky" type shows the lucky title and hides the over title. 0.3 is the WX
            // amount and 0.05 the red amount.
            DialogUtils.showRewardDialog(activity, 0.3, 0.05, "lucky", false, 0, rewardListener());
            assertEquals(View.VISIBLE, latest().findViewById(R.id.tv_lucky_title).getVisibility());
            assertEquals(View.GONE, latest().findViewById(R.id.tv_over_title).getVisibility());
            assertEquals("0.3元", text(R.id.tv_wx_cash));
            assertEquals("0.05元", text(R.id.tv_red_cash));
            // Idling lets layout run; a width above zero shows that each amount was laid out and
            // did not collapse.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(latest().findViewById(R.id.tv_wx_cash).getWidth() > 0);
            assertTrue(latest().findViewById(R.id.tv_red_cash).getWidth() > 0);
            assertStaysOnBackAndOutsideTap();
            click(id);
            assertFalse(latest().isShowing());
        }
        // receive gives action 1, the ad button gives ad false and close gives action 0. Each tap
        // also closes the dialog.
        assertEquals(List.of("action 1", "ad false", "action 0"), calls);
    }

    @Test
    public void forcedFinishRewardTurnsReceiveAndCloseIntoForcedAd() {
        for (int id : new int[] {R.id.tv_receive, R.id.tv_close}) {
            // With "finish", forced set to true and an extra amount of 1.2, both receive and close
            // request an ad with isClose true, and the description shows the 1.2.
            DialogUtils.showRewardDialog(activity, 2, 0.8, "finish", true, 1.2, rewardListener());
            assertEquals(View.GONE, latest().findViewById(R.id.tv_lucky_title).getVisibility());
            assertEquals(View.VISIBLE, latest().findViewById(R.id.tv_over_title).getVisibility());
            assertEquals("看视频再得1.2元", text(R.id.tv_with_desc));
            click(id);
        }
        assertEquals(List.of("ad true", "ad true"), calls);
    }

    @Test
    public void settingShowsLevelAndStoresBarrageSwitch() {
        DialogUtils.showSettingDialog(activity, 3, 0.45, new DialogUtils.SettingListener() {
            public void onShow() {
                calls.add("show");
            }

            public void onHide() {
                calls.add("hide");
            }
        });
        assertEquals("Lv.3", text(R.id.tv_level));
        // The progress fraction is scaled by 100 onto the bar, so 0.45 becomes 45.
        assertEquals(45, ((ProgressBar) latest().findViewById(R.id.pb_level)).getProgress());
        // Each tap on the switch stores the new state under key_barrage_status and calls onHide or
        // onShow to match.
        click(R.id.sw_barrage);
        assertFalse(SpUtils.getBoolean("key_barrage_status", true));
        click(R.id.sw_barrage);
        assertTrue(SpUtils.getBoolean("key_barrage_status", false));
        assertEquals(List.of("hide", "show"), calls);
        click(R.id.tv_close);
        assertFalse(latest().isShowing());
    }

    @Test
    public void rankShowsServerRowsAndOwnRow() {
        DialogUtils.showRankDialog(activity, 0);
        RecyclerView list = latest().findViewById(R.id.rlv_rank);
        // The rows arrive from the server's /game/rank response, so the test waits until three row
        // views exist.
        ServerRule.await(() -> list.getChildCount() == 3);
        View first = list.getChildAt(0);
        assertEquals("小明", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("35.5", ((TextView) first.findViewById(R.id.tv_with)).getText().toString());
        assertEquals("3", ((TextView) list.getChildAt(2).findViewById(R.id.tv_rank)).getText().toString());
        // The user's own row sits outside the list, in rl_my.
        View my = latest().findViewById(R.id.rl_my);
        assertEquals("58", ((TextView) my.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("我", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        click(R.id.iv_close);
        assertFalse(latest().isShowing());
    }
}
