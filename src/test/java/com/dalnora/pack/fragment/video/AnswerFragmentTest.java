/*
 * Drives the answer fragment that HomeActivity's pager builds, against the ServerRule game server.
 * The server's "game" data and response overrides decide the level, the scores, the questions and
 * the answer count at which lucky, forced-ad and extract-up events happen. Each test launches the
 * activity, waits for a question, taps answers, then checks views, dialogs, account balances and
 * the requests the server received. Time is advanced by hand: the choreographer is paused, idle
 * moves the main looper's clock, and await and pass add real sleeps so background requests
 * complete.
 */
package com.dalnora.pack.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ServerRule;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.view.BarrageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** AnswerFragment as HomeActivity's pager builds it, against the stand-in game server. */
@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {
    /**
     * Question texts as the server sends them. The title view shows each one with a leading space,
     * which awaitQuestion adds when matching.
     */
    private static final String Q1 = "画面里的是什么动物？";
    private static final String Q2 = "这首歌唱的是哪个季节？";
    private static final String Q3 = "片中的人在做什么？";
    private static final String Q4 = "这是哪种水果？";

    @Rule
    public final ServerRule rule = new ServerRule();
    private final AccountManager account = AccountManager.getInstance();
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void reset() {
        // Animations then move only with the clock the tests advance, not on their own when idle.
        ShadowChoreographer.setPaused(true);
        // Statics outlive a test: start as a fresh app (account not loaded, no notice dialog),
        // with no click of an earlier test counting as the first of a double click.
        account.accountType = -1;
        BaseApplication.configResult = null;
        ClickUtils.isFastDoubleClick(0);
        // Only the lucky test pops the lucky reward.
        game().add("lucky_at", new JsonArray());
    }

    @After
    public void close() {
        // Runs the rest of the lifecycle in order, so the fragment's teardown finishes before the
        // next test builds a new activity.
        controller.pause().stop().destroy();
    }

    /**
     * The server's live data: a change here applies to every later response.
     */
    private JsonObject game() {
        return rule.server().data().getAsJsonObject("game");
    }

    /**
     * Builds the one-element array [answers] used by the *_at keys. at(1) fires the event on the
     * first answer; lucky_at with at(2) fires after the second.
     */
    private static JsonArray at(int answers) {
        JsonArray list = new JsonArray();
        list.add(answers);
        return list;
    }

    private List<Map<String, String>> received(String path) {
        return rule.server().received(path);
    }

    private void launch() {
        // setup() brings the activity to resumed; the start_game request is sent from here.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    /** Level 1 from score 0: taps the start guide's button and waits for the first question. */
    private void toFirstQuestion() {
        launch();
        ServerRule.await(() -> activity.findViewById(R.id.tv_start) != null
                && activity.findViewById(R.id.tv_start).isShown());
        activity.findViewById(R.id.tv_start).performClick();
        awaitQuestion(Q1);
    }

    /** The server starts the game at level (score 0); waits for the first question. */
    private void startAt(int level) {
        // Overrides the start response with score 0 out of 3, a finish fund of 1.5 and the given
        // level, so tests can begin past level 1.
        rule.server().override("/game/start_game", "{\"code\":1,\"data\":{\"game_level\":" + level
                + ",\"game_score\":0,\"finish_score\":3,\"finish_fund\":1.5,\"all_finish_fund\":100}}");
        launch();
        awaitQuestion(Q1);
    }

    private void awaitQuestion(String question) {
        // The title view may not exist yet, so its absence counts as "not yet" rather than
        // failing.
        ServerRule.await(() -> v(R.id.tv_answer_title) != null
                && text(R.id.tv_answer_title).equals(" " + question));
    }

    /** A view of the pager's pages (some ids repeat on HomeActivity's own layout). */
    private <T extends View> T v(int id) {
        return activity.binding.viewPager.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private void tap(int id) {
        // performClick calls the listener even on a disabled view, so the check restricts tap to
        // what a user could actually press.
        assertTrue(v(id).isEnabled());
        v(id).performClick();
    }

    private int background(int id) {
        // Button states are compared by the drawable resource that the background was created
        // from.
        return shadowOf(v(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Advances the main looper's clock and runs the tasks that fall due, without any real waiting.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets ms pass in await steps, so that requests made meanwhile reach the server. */
    private static void pass(long ms) {
        // uptimeMillis moves only as the looper is idled. Each await step moves it 50 ms and
        // sleeps 10 ms of real time, so pass(2000) takes about 40 steps in which background
        // requests can finish.
        long end = SystemClock.uptimeMillis() + ms;
        ServerRule.await(() -> SystemClock.uptimeMillis() >= end);
    }

    /** Waits until the latest dialog holds id, and returns it. */
    private static Dialog dialog(int id) {
        // An earlier dialog stays the latest until a new one shows, so the wait also requires the
        // dialog to be shown and to contain id.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for HomeActivity's reward toast to show fund and cash (it hides again on its own). */
    private void awaitRewardFlies(String fund, String cash) {
        ServerRule.await(() -> activity.binding.tvWx2.getText().toString().equals(fund)
                && activity.binding.tvCash2.getText().toString().equals(cash));
    }

    /**
     * URL under which the server serves a media file.
     */
    private String media(String name) {
        return rule.server().baseUrl() + "/media/" + name;
    }

    @Test
    public void levelOneShowsTheStartGuideWhoseButtonAsksTheFirstQuestion() {
        launch();
        ServerRule.await(() -> activity.findViewById(R.id.tv_start) != null
                && activity.findViewById(R.id.tv_start).isShown());
        assertEquals("第 1 关", text(R.id.tv_level));
        assertEquals(" 0/3 ", text(R.id.tv_level_txt));
        ProgressBar progress = v(R.id.level_progress);
        // The bar's maximum is the finish score of 3; the test expects the 1.5 finish fund in the
        // reward text.
        assertEquals(3, progress.getMax());
        assertEquals(0, progress.getProgress());
        assertEquals("1.5元", text(R.id.tv_finish_game_reward));
        // The answer buttons stay disabled and no question is requested until the guide's button
        // is tapped.
        assertFalse(v(R.id.tv_answer_one).isEnabled());
        assertTrue(received("/game/get_question").isEmpty());

        activity.findViewById(R.id.tv_start).performClick();
        assertNull(activity.findViewById(R.id.tv_start));
        awaitQuestion(Q1);
        assertTrue(v(R.id.tv_answer_one).isEnabled());
    }

    @Test
    public void laterLevelsSlideInWithoutGuideAndPlayTheQuestionAfter1200ms() {
        startAt(3);
        assertEquals("第 3 关", text(R.id.tv_level));
        assertNull(activity.findViewById(R.id.tv_start));
        assertTrue(v(R.id.tv_start_game).isShown());
        Jzvd video = v(R.id.video_layout);
        // The question's video is set between 1100 ms and 1250 ms after launch, and the start
        // banner hides at the same time.
        idle(1100);
        assertNull(video.jzDataSource);
        idle(150);
        assertEquals(media("q1.mp4"), video.jzDataSource.getCurrentUrl());
        assertFalse(v(R.id.tv_start_game).isShown());
    }

    @Test
    public void questionShowsAnswersAndVideoAndPreloadsTheNextVideo() {
        toFirstQuestion();
        assertEquals("猫", text(R.id.tv_answer_one));
        assertEquals("狗", text(R.id.tv_answer_two));
        // answer_left_wait_btn_bg is the left button's state before any answer.
        assertEquals(R.drawable.answer_left_wait_btn_bg, background(R.id.tv_answer_one));
        assertFalse(v(R.id.iv_answer_one_red).isShown());
        assertFalse(v(R.id.iv_answer_two_red).isShown());
        Jzvd video = v(R.id.video_layout);
        ServerRule.await(() -> video.jzDataSource != null);
        assertEquals(media("q1.mp4"), video.jzDataSource.getCurrentUrl());
        String next = media("q2.mp4");
        // getCachedUrl returns the URL unchanged until the file is cached, so a different value
        // shows the next question's video was preloaded.
        ServerRule.await(() -> !BaseApplication.getCacheManager().getCachedUrl(next).equals(next));
    }

    @Test
    public void unreadableStartAndFailedAnswerAskToRetryThenGoOn() {
        // An HTML body cannot be parsed as a game response, so the retry dialog must appear.
        // Overriding with null then restores the default response for the retry.
        rule.server().override("/game/start_game", "<html>502 Bad Gateway</html>");
        launch();
        Dialog retry = dialog(R.id.tv_try);
        rule.server().override("/game/start_game", null);
        retry.findViewById(R.id.tv_try).performClick();
        ServerRule.await(() -> activity.findViewById(R.id.tv_start) != null
                && activity.findViewById(R.id.tv_start).isShown());
        activity.findViewById(R.id.tv_start).performClick();
        awaitQuestion(Q1);

        String base = System.getProperty("api.base");
        // Nothing listens on port 1 of this host, so the submit fails and the retry dialog
        // appears. api.base is restored before retry is tapped, so the resubmission, again with 猫,
        // reaches the server.
        System.setProperty("api.base", "http://127.0.0.1:1");
        tap(R.id.tv_answer_one);
        retry = dialog(R.id.tv_try);
        System.setProperty("api.base", base);
        retry.findViewById(R.id.tv_try).performClick();
        awaitQuestion(Q2);
        assertEquals("猫", received("/game/submit_game").get(0).get("user_answer"));
    }

    @Test
    public void forcedVideoMarksTheRightAnswer() {
        // With the marker set for the first answer, the right answer of Q2, the second button,
        // shows the red mark.
        game().add("show_force_video_at", at(1));
        startAt(3);
        assertFalse(v(R.id.iv_answer_one_red).isShown());
        tap(R.id.tv_answer_one);
        awaitQuestion(Q2);
        assertFalse(v(R.id.iv_answer_one_red).isShown());
        assertTrue(v(R.id.iv_answer_two_red).isShown());
    }

    @Test
    public void answersColourTheButtonCountTheScoreAddTheRewardAndAskTheNext() {
        toFirstQuestion();
        tap(R.id.tv_answer_one);
        // left_right_bg marks a right answer on the left button. The other button is disabled at
        // once, allowing only one answer per question.
        assertEquals(R.drawable.left_right_bg, background(R.id.tv_answer_one));
        assertFalse(v(R.id.tv_answer_two).isEnabled());
        awaitQuestion(Q2);
        assertEquals("猫", received("/game/submit_game").get(0).get("user_answer"));
        assertEquals(" 1/3 ", text(R.id.tv_level_txt));
        assertEquals(1, ((ProgressBar) v(R.id.level_progress)).getProgress());
        // One right answer raises the score to 1 of 3 and the fund to 0.1.
        assertEquals(0.1, account.getFund(), 1e-9);

        tap(R.id.tv_answer_one);
        // A wrong answer turns the button to left_errpr_bg and leaves both score and fund
        // unchanged. At level 1 no double offer appears.
        assertEquals(R.drawable.left_errpr_bg, background(R.id.tv_answer_one));
        awaitQuestion(Q3);
        assertEquals(" 1/3 ", text(R.id.tv_level_txt));
        assertEquals(0.1, account.getFund(), 1e-9);
        assertFalse(v(R.id.rl_receive_double).isShown());
    }

    @Test
    public void fromLevelThreeAnswersOfferReliveOrDoubleForFiveSeconds() {
        startAt(3);
        tap(R.id.tv_answer_two);
        // At level 3 a wrong answer on the right button turns it to right_error_bg and offers a
        // relive with the error background.
        assertEquals(R.drawable.right_error_bg, background(R.id.tv_answer_two));
        ServerRule.await(() -> v(R.id.rl_receive_double).isShown());
        assertEquals(R.drawable.error_toast_bg, background(R.id.iv_bg));
        assertEquals("复活领奖 ", text(R.id.tv_receive_double));

        awaitQuestion(Q2);
        tap(R.id.tv_answer_two);
        assertEquals(R.drawable.right_right_bg, background(R.id.tv_answer_two));
        ServerRule.await(() -> background(R.id.iv_bg) == R.drawable.right_toast_bg);
        assertEquals("翻倍领取 ", text(R.id.tv_receive_double));
        // The offer is still shown at 4500 ms and gone by 5500 ms.
        idle(4500);
        assertTrue(v(R.id.rl_receive_double).isShown());
        idle(1000);
        assertFalse(v(R.id.rl_receive_double).isShown());
    }

    @Test
    public void doubleAndReliveWatchTheAdFlyItsRewardInAndGoOn() {
        startAt(3);
        tap(R.id.tv_answer_one);
        awaitQuestion(Q2);
        tap(R.id.rl_receive_double);
        // The double ad pays 0.3 to fund and 0.1 to cash. The ad_make request names the type
        // double and the question just answered, q1.
        awaitRewardFlies("0.3元", "0.1元");
        assertFalse(v(R.id.rl_receive_double).isShown());
        Map<String, String> ad = received("/game/ad_make").get(0);
        assertEquals("double", ad.get("ad_type"));
        assertEquals("q1", ad.get("question_id"));
        awaitQuestion(Q3);
        // Idling 1000 ms lets the fly animation finish, after which the balances read fund 0.1 +
        // 0.3 and cash 0.1.
        idle(1000);
        assertEquals(0.1 + 0.3, account.getFund(), 1e-9);
        assertEquals(0.1, account.getCash(), 1e-9);

        // A wrong answer on Q3 followed by the relive offer shown on Q4 asks Q3 again. The last
        // get_question carries q3 and is_relive 1.
        tap(R.id.tv_answer_two);
        awaitQuestion(Q4);
        tap(R.id.rl_receive_double);
        awaitQuestion(Q3);
        assertEquals("relive", received("/game/ad_make").get(1).get("ad_type"));
        List<Map<String, String>> asked = received("/game/get_question");
        assertEquals("q3", asked.get(asked.size() - 1).get("question_id"));
        assertEquals("1", asked.get(asked.size() - 1).get("is_relive"));
    }

    @Test
    public void luckyRewardIsTakenThenLevelOneFinishesIntoLevelTwo() {
        // The lucky event fires after the second answer. While its dialog is shown, only two
        // questions have been requested, so the third waits for it.
        game().add("lucky_at", at(2));
        toFirstQuestion();
        tap(R.id.tv_answer_one);
        awaitQuestion(Q2);
        tap(R.id.tv_answer_two);
        Dialog lucky = dialog(R.id.tv_lucky_title);
        assertTrue(lucky.findViewById(R.id.tv_lucky_title).isShown());
        assertEquals(2, received("/game/get_question").size());
        lucky.findViewById(R.id.tv_receive).performClick();
        awaitRewardFlies("0.5元", "0.2元");
        assertEquals("lucky", received("/game/get_reward").get(0).get("reward_type"));
        awaitQuestion(Q3);
        // Two right answers give 0.1 each, and the lucky reward adds 0.5, for a fund of 0.7.
        assertEquals(0.2 + 0.5, account.getFund(), 1e-9);

        tap(R.id.tv_answer_one);
        // The third right answer reaches the finish score of 3, which brings up the finish dialog
        // with 1.5 and the finished text. Receive and then ok lead to level 2, whose first
        // question is Q4.
        Dialog finish = dialog(R.id.tv_title_text);
        assertEquals("1.5元", ((TextView) finish.findViewById(R.id.tv_wx_cash)).getText().toString());
        assertEquals("恭喜通关", text(R.id.tv_level_txt));
        finish.findViewById(R.id.tv_receive).performClick();
        dialog(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        ServerRule.await(() -> text(R.id.tv_level).equals("第 2 关"));
        awaitQuestion(Q4);
        assertEquals("finish", received("/game/get_reward").get(1).get("reward_type"));
        // The third right answer adds 0.1 and the finish reward adds 1.5 to the 0.7 from before.
        assertEquals(0.2 + 0.5 + 0.1 + 1.5, account.getFund(), 1e-9);
    }

    @Test
    public void laterLevelFinishRewardThroughTheAdStartsTheNextLevel() {
        // With a finish score of 1, the first right answer ends level 4. Past level 1 the finish
        // dialog shows the over title and an ad option worth 1元.
        game().addProperty("finish_score", 1);
        startAt(4);
        tap(R.id.tv_answer_one);
        Dialog finish = dialog(R.id.tv_over_title);
        assertTrue(finish.findViewById(R.id.tv_over_title).isShown());
        assertEquals("看视频再得1元", ((TextView) finish.findViewById(R.id.tv_with_desc)).getText().toString());
        finish.findViewById(R.id.rl_ad_receive).performClick();
        awaitRewardFlies("0.3元", "0.1元");
        assertEquals("finish", received("/game/ad_make").get(0).get("ad_type"));
        // A second start_game request shows that the next level was started after the ad.
        ServerRule.await(() -> received("/game/start_game").size() == 2);
        awaitQuestion(Q2);
    }

    @Test
    public void forcedAdPaysTheQuestionRewardWithTheAdReward() {
        // The forced ad on the first answer shows 0.4 flying in, which is the 0.1 question reward
        // plus the 0.3 double. The show_ad request carries force_video true.
        game().add("force_video_at", at(1));
        toFirstQuestion();
        tap(R.id.tv_answer_one);
        awaitRewardFlies("0.4元", "0.1元");
        ServerRule.await(() -> received("/game/show_ad").size() == 1);
        assertEquals("true", received("/game/show_ad").get(0).get("force_video"));
        assertEquals("double", received("/game/ad_make").get(0).get("ad_type"));
        awaitQuestion(Q2);
        idle(1000);
        // The total fund is 0.4, so the question reward is not also added separately from the ad
        // payout.
        assertEquals(0.4, account.getFund(), 1e-9);
    }

    @Test
    public void failedAdAddsTheFundWithoutAnimationAndToasts() {
        // With ad status stored as false the ad fails. The 0.1 question reward is still added, but
        // with no ad_make request, empty reward texts and a toast.
        SpUtils.put("key_ad_status", false);
        game().add("force_video_at", at(1));
        toFirstQuestion();
        tap(R.id.tv_answer_one);
        awaitQuestion(Q2);
        ServerRule.await(() -> "广告中断\n领取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.1, account.getFund(), 1e-9);
        assertTrue(received("/game/ad_make").isEmpty());
        assertEquals("", activity.binding.tvWx.getText().toString() + activity.binding.tvWx2.getText());
        // Real time is allowed to pass so that any fly animation would have loaded its composition
        // by now.
        pass(2000);
        assertNull(activity.binding.lottieWx.getComposition());
    }

    @Test
    public void cashExtractUpDialogHoldsTheNextQuestionUntilDismissed() {
        game().add("cash_extract_up_at", at(1));
        toFirstQuestion();
        tap(R.id.tv_answer_one);
        Dialog up = dialog(R.id.tv_rate);
        assertEquals("提现比例提升至50%", ((TextView) up.findViewById(R.id.tv_rate)).getText().toString());
        // Two seconds later still only one question has been requested; dismissing through
        // btn_with lets Q2 load.
        pass(2000);
        assertEquals(1, received("/game/get_question").size());
        up.findViewById(R.id.btn_with).performClick();
        awaitQuestion(Q2);
    }

    @Test
    public void settingAndRankOpenOncePerFastDoubleTap() {
        toFirstQuestion();
        // Two quick taps must open only one setting dialog.
        tap(R.id.iv_setting);
        tap(R.id.iv_setting);
        Dialog setting = dialog(R.id.sw_barrage);
        assertEquals("Lv.1", ((TextView) setting.findViewById(R.id.tv_level)).getText().toString());
        BarrageView barrage = v(R.id.barrage_view);
        ((Switch) setting.findViewById(R.id.sw_barrage)).setChecked(false);
        assertTrue(barrage.getStopType());
        assertFalse(barrage.isShown());
        ((Switch) setting.findViewById(R.id.sw_barrage)).setChecked(true);
        assertFalse(barrage.getStopType());
        assertTrue(barrage.isShown());
        setting.dismiss();

        tap(R.id.rl_rank);
        tap(R.id.rl_rank);
        dialog(R.id.rlv_rank);
        assertEquals(2, ShadowDialog.getShownDialogs().size()); // the setting dialog and one rank dialog
        ServerRule.await(() -> received("/game/rank").size() == 1);
    }

    @Test
    public void barrageFollowsPauseAndResumeAndVideoControlStopsTheAnswerClock() throws Exception {
        toFirstQuestion();
        BarrageView barrage = v(R.id.barrage_view);
        // The event is posted on the calling thread, so the barrage item exists as soon as post
        // returns.
        EventBus.getDefault().post(new BarrageMessageEvent(1, "加油"));
        assertEquals(1, barrage.getChildCount());
        controller.pause();
        assertTrue(barrage.getStopType());
        // Pausing the activity hides the barrage as INVISIBLE, keeping its layout space, and
        // resuming shows it again.
        assertEquals(View.INVISIBLE, barrage.getVisibility());
        controller.resume();
        assertFalse(barrage.getStopType());
        assertEquals(View.VISIBLE, barrage.getVisibility());

        // The answer clock runs on the wall clock: 1 s counted, then 1.5 s paused by the events.
        Thread.sleep(1000);
        EventBus.getDefault().post(new ControlVideoMessageEvent(2));
        Thread.sleep(1500);
        EventBus.getDefault().post(new ControlVideoMessageEvent(1));
        tap(R.id.tv_answer_one);
        awaitQuestion(Q2);
        long answerTime = 0;
        // The last matching log line wins. A result of at least 1000 ms but under 2500 ms shows
        // the paused 1.5 s was not counted.
        Pattern p = Pattern.compile("track b_click_answer .*answerTime=(\\d+)");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsUtils")) {
            Matcher m = p.matcher(item.msg);
            if (m.find()) {
                answerTime = Long.parseLong(m.group(1));
            }
        }
        assertTrue("answerTime " + answerTime, answerTime >= 1000 && answerTime < 2500);
    }

    @Test
    public void tappingTheAnswerGuideSubmitsTheRightAnswer() {
        toFirstQuestion();
        ServerRule.await(() -> activity.findViewById(R.id.iv_guide) != null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The guide overlay is added as the last child of the content frame.
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // The guide's overlay holds its layout, then a clickable view over the highlight.
        overlay.getChildAt(overlay.getChildCount() - 1).performClick();
        // Tapping the highlight removes the guide and submits the left, right answer 猫 just as a
        // direct tap would.
        assertNull(activity.findViewById(R.id.iv_guide));
        assertEquals(R.drawable.left_right_bg, background(R.id.tv_answer_one));
        ServerRule.await(() -> received("/game/submit_game").size() == 1);
        assertEquals("猫", received("/game/submit_game").get(0).get("user_answer"));
    }
}
