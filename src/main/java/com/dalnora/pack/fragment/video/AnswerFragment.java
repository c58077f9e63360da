/*
 * Runs the video quiz screen: each question plays a looping clip with two answer buttons, and the
 * player's choice is sent to the game server. startGame loads the level and score, getQuestion
 * fetches a question, setQuestionData fills the buttons, and toAnswerVideo switches the clip.
 * submitAnswer's reply decides what runs next: the next question, a lucky or level-finish reward
 * dialog, a forced ad, or a five-second "double or revive" prompt. The ad paths (adVideo,
 * adReward, showForceWaitDialog) and receiveLucky credit money through AccountManager and then
 * fetch the next question. Many steps run on delays through one main-thread handler, and
 * onDestroyView clears that handler.
 */
package com.dalnora.pack.fragment.video;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoadUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.analytics.AnalyticsUtils;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.FragmentAnswerBinding;
import com.dalnora.pack.dialog.DialogUtils;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.sound.SoundManager;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.VideoPreloader;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewScaleTouchUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import sdk.risk.fingerprint.BlackBoxHelper;

/**
 * Also listens to AccountManager and to EventBus events, so both registrations in onCreateView
 * must stay paired with the removals in onDestroyView.
 */
public class AnswerFragment extends BaseFragment implements View.OnClickListener, AccountManager.AccountListener{
    /**
     * Kept so the answer guide's highlight click can remove the overlay it belongs to.
     */
    private Controller answerGuide;
    /**
     * Kept so the start button inside the start guide can remove its own overlay.
     */
    private Controller startGuide;
    /**
     * Timer that hides the double/revive prompt. At most one exists, because startAnswerTime
     * cancels any earlier one first.
     */
    private CountDownTimer answerTimer;
    private SubmitAnswerEntity submitAnswerEntity;
    private FragmentAnswerBinding binding;
    /**
     * Stays true until toAnswerVideo first sets up the player. Until then, the visibility and
     * pause hooks keep resetting pausePlayTime to zero.
     */
    private boolean isFirstStart = true;
    /**
     * Set when the start guide's button is tapped. It makes toAnswerVideo wait 500 ms instead of
     * 100 ms before hiding the poster, and toAnswerVideo then clears it.
     */
    private boolean isGuideFirst = false;
    /**
     * Start of the current visible span of the question, in epoch milliseconds.
     */
    private long playTime = 0;
    /**
     * Visible time already used on this question in earlier spans, not paused time. subEvent adds
     * it to the current span to get the answer time.
     */
    private long pausePlayTime = 0;
    /**
     * Main-looper handler used for every delayed UI step here, so that
     * removeCallbacksAndMessages(null) in onDestroyView drops all of them at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isLoadCasheImg = false;
    /**
     * Score needed to finish the level, taken from the server's finish_score. It is used as the
     * progress bar's maximum and as the "x/y" text.
     */
    private int needAsCount = 10;
    private boolean gameFinish = false;
    /**
     * 1 means a lucky dialog is pending and 2 means a level-finish dialog is pending. When it is
     * above 0, the ad callbacks call showForceWaitDialog instead of fetching the next question.
     */
    private int isForceWaitType = 0;
    private AccountManager instance;
    private GetQuestionEntity getQuestionEntity;
    /**
     * Level info from the most recent answer reply. The settings dialog prefers it over
     * AccountManager's stored values.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    /**
     * Score within the current level. startGame sets it and each answer reply updates it. Level 1
     * with score 0 is the case that turns on both guides.
     */
    private int game_score = 0;
    private int game_level = 1;
    // 引导是否已经显示过（防止重复显示）
    private boolean isShowGuide = false;
    private String mQuestionId;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        playPauseVideo(isVisibleToUser);
        if (isVisibleToUser) {
            playTime = System.currentTimeMillis();
        } else {
            pausePlayTime += System.currentTimeMillis() - playTime;
        }
        // Before the first clip has started there is no question to time, so any time gathered so
        // far is discarded.
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnswerBinding.inflate(getLayoutInflater());
        //注册事件
        EventBus.getDefault().register(this);
        AccountManager.getInstance().addListener(this);
        AnalyticsUtils.trackEvent("u_enter_home", null);
        instance = AccountManager.getInstance();
        initView();
        startGame(true);
        verseData = RemoteConfigManager.getVerseStaticInfo();
        return binding.getRoot();
    }

    private void startGame(boolean isLoad) {
        // Requests the current level state and updates the header. isLoad decides whether the
        // first question is fetched here. Callers that restart after a level finish pass false
        // because they call getQuestion themselves.
        RetrofitHttpManager.post("http://api.quiz.example/game/start_game").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseStartGameResponse((String) t);
            }

            public void parseStartGameResponse(String t) {
                super.onSuccess(t);
                try {
                    // Any parse failure, including a reply with code 1 but no data object, lands
                    // in the catch and offers a retry of startGame.
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optInt("code") == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        RemoteConfigManager.initialCount = data.optInt("game_level");
                        game_level = data.optInt("game_level");
                        needAsCount = data.optInt("finish_score");
                        game_score = data.optInt("game_score");
                        double finish_fund = data.optDouble("finish_fund");
                        double all_finish_fund = data.optDouble("all_finish_fund");
                        // From level 3 on, the host activity is cast to HomeActivity and asked to
                        // change its bottom bar, so this fragment must be hosted by HomeActivity.
                        if (game_level >= 3) {
                            ((HomeActivity) getActivity()).bottomType();
                        }
                        // Example: finish_score 10 and game_score 3 give the text " 3/10 " and a
                        // progress bar at 3 of 10.
                        binding.tvFinishGameReward.setText(MoneyFormatter.format(finish_fund) + "元");
                        binding.tvLevel.setText("第 " + game_level + " 关");
                        binding.tvLevelTxt.setText(" " + game_score + "/" + needAsCount + " ");
                        binding.levelProgress.setMax(needAsCount);
                        binding.levelProgress.setProgress(game_score);
                        if (game_level == 2) {
                            AnalyticsUtils.trackEvent("u_guide_answer_8", null);
                        } else if (game_level == 3) {
                            AnalyticsUtils.trackEvent("u_guide_answer_13", null);
                        }
                        HashMap params = new HashMap<>();
                        params.put("game_level", game_level + "");
                        AnalyticsUtils.trackEvent("u_start_level", params);
                        // A brand-new player (level 1, score 0) cannot answer until the start
                        // guide has been completed.
                        if (game_level == 1 && game_score == 0) {
                            binding.tvAnswerOne.setEnabled(false);
                            binding.tvAnswerTwo.setEnabled(false);
                        }
                        if (game_score == 0) {
                            if (game_level == 1) {
                                // A new player sees a fixed cover image over the player, and the
                                // start guide is shown instead of a question being fetched here.
                                ImageLoadUtils.loadImage(binding.posterBg, "http://static.quiz.example/vcr_game/jpg/8476d86d6a77d49bb7aaafac1d63e8e7.jpg", 10);
                                binding.posterBg.setVisibility(View.VISIBLE);
                                startGuide();
                            } else {
                                binding.tvAnswerOne.setEnabled(false);
                                binding.tvAnswerTwo.setEnabled(false);
                                SoundManager.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.start_game);

                                Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                                binding.tvStartGame.startAnimation(slideInAnimation);
                                binding.tvStartGame.setVisibility(View.VISIBLE);
                                binding.tvStartGame.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.tvAnswerOne.setEnabled(true);
                                        binding.tvAnswerTwo.setEnabled(true);
                                        setAnswerTouch();
                                        binding.tvStartGame.setVisibility(View.GONE);
                                    }
                                }, 1200);
                                if (isLoad) {
                                    // The 1200 ms delay is passed on, so the clip switches when
                                    // the banner hides.
                                    getQuestion(0, null, true, 1200);
                                }
                            }
                        } else {
                            // In the middle of a level, press feedback is attached at once and the
                            // question is fetched with no delay.
                            setAnswerTouch();
                            if (isLoad) {
                                getQuestion(0, null, true, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Same retry dialog as a network error, with the same isLoad flag.
                    DialogUtils.showNetworkDialog(getActivity(), () -> startGame(isLoad));
                }
            }

            @Override
            public void onError(ApiException e) {
                DialogUtils.showNetworkDialog(getActivity(), () -> startGame(isLoad));
            }
        });
    }

    /**
     * Adds the touch effect and this fragment's click handler to the settings, rank and
     * double-reward controls. onClick tells them apart by view id.
     */
    private void initView() {
        ViewScaleTouchUtils.applyFluidTouchEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);

        ViewScaleTouchUtils.applyFluidTouchEffect(binding.rlRank);
        binding.rlRank.setOnClickListener(this);

        ViewScaleTouchUtils.applyFluidTouchEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);

    }

    /**
     * Fetches a question and passes it to setQuestionData. isRelive 1 together with a question_id
     * asks the server to revive on that question; otherwise the body is empty. Example: a revive
     * on "q7" sends {"question_id":"q7","is_relive":1}. isGameFirst turns off the slide-in
     * animations, and delayMilli postpones the clip switch.
     */
    private void getQuestion(int isRelive, String question_id, boolean isGameFirst, long delayMilli) {
        //隐藏正确答案标识
        binding.ivAnswerOneRed.setVisibility(View.GONE);
        // Both correct-answer markers are hidden before the request, so the previous question's
        // marker does not stay on screen.
        binding.ivAnswerTwoRed.setVisibility(View.GONE);
        Map<String, Object> bodyParams = new HashMap<>();
        if (question_id != null) {
            bodyParams.put("question_id", question_id);
        }
        if (isRelive == 1) {
            bodyParams.put("is_relive", isRelive);
        }
        // The body is sent as JSON in the business_data form field. It is AES-encrypted when the
        // remote config turns encryption on. The other requests here follow the same pattern.
        String businessData = RemoteConfigManager.encryptEnabled
                ? AesUtils.encrypt(new Gson().toJson(bodyParams))
                : new Gson().toJson(bodyParams);
        RetrofitHttpManager.post("http://api.quiz.example/game/get_question").params("business_data", businessData).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                    parseQuestionResponse((String) t);
            }

            public void parseQuestionResponse(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // A reply with a code other than 1, or one that fails to parse, is dropped
                    // silently. In that case no question appears and no retry dialog is shown.
                    if (jsonObject.optInt("code") == 1) {
                        getQuestionEntity = GsonUtils.getGson().fromJson(t, GetQuestionEntity.class);
                        if (getQuestionEntity != null) {
                            setQuestionData(getQuestionEntity, isGameFirst, delayMilli);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error offers a retry with exactly the same arguments, so a revive
                // request stays a revive request.
                DialogUtils.showNetworkDialog(getActivity(), () -> getQuestion(isRelive, question_id, isGameFirst, delayMilli));
            }
        });
    }

    /**
     * Shows one question: it restarts answer timing, fills both buttons, binds their clicks to
     * this question's ids, and then, after delayMilli, switches the clip and maybe shows the
     * answer guide.
     */
    private void setQuestionData(GetQuestionEntity getQuestionEntity, boolean isGameFirst, long delayMilli) {
        // Timing restarts here. Visible time from the previous question must not count toward this
        // one.
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean data = getQuestionEntity.getData();
        GetQuestionEntity.DataBean.GameInfoBean gameInfoData = data.getGame_info();//闯关游戏信息
        binding.tvRightCount.setText("已猜对:" + gameInfoData.getTotal_correct());
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean thisQuestion = gameInfoData.getThis_question();//当前视频对应的题目答案
        GetQuestionEntity.DataBean.GameInfoBean.NextQuestionBean nextQuestion = gameInfoData.getNext_question();//下一个视频对应的题目答案

        String videoUrl = "";
        // With no current question nothing below runs, so the buttons keep their earlier enabled
        // state and click handlers.
        if (thisQuestion != null) {
            binding.tvAnswerOne.setEnabled(true);
            binding.tvAnswerTwo.setEnabled(true);
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean gameData = thisQuestion.getGame_data();//当前题目对应的答案
            videoUrl = thisQuestion.getPlay_url();//当前答案对应的视频
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = gameData.getAnswer();
            // The buttons are filled only when there are exactly two answers. Each button's tag
            // holds its is_right value, and submitAnswer and the guides later cast that tag to
            // int, with 1 meaning correct.
            if (answer != null && answer.size() == 2) {//答案数为2
                binding.ivAnswerOneDown.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerOne.setTag(answer.get(0).getIs_right());
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_left_wait_btn_bg);

                binding.ivAnswerTwoDown.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answer.get(1).getIs_right());
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_right_wait_btn_bg);

                // When the server asks for it, the marker beside the correct answer is revealed.
                // Its slide-in is skipped on the game's first question.
                if (data.getDialog_info().getShow_force_video()) {
                    Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    View view;
                    if (answer.get(0).getIs_right() == 1) {
                        view = binding.ivAnswerOneRed;
                    } else {
                        view = binding.ivAnswerTwoRed;
                    }
                    view.setVisibility(View.VISIBLE);
                    if (!isGameFirst) {
                        view.setAnimation(slideInAnimation);
                    }
                } else {
                    // INVISIBLE here, unlike GONE in getQuestion, so the markers keep their layout
                    // space.
                    binding.ivAnswerOneRed.setVisibility(View.INVISIBLE);
                    binding.ivAnswerTwoRed.setVisibility(View.INVISIBLE);
                }
            }

            // Long questions get a smaller font. Example: a 12-character question is shown at
            // 20sp, and one of 10 characters or fewer at 24sp.
            if (gameData.getQuestion().length() > 10) {
                binding.tvAnswerTitle.setTextSize(20f);
            } else {
                binding.tvAnswerTitle.setTextSize(24f);
            }
            binding.tvAnswerTitle.setText(" " + gameData.getQuestion());
            ViewAnimUtils.startShrinkPulse(binding.tvAnswerTitle);
            mQuestionId = gameInfoData.getQuestion_id();

            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);
            if (!isGameFirst) {
                Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                binding.tvAnswerOne.setAnimation(slideInAnimation);
                binding.tvAnswerTwo.setAnimation(slideInAnimation);
            }
            // The poster covers the player during a delayed switch, but only while mNextCover is
            // still empty. mNextCover starts empty and holds the server's next cover once a clip
            // has been set up.
            if (delayMilli > 0 && "".equals(mNextCover)) {
                ImageLoadUtils.loadImage(binding.posterBg, thisQuestion.getCover_url(), 10);
                binding.posterBg.setVisibility(View.VISIBLE);
            }
            String finalVideoUrl = videoUrl;
            // Both buttons are disabled before submitting so a second tap cannot send another
            // answer. They are enabled again by the next setQuestionData.
            binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvAnswerOne.setEnabled(false);
                    binding.tvAnswerTwo.setEnabled(false);
                    submitAnswer(binding.tvAnswerOne, gameInfoData.getQuestion_id(), thisQuestion.getSubject_id(), true);
                }
            });

            binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvAnswerOne.setEnabled(false);
                    binding.tvAnswerTwo.setEnabled(false);
                    submitAnswer(binding.tvAnswerTwo, gameInfoData.getQuestion_id(), thisQuestion.getSubject_id(), false);
                }
            });
            // The clip switch waits delayMilli so it lines up with the start banner. The answer
            // guide is attached after the switch, only for a new player's first question.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toAnswerVideo(gameInfoData.getQuestion_id(), thisQuestion.getSubject_id(), thisQuestion.getCover_url(), finalVideoUrl, nextQuestion.getCover_url(), nextQuestion.getPlay_url());
                    if (game_score == 0 && game_level == 1) {
                        answerGuide(gameInfoData.getQuestion_id(), gameInfoData.getThis_question().getSubject_id());
                    }
                }
            }, delayMilli);

        }
    }

    private String mNextCover = "";
    /**
     * Plays the question's clip and records the next question's cover and cached URL for
     * preloading. The first call sets up the player with a single "高清" quality entry; later calls
     * only change the URL, so the same player is reused. The clip loops until the player answers.
     */
    private void toAnswerVideo(String questionId, String subject_id, String url, String videoUrl, String next_cover_url, String next_play_url) {
        mNextCover = next_cover_url;
        VideoPreloader.getInstance().setCurrentUrl(BaseApplication.getCacheManager().getCachedUrl(next_play_url));
        if (isFirstStart) {
            isFirstStart = false;
            ImageView poster = binding.videoLayout.findViewById(R.id.poster);
            ImageLoadUtils.loadImage(poster, url);
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("高清", videoUrl);
            mJzDataSource = new JZDataSource(linkedHashMap, "");
            mJzDataSource.looping = true;
            binding.videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
            binding.videoLayout.startVideo();
        } else {
            mJzDataSource = new JZDataSource(videoUrl, "");
            mJzDataSource.looping = true;
            binding.videoLayout.changeUrl(mJzDataSource, 0);
        }
        // The cover image is hidden only after a short delay, so it covers the player until the
        // new clip has had time to appear.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.posterBg.setVisibility(View.GONE);
            }
        }, isGuideFirst ? 500 : 100);
        isGuideFirst = false;
    }

    private JZDataSource mJzDataSource;

    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;

    /**
     * Resumes or pauses the shared Jzvd player. It does nothing when the activity is gone or
     * finishing, and errors from the player are ignored.
     */
    private void playPauseVideo(boolean isResume) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (binding.videoLayout == null) {
            return;
        }
        try {
            if (isResume) {
                Jzvd.goOnPlayOnResume();
            } else {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
        }
    }

    //提交游戏信息，答题
    private void submitAnswer(TextView tvView, String questionId, String subjectId, boolean isAnswerLeft) {
        // Shows right or wrong on the tapped button at once, from its is_right tag, then reports
        // the answer. The server reply decides the next step: a forced ad, the next question, a
        // lucky or finish dialog, or the double/revive prompt from level 3 on.
        gameFinish = false;
        Object tag = tvView.getTag();
        // The tag is cast to int. It was set from is_right in setQuestionData.
        if ((int) tag == 1) {
            tvView.setBackgroundResource(isAnswerLeft ? R.drawable.left_right_bg : R.drawable.right_right_bg);
        } else {
            tvView.setBackgroundResource(isAnswerLeft ? R.drawable.left_errpr_bg : R.drawable.right_error_bg);
        }
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("question_id", questionId);
        bodyParams.put("vid", subjectId);
        // The answer is sent as the button's visible text, not as an index.
        bodyParams.put("user_answer", tvView.getText().toString());
        String businessData = RemoteConfigManager.encryptEnabled
                ? AesUtils.encrypt(new Gson().toJson(bodyParams))
                : new Gson().toJson(bodyParams);
        RetrofitHttpManager.post("http://api.quiz.example/game/submit_game").params("business_data", businessData).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseSubmitResponse((String) t);
            }

            public void parseSubmitResponse(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optInt("code") == 1) {
                            // The player's poster is switched to the next cover right away, so the
                            // next clip change starts on that image.
                            ImageView poster = binding.videoLayout.findViewById(R.id.poster);
                            ImageLoadUtils.loadImage(poster, mNextCover);
                            submitAnswerEntity = GsonUtils.getGson().fromJson(t, SubmitAnswerEntity.class);
                            if (submitAnswerEntity != null) {

                                SubmitAnswerEntity.DataBean data = submitAnswerEntity.getData();
                                subEvent(subjectId, ((int) tag) == 1, data.getShow_video_count());
                                SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info = data.getCash_extract_up_info();
                                // A rate-upgrade dialog opens 1300 ms later. Its dismissal fetches
                                // the next question, which is why the normal next-question step
                                // below is skipped in this case.
                                if (cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0d) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //升级提现汇率
                                            DialogUtils.showCashExtractUpDialog(getActivity(), cash_extract_up_info)
                                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            getQuestion(0, null, false, 0);
                                                        }
                                                    });
                                        }
                                    }, 1300);
                                }
                                // A correct answer plays a sound at once and starts the reward
                                // animation after 500 ms.
                                if (data.getGame_info().is_right()) {
                                    SoundManager.getInstance().play(getActivity(), R.raw.ding);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_right_anim);
                                            binding.ivWx.startAnimation(slideInAnimation);
                                            binding.rlCash.startAnimation(slideInAnimation);
                                        }
                                    }, 500);
                                }

                                game_score = data.getGame_score();
                                binding.tvLevel.setText(Html.fromHtml("第 " + game_level + " 关"));
                                binding.tvLevelTxt.setText(" " + data.getGame_score() + "/" + needAsCount + " ");
                                binding.levelProgress.setMax(needAsCount);
                                binding.levelProgress.setProgress(data.getGame_score());

                                // Level-1 funnel events by new score. A score of 1 logs _1, 2 logs
                                // _2, and any other score, including 0 after a wrong first answer,
                                // logs _3.
                                if (game_level == 1) {
                                    if (game_score == 1) {
                                        AnalyticsUtils.trackEvent("u_guide_answer_1", null);
                                    } else if (game_score == 2) {
                                        AnalyticsUtils.trackEvent("u_guide_answer_2", null);
                                    } else {
                                        AnalyticsUtils.trackEvent("u_guide_answer_3", null);
                                    }
                                }
                                double question_reward = data.getQuestion_reward();
                                lucky_reward_info = data.getLucky_reward_info();
                                finish_reward_info = data.getFinish_reward_info();
                                user_level_info = data.getUser_level_info();
                                // When a forced ad is required and neither a lucky reward nor a
                                // level finish is pending, the question reward is held and passed
                                // as funds to a forced "double" ad. The ad callbacks then credit
                                // it.
                                if (data.getForce_video() && !data.getFinish_game() && !data.getPop_lucky()) {
                                    if (data.getPop_lucky()) {
                                        isForceWaitType = 1;
                                    } else if (data.getFinish_game()) {
                                        isForceWaitType = 2;
                                    }
                                    gameFinish = true;
                                    adVideo("double", questionId, true, question_reward);
                                } else {
                                    // Otherwise the question reward is credited at once.
                                    if (question_reward > 0) {
                                        instance.addFund(question_reward, true);
                                    }
                                    // The next question is fetched only when no dialog will take
                                    // over: 300 ms later on levels 1 and 2, 1600 ms later from
                                    // level 3 on.
                                    if (!data.getPop_lucky() && !data.getFinish_game() && (cash_extract_up_info == null || cash_extract_up_info.getNew_rate() == 0d)) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                getQuestion(0, null, false, 0);
                                            }
                                        }, game_level <= 2 ? 300 : 1600);
                                    }
                                    // The lucky dialog opens after 1600 ms, using the reward info
                                    // saved above.
                                    if (data.getPop_lucky()) {
                                        gameFinish = true;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), data.getForce_video(), 0);

                                            }
                                        }, 1600);
                                    }

                                    // On a level finish, the "恭喜通关" banner appears after 500 ms
                                    // and the reward flow starts after 1000 ms.
                                    if (data.getFinish_game()) {
                                        HashMap params1 = new HashMap<>();
                                        params1.put("game_level", game_level + "");
                                        AnalyticsUtils.trackEvent("u_finish_level", params1);
                                        gameFinish = true;
                                        binding.rlLevelPro.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.tvLevelTxt.setText("恭喜通关");
                                                Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_over_anim);
                                                binding.rlLevelPro.setVisibility(View.VISIBLE);
                                                binding.rlLevelPro.startAnimation(slideInAnimation);
                                            }
                                        }, 500);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On levels up to 3 the finish reward is claimed at
                                                // once without a refresh. The finish and confirm
                                                // dialogs follow, and the confirm restarts the level
                                                // with a covered 1200 ms clip switch. Higher levels
                                                // offer the reward dialog with its ad bonus instead.
                                                if (game_level <= 3) {
                                                    receiveLucky("finish", false, false);
                                                    DialogUtils.showFinishDialog(getActivity(), finish_reward_info.getFund())
                                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                @Override
                                                                public void onDismiss(DialogInterface dialog) {
                                                                    DialogUtils.showFinishConfirmDialog(getActivity(), true, new DialogUtils.OnConfirmListener() {
                                                                        @Override
                                                                        public void onConfirm() {
                                                                            ImageLoadUtils.loadImage(binding.posterBg, mNextCover, 10);
                                                                            binding.posterBg.setVisibility(View.VISIBLE);
                                                                            startGame(false);
                                                                            getQuestion(0, null, false, 1200);
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                } else {
                                                    showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), data.getForce_video(), finish_reward_info.getAd_fund());
                                                }
                                            }
                                        }, 1000);
                                    }
                                }

                                // Read from the raw JSON, not from the entity, and passed as it is
                                // to AccountManager.
                                JSONObject bubble_info = jsonObject.optJSONObject("data").optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray jsonArray = bubble_info.optJSONArray("extract");
                                    instance.addExtract(jsonArray);
                                }

                                // Any dialog or forced-ad path ends the handling here, and levels
                                // 1 and 2 never get the prompt below.
                                if (data.getForce_video() || data.getPop_lucky() || data.getFinish_game()) {
                                    return;
                                }
                                if (game_level <= 2) {
                                    return;
                                }

                                binding.tvDoubleCash.setText("100");
                                binding.tvUnit.setText("元 ");
                                // Colors and label depend on correctness. ivBg's tag is set to 1
                                // or 0, and onClick uses it to choose a "double" or a "relive" ad.
                                if (data.getGame_info().is_right()) {
                                    binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#342929"));
                                    binding.tvUnit.textView.setTextColor(Color.parseColor("#342929"));
                                    //回答正确
                                    binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                    binding.ivBg.setTag(1);
                                    binding.ivAdIcon.setBackgroundResource(R.drawable.right_ad_icon_bg);
                                    binding.tvReceiveDouble.setTextColor(Color.parseColor("#FAA16B"));
                                    binding.tvReceiveDouble.setText("翻倍领取 ");
                                    binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_height);
                                } else {
                                    //回答错误
                                    binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#004330"));
                                    binding.tvUnit.textView.setTextColor(Color.parseColor("#004330"));
                                    binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                    binding.ivBg.setTag(0);
                                    binding.ivAdIcon.setBackgroundResource(R.drawable.error_ad_icon_bg);
                                    binding.tvReceiveDouble.setTextColor(Color.parseColor("#84F3D4"));
                                    binding.tvReceiveDouble.setText("复活领奖 ");
                                    binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_live_height);
                                }
                                // The question id is kept on the prompt, so a revive can ask the
                                // server for this same question.
                                binding.rlReceiveDouble.setTag(questionId);
                                binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                startAnswerTime(5);
                            }

                    } else {
                        // A reply with a code other than 1 still moves on to a new question.
                        getQuestion(0, null, false, 0);
                    }
                } catch (Exception e) {
                }
            }


            @Override
            public void onError(ApiException e) {
                // The retry resubmits the same button and ids. The buttons stay disabled until a
                // later question is shown.
                DialogUtils.showNetworkDialog(getActivity(), () -> submitAnswer(tvView, questionId, subjectId, isAnswerLeft));
            }
        });
    }

    //领取福利
    private void showRewardDialog(String rewardType, double fund, double cash, boolean isForceVideo, double adFund) {
        DialogUtils.showRewardDialog(getActivity(), fund, cash, rewardType, isForceVideo, adFund, new DialogUtils.RewardListener() {
            @Override
            public void onAdRequest(boolean isClose) {
                adVideo(rewardType, null, isClose, 0);
            }

            @Override
            public void onAction(int type) {
                if (type == 1) {
                    receiveLucky(rewardType, true, true);
                } else {
                    getQuestion(0, null, false, 0);
                }
            }
        });
    }

    /**
     * Claims a lucky or finish reward. isRed plays the fly animation and delays crediting by 1000
     * ms. isRefresh loads the next question afterwards and, for "finish", restarts the level
     * first.
     */
    private void receiveLucky(String reward_type, boolean isRefresh, boolean isRed) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("reward_type", reward_type);
        String businessData = RemoteConfigManager.encryptEnabled
                ? AesUtils.encrypt(new Gson().toJson(bodyParams))
                : new Gson().toJson(bodyParams);
        RetrofitHttpManager.post("http://api.quiz.example/game/get_reward").params("business_data", businessData).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                parseRewardResponse((String) t);
            }

            public void parseRewardResponse(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optInt("code") == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        JSONObject bubble_info = data.optJSONObject("bubble_info");
                        if (bubble_info != null) {
                            JSONArray jsonArray = bubble_info.optJSONArray("extract");
                            instance.addExtract(jsonArray);
                        }
                        // optDouble with no default gives NaN when the key is absent. adReward
                        // passes 0 as its default.
                        double fund = data.optDouble("fund");
                        double cash = data.optDouble("cash");
                        if (isRed) {
                            showFlyRedLottie(fund, cash);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                instance.addFund(fund, isRed);
                                instance.addCash(cash, isRed);
                            }
                        }, isRed ? 1000 : 0);
                        // The refresh waits 2500 ms with the animation or 1500 ms without. A
                        // "finish" claim also delays the clip switch by 1200 ms, matching
                        // startGame's banner.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isRefresh) {
                                    if (reward_type.equals("finish")) {
                                        startGame(false);
                                    }
                                    getQuestion(0, null, false, reward_type.equals("finish") ? 1200 : 0);
                                }
                            }
                        }, isRed ? 2500 : 1500);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
                DialogUtils.showNetworkDialog(getActivity(), () -> receiveLucky(reward_type, isRefresh, isRed));
            }
        });

    }

    /**
     * Closes the double/revive prompt after the given number of seconds. Only onFinish does
     * anything. Example: 5 gives a 5000 ms timer that ticks every 1000 ms.
     */
    private void startAnswerTime(int second) {
        cancelAnswerTime();
        answerTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        }.start();
    }

    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    //答题埋点
    private void subEvent(String subject_id, boolean isRight, int totalCount) {
        HashMap params = new HashMap<>();
        params.put("questionCount", totalCount + "");
        params.put("isRight", isRight ? "1" : "0");
        params.put("questionId", subject_id);
        params.put("answerTime", System.currentTimeMillis() - playTime + pausePlayTime + "");
        AnalyticsUtils.trackEvent("b_click_answer", params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent event) {
        switch (event.messageCode) {
            case 1:
                //判断当前是否是可见状态，如果不是不需要操作
                if (getUserVisibleHint()) {
                    playPauseVideo(true);
                    playTime = System.currentTimeMillis();
                }
                break;
            case 2:
                playPauseVideo(false);
                pausePlayTime += System.currentTimeMillis() - playTime;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playPauseVideo(true);
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
        //恢复弹幕
        if (SpUtils.getBoolean("key_barrage_status", true)
                && binding.barrageView.getStopType()) {
            binding.barrageView.start();
            binding.barrageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        playPauseVideo(false);
        if (getUserVisibleHint()) {
            pausePlayTime += System.currentTimeMillis() - playTime;
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
        binding.barrageView.stop();
        binding.barrageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting://设置
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // The level shown in settings comes from the latest answer reply when there is
                // one, otherwise from AccountManager.
                int user_level;
                double user_process_value;
                if (user_level_info != null) {
                    user_level = user_level_info.getLevel();
                    user_process_value = user_level_info.getSchedule();
                } else {
                    user_level = instance.getUserLevel();
                    user_process_value = instance.getUserSchedule();
                }
                DialogUtils.showSettingDialog(getActivity(), user_level, user_process_value, new DialogUtils.SettingListener() {
                    @Override
                    public void onShow() {
                        binding.barrageView.start();
                        binding.barrageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHide() {
                        binding.barrageView.stop();
                        binding.barrageView.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.rl_rank://排行榜
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                DialogUtils.showRankDialog(getActivity(), 0);
                break;
            case R.id.rl_receive_double://领取翻倍奖励
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // ivBg's tag was set by submitAnswer: 1 leads to a "double" ad, anything else to a
                // "relive" ad. Both use the question id stored on the prompt and no held funds.
                if ((int) binding.ivBg.getTag() == 1) {
                    AnalyticsUtils.trackEvent("b_click_double_video", null);
                    adVideo("double", (String) binding.rlReceiveDouble.getTag(), false, 0);
                } else {
                    AnalyticsUtils.trackEvent("b_click_relive_video", null);
                    adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false, 0);
                }
                break;
        }
    }

    /**
     * Tells the server which ad type is about to show and whether it is forced. The reply and any
     * error are ignored.
     */
    private void showAd(String ad_type, boolean isForce) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("ad_type", ad_type);
        bodyParams.put("force_video", isForce);
        String businessData = RemoteConfigManager.encryptEnabled
                ? AesUtils.encrypt(new Gson().toJson(bodyParams))
                : new Gson().toJson(bodyParams);
        RetrofitHttpManager.post("http://api.quiz.example/game/show_ad")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        handleShowAdResponse((String) t);
                    }

                    public void handleShowAdResponse(String t) {
                        super.onSuccess(t);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Runs the dialog that a forced ad held back. Type 1 opens the lucky dialog, and type 2 opens
     * the finish flow, where the dialog chain applies only to levels 1 and 2 and higher levels get
     * the reward dialog. These dialogs pass false for the forced-video flag.
     */
    private void showForceWaitDialog() {
        if (isForceWaitType == 1) {
            gameFinish = true;
            showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), false, 0);
        } else if (isForceWaitType == 2) {
            gameFinish = true;
            if (game_level == 1 || game_level == 2) {
                DialogUtils.showFinishDialog(getActivity(), finish_reward_info.getFund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DialogUtils.showFinishConfirmDialog(getActivity(), true, new DialogUtils.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ImageLoadUtils.loadImage(binding.posterBg, mNextCover, 10);
                                binding.posterBg.setVisibility(View.VISIBLE);
                                startGame(false);
                                getQuestion(0, null, false, 1200);
                            }
                        });
                    }
                });
            } else {
                showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), false, finish_reward_info.getAd_fund());
            }
        }
    }

    /**
     * Reports and shows a rewarded ad. The forced or normal ad id is chosen by isForce, and the
     * tip text by type: "double" by default, a revive text for "relive", and a large-reward text
     * for "lucky" and "finish". funds is the held question reward, credited on every outcome.
     */
    private void adVideo(String ad_type, String questionId, boolean isForce, double funds) {
        String tip = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        if (ad_type.equals("relive")) {
            tip = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (ad_type.equals("lucky") || ad_type.equals("finish")) {
            tip = "看完视频<br><font color='#FF3737'>领大量奖励</font>";
        }
        showAd(ad_type, isForce);
        AdManager.getInstance().loadAndShow(new AdManager.AdListener() {
            @Override
            public void onAdShow(String sceneType) {
                // Once the ad shows, the prompt is hidden and its countdown is stopped, so the
                // timer cannot hide it again.
                if (binding.rlReceiveDouble != null) {
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                }
                //用户点击立即领取后，停止自动计时操作
                cancelAnswerTime();
                HashMap params = new HashMap();
                params.put("ad_type", ad_type);
                params.put("force_video", isForce + "");
                AnalyticsUtils.trackEvent("b_ad_show", params);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.addFund(funds, false);
                        DialogUtils.showToast("广告中断<br>领取失败");
                    }
                }, 800);
                if (isForceWaitType > 0) {
                    showForceWaitDialog();
                } else {
                    getQuestion(0, null, false, 0);
                }
                if (ad_type.equals("finish")) {
                    startGame(false);
                }
                if (ad_type.equals("lucky") || ad_type.equals("finish")) {
                    receiveLucky(ad_type, false, false);
                }
            }

            @Override
            public void onAdResult(String code, boolean isSuccess, String cpm, String ad_position_id, String ad_source, boolean isValiad, boolean isHuanzhuang) {
                // An ad that did not complete is handled the same way as a failed load.
                if (!isSuccess) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            instance.addFund(funds, false);
                            DialogUtils.showToast("广告中断<br>领取失败");
                        }
                    }, 800);
                    if (isForceWaitType > 0) {
                        showForceWaitDialog();
                    } else {
                        getQuestion(0, null, false, 0);
                    }
                    if (ad_type.equals("finish")) {
                        startGame(false);
                    }

                    if (ad_type.equals("lucky") || ad_type.equals("finish")) {
                        receiveLucky(ad_type, false, false);
                    }
                } else {
                    HashMap params = new HashMap();
                    params.put("ad_type", ad_type);
                    params.put("force_video", isForce + "");
                    AnalyticsUtils.trackEvent("b_ad_complete", params);
                    adReward(ad_type, questionId, cpm, ad_position_id, ad_source, isValiad, isHuanzhuang, funds);
                }
            }

            @Override
            public void onAdClick(String sceneType) {
            }

        }, isForce ? AdManager.getForceAdId() : AdManager.getNormalAdId(), isForce, null, tip);
    }

    /**
     * Reports a completed ad with its ad details and device values, then credits the ad reward
     * plus the held funds and continues the game.
     */
    private void adReward(String ad_type, String questionId, String cpm, String ad_position_id, String ad_source, boolean isValiad, boolean isHuanzhuang, double funds) {
        Map<String, Object> bodyParams = new HashMap<>();
        if (questionId != null) {
            bodyParams.put("question_id", questionId);
        }
        bodyParams.put("ad_type", ad_type);
        bodyParams.put("cpm", cpm);
        bodyParams.put("unitId", ad_position_id);
        bodyParams.put("source", ad_source);
        bodyParams.put("isClose", isValiad);
        bodyParams.put("isApp", isHuanzhuang);
        bodyParams.put("dev_token", BaseApplication.devToken);
        bodyParams.put("activity_date", BaseApplication.getActivityDate());
        bodyParams.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        // If the device fingerprint cannot be read, the request is sent without the black_box
        // field.
        try {
            bodyParams.put("black_box", BlackBoxHelper.getBlackBox());
        } catch (Exception e) {
        }
        String businessData = RemoteConfigManager.encryptEnabled
                ? AesUtils.encrypt(new Gson().toJson(bodyParams))
                : new Gson().toJson(bodyParams);
        RetrofitHttpManager.post("http://api.quiz.example/game/ad_make")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        parseAdRewardResponse((String) t);
                    }

                    public void parseAdRewardResponse(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            if (jsonObject.optInt("code") == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONObject bubble_info = data.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray jsonArray = bubble_info.optJSONArray("extract");
                                    instance.addExtract(jsonArray);
                                }
                                JSONObject ad_reward = data.optJSONObject("ad_reward");
                                if (ad_reward != null) {
                                    // Missing reward fields count as 0. Example: held funds 0.5
                                    // and an ad fund of 1.0 fly and credit 1.5 after 1000 ms.
                                    double fund = ad_reward.optDouble("fund", 0);
                                    double cash = ad_reward.optDouble("cash", 0);
                                    showFlyRedLottie(funds + fund, cash);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            instance.addFund(funds + fund, true);
                                            instance.addCash(cash, true);
                                        }
                                    }, 1000);
                                }
                                // A pending dialog takes priority. Otherwise "relive" fetches the
                                // stored question with is_relive 1, "double" fetches a new one,
                                // and lucky or finish continue after a delay, as receiveLucky
                                // does.
                                if (isForceWaitType > 0) {
                                    showForceWaitDialog();
                                } else {
                                    if (ad_type.equals("relive") || ad_type.equals("double")) {
                                        getQuestion(ad_type.equals("relive") ? 1 : 0, ad_type.equals("relive") ? (String) binding.rlReceiveDouble.getTag() : null, false, 0);
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ad_type.equals("finish")) {
                                                    startGame(false);
                                                }
                                                getQuestion(0, null, false, ad_type.equals("finish") ? 1200 : 0);
                                            }
                                        }, ad_type.equals("finish") ? 2500 : 1500);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.showNetworkDialog(getActivity(), () -> adReward(ad_type, questionId, cpm, ad_position_id, ad_source, isValiad, isHuanzhuang, funds));
                    }
                });
    }

    /**
     * Casts the host to HomeActivity, which plays the animation.
     */
    private void showFlyRedLottie(double fund, double cash) {
        ((HomeActivity) getActivity()).showFlyRedLottie(fund, cash);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent event) {
        if (event.code == 1) {
            if (binding.barrageView != null) {
                binding.barrageView.addBarrage(event);
            }
        }
    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }

    /**
     * Shows the new player's answer guide once per fragment instance, since alwaysShow(true)
     * leaves isShowGuide as the only guard. Tapping the highlight removes the guide and submits
     * whichever button is tagged correct, so the first answer is always right.
     */
    private void answerGuide(String question_id, String subject_id) {
        if (isShowGuide) {
            return;
        }
        isShowGuide = true;
        HighlightOptions guideHide = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerGuide != null) {
                            answerGuide.remove();
                        }
                        Object tag = binding.tvAnswerOne.getTag();
                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        submitAnswer((int) tag == 1 ? binding.tvAnswerOne
                                : binding.tvAnswerTwo, question_id, subject_id, (int) tag == 1);
                    }
                })
                .build();

        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvGuideView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, guideHide)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                View v;
                                if ((int) binding.tvAnswerOne.getTag() == 1) {
                                    v = binding.tvAnswerOne;
                                } else {
                                    v = binding.tvAnswerTwo;
                                }
                                int[] location = new int[2];
                                v.getLocationOnScreen(location);
                                int x = location[0];
                                int y = location[1];
                                //控制水平偏移量
                                ivGuide.setX(x + v.getWidth() - DensityUtils.dpToPx(getActivity(), 40f));
                                ivGuide.setY(y + DensityUtils.dpToPx(getActivity(), 30f));
                                // 启动动画
                                ViewAnimUtils.startEnlargePulse(ivGuide);
                            }
                        })).show();
    }

    private GameConfigEntity.DataBean.VerseStaticInfoBean verseData;

    /**
     * Start guide for a new player: it highlights the start banner and plays a sound. After 800 ms
     * it attaches press feedback and shows the start button. Tapping that button fetches the first
     * question with no delay and removes the guide.
     */
    private void startGuide() {
        startGuide = NewbieGuide.with(getActivity())
                .setLabel("startGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvStartGame)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.guide_withdraw, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View guideView, Controller controller) {
                                SoundManager.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.one_start_game);
                                Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                                binding.tvStartGame.startAnimation(slideInAnimation);
                                binding.tvStartGame.setVisibility(View.VISIBLE);
                                binding.tvStartGame.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setAnswerTouch();
                                        TextView tvStart = guideView.findViewById(R.id.tv_start);
                                        ImageView ivGuide = guideView.findViewById(R.id.iv_guide);

                                        Animation zoomAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_up_then_down);
                                        tvStart.setVisibility(View.VISIBLE);
                                        tvStart.startAnimation(zoomAnimation);
                                        ViewAnimUtils.startEnlargePulse(ivGuide);
                                        ViewScaleTouchUtils.applyFluidTouchEffect(tvStart);
                                        tvStart.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                isGuideFirst = true;
                                                AnalyticsUtils.trackEvent("u_start_game", null);
                                                getQuestion(0, null, true, 0);
                                                ViewAnimUtils.stopAnimation(ivGuide);
                                                binding.tvStartGame.setVisibility(View.GONE);
                                                if (startGuide != null) {
                                                    startGuide.remove();
                                                }
                                            }
                                        });
                                    }
                                }, 800);

                            }
                        })).show();
    }

    /**
     * These account callbacks are required by AccountListener and do nothing on this screen.
     */
    @Override
    public void updateAccountInfo() {
    }


    @Override
    public void updateTitlePopMsg() {
    }

    @Override
    public void addWxListener(String extractData, boolean isShowToast) {
    }

    @Override
    public void addRedListener(String extractData, boolean isShowToast) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelAnswerTime();
        handler.removeCallbacksAndMessages(null);
        AccountManager.getInstance().removeListener(this);
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initImmersionBar() {
        // The status bar text is made dark only while this page is visible.
        if (getUserVisibleHint()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * Shows each answer's pressed overlay while a finger is down. Returning false lets the click
     * listener still get the tap.
     */
    private void setAnswerTouch() {
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 松手
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });

        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 松手
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

}
