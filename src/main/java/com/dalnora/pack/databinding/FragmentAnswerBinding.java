/*
 * Binds the views of the fragment_answer layout to typed fields so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds R.layout.fragment_answer
 * and can add it to a parent, or from bind, which takes a root that is already inflated. Both
 * paths end in bind. It fetches every required child by id in a fixed order and either returns a
 * fully populated instance or throws on the first child it cannot find. Once built, the instance
 * holds only final references, so it has no state of its own to keep in step with the views.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

/**
 * Instances come only from bind, because the constructor is private, so a caller never holds a
 * binding with a null field.
 */
public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a RelativeLayout; bind casts the given root to
   * that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAdHeight;

  @NonNull
  public final ImageView ivAdIcon;

  /**
   * Declared as a TextView, not an ImageView, so the typed lookup in bind needs iv_answer_one_down
   * to sit on a TextView or subclass in the layout; ivAnswerTwoDown is the same.
   */
  @NonNull
  public final TextView ivAnswerOneDown;

  @NonNull
  public final ImageView ivAnswerOneRed;

  @NonNull
  public final TextView ivAnswerTwoDown;

  @NonNull
  public final ImageView ivAnswerTwoRed;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final ImageView posterBg;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlLevelPro;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  @NonNull
  public final RelativeLayout rlReceiveTv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAnswerTwo;

  /**
   * Typed as the app's StrokeTextView, as are tvLevelTxt and tvUnit, so the layout must declare
   * these ids on that view class for the typed lookups in bind to succeed.
   */
  @NonNull
  public final StrokeTextView tvDoubleCash;

  @NonNull
  public final TextView tvFinishGameReward;

  @NonNull
  public final TextView tvGuideView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StrokeTextView tvLevelTxt;

  @NonNull
  public final TextView tvReceiveDouble;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final StrokeTextView tvUnit;

  /**
   * Looked up last in bind, so a layout that lacks it fails only after every other view has been
   * found.
   */
  @NonNull
  public final VideoPlayer videoLayout;

  /**
   * Stores the references unchanged. bind passes them in field-declaration order, so any
   * reordering of these parameters must be matched in the call inside bind.
   */
  private FragmentAnswerBinding(@NonNull RelativeLayout rootView, @NonNull BarrageView barrageView,
      @NonNull CardView cardView, @NonNull ImageView ivAdHeight, @NonNull ImageView ivAdIcon,
      @NonNull TextView ivAnswerOneDown, @NonNull ImageView ivAnswerOneRed,
      @NonNull TextView ivAnswerTwoDown, @NonNull ImageView ivAnswerTwoRed,
      @NonNull ImageView ivBg, @NonNull ImageView ivProBg, @NonNull ImageView ivRank,
      @NonNull ImageView ivSetting, @NonNull ImageView ivWx, @NonNull ProgressBar levelProgress,
      @NonNull ImageView posterBg, @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlDouble, @NonNull RelativeLayout rlLevelPro,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlReceiveDouble,
      @NonNull RelativeLayout rlReceiveTv, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTitle, @NonNull TextView tvAnswerTwo,
      @NonNull StrokeTextView tvDoubleCash, @NonNull TextView tvFinishGameReward,
      @NonNull TextView tvGuideView, @NonNull TextView tvLevel,
      @NonNull StrokeTextView tvLevelTxt, @NonNull TextView tvReceiveDouble,
      @NonNull TextView tvRightCount, @NonNull TextView tvStartGame,
      @NonNull StrokeTextView tvUnit, @NonNull VideoPlayer videoLayout) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.cardView = cardView;
    this.ivAdHeight = ivAdHeight;
    this.ivAdIcon = ivAdIcon;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivAnswerOneRed = ivAnswerOneRed;
    this.ivAnswerTwoDown = ivAnswerTwoDown;
    this.ivAnswerTwoRed = ivAnswerTwoRed;
    this.ivBg = ivBg;
    this.ivProBg = ivProBg;
    this.ivRank = ivRank;
    this.ivSetting = ivSetting;
    this.ivWx = ivWx;
    this.levelProgress = levelProgress;
    this.posterBg = posterBg;
    this.rlAnswer = rlAnswer;
    this.rlCash = rlCash;
    this.rlDouble = rlDouble;
    this.rlLevelPro = rlLevelPro;
    this.rlRank = rlRank;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlReceiveTv = rlReceiveTv;
    this.rlTop = rlTop;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvDoubleCash = tvDoubleCash;
    this.tvFinishGameReward = tvFinishGameReward;
    this.tvGuideView = tvGuideView;
    this.tvLevel = tvLevel;
    this.tvLevelTxt = tvLevelTxt;
    this.tvReceiveDouble = tvReceiveDouble;
    this.tvRightCount = tvRightCount;
    this.tvStartGame = tvStartGame;
    this.tvUnit = tvUnit;
    this.videoLayout = videoLayout;
  }

  /**
   * Meets the ViewBinding contract with a covariant RelativeLayout return, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because this method calls parent.addView
   * itself; a null parent with true throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from it
    // while still returning the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root pointing at the inflated layout,
      // so bind gets the fragment_answer root in both branches.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. findViewById searches only rootView
   * and its descendants, so shared R.id constants such as tv_level used in other layouts do not
   * interfere.
   */
  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    // When a lookup returns null, the break leaves the block with this still naming that lookup,
    // which is how the throw below knows what to report.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw, and full success returns from
    // inside, so the throw runs only for a missing view. Lookups run top to bottom and only the
    // first missing one is reported. For example, if rl_rank were absent, every lookup through
    // rlLevelPro would succeed, missingId would be "rlRank", and the message would read "Missing
    // required view with ID: rlRank".
    missingId: {
      id = R.id.barrage_view;
      missingId = "barrageView";
      // findViewById is generic, so this assignment casts to BarrageView; a view with this id but
      // another class throws ClassCastException here and never reaches the null check.
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.card_view;
      missingId = "cardView";
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_ad_height;
      missingId = "ivAdHeight";
      ImageView ivAdHeight = rootView.findViewById(id);
      if (ivAdHeight == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      missingId = "ivAdIcon";
      ImageView ivAdIcon = rootView.findViewById(id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_answer_one_down;
      missingId = "ivAnswerOneDown";
      TextView ivAnswerOneDown = rootView.findViewById(id);
      if (ivAnswerOneDown == null) {
        break missingId;
      }

      id = R.id.iv_answer_one_red;
      missingId = "ivAnswerOneRed";
      ImageView ivAnswerOneRed = rootView.findViewById(id);
      if (ivAnswerOneRed == null) {
        break missingId;
      }

      id = R.id.iv_answer_two_down;
      missingId = "ivAnswerTwoDown";
      TextView ivAnswerTwoDown = rootView.findViewById(id);
      if (ivAnswerTwoDown == null) {
        break missingId;
      }

      id = R.id.iv_answer_two_red;
      missingId = "ivAnswerTwoRed";
      ImageView ivAnswerTwoRed = rootView.findViewById(id);
      if (ivAnswerTwoRed == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pro_bg;
      missingId = "ivProBg";
      ImageView ivProBg = rootView.findViewById(id);
      if (ivProBg == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.level_progress;
      missingId = "levelProgress";
      ProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.poster_bg;
      missingId = "posterBg";
      ImageView posterBg = rootView.findViewById(id);
      if (posterBg == null) {
        break missingId;
      }

      // Containers are looked up the same way as leaf views; a nested match is enough, since
      // findViewById does not require a direct child.
      id = R.id.rl_answer;
      missingId = "rlAnswer";
      RelativeLayout rlAnswer = rootView.findViewById(id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rl_double;
      missingId = "rlDouble";
      RelativeLayout rlDouble = rootView.findViewById(id);
      if (rlDouble == null) {
        break missingId;
      }

      id = R.id.rl_level_pro;
      missingId = "rlLevelPro";
      RelativeLayout rlLevelPro = rootView.findViewById(id);
      if (rlLevelPro == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      missingId = "rlRank";
      RelativeLayout rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_receive_double;
      missingId = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(id);
      if (rlReceiveDouble == null) {
        break missingId;
      }

      id = R.id.rl_receive_tv;
      missingId = "rlReceiveTv";
      RelativeLayout rlReceiveTv = rootView.findViewById(id);
      if (rlReceiveTv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_answer_one;
      missingId = "tvAnswerOne";
      TextView tvAnswerOne = rootView.findViewById(id);
      if (tvAnswerOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      missingId = "tvAnswerTitle";
      TextView tvAnswerTitle = rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_answer_two;
      missingId = "tvAnswerTwo";
      TextView tvAnswerTwo = rootView.findViewById(id);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.tv_double_cash;
      missingId = "tvDoubleCash";
      StrokeTextView tvDoubleCash = rootView.findViewById(id);
      if (tvDoubleCash == null) {
        break missingId;
      }

      id = R.id.tv_finish_game_reward;
      missingId = "tvFinishGameReward";
      TextView tvFinishGameReward = rootView.findViewById(id);
      if (tvFinishGameReward == null) {
        break missingId;
      }

      id = R.id.tv_guide_view;
      missingId = "tvGuideView";
      TextView tvGuideView = rootView.findViewById(id);
      if (tvGuideView == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_txt;
      missingId = "tvLevelTxt";
      StrokeTextView tvLevelTxt = rootView.findViewById(id);
      if (tvLevelTxt == null) {
        break missingId;
      }

      id = R.id.tv_receive_double;
      missingId = "tvReceiveDouble";
      TextView tvReceiveDouble = rootView.findViewById(id);
      if (tvReceiveDouble == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      missingId = "tvRightCount";
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      missingId = "tvStartGame";
      TextView tvStartGame = rootView.findViewById(id);
      if (tvStartGame == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      missingId = "tvUnit";
      StrokeTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.video_layout;
      missingId = "videoLayout";
      VideoPlayer videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, after all child lookups have already run.
      return new FragmentAnswerBinding((RelativeLayout) rootView, barrageView, cardView, ivAdHeight,
          ivAdIcon, ivAnswerOneDown, ivAnswerOneRed, ivAnswerTwoDown, ivAnswerTwoRed, ivBg, ivProBg,
          ivRank, ivSetting, ivWx, levelProgress, posterBg, rlAnswer, rlCash, rlDouble, rlLevelPro,
          rlRank, rlReceiveDouble, rlReceiveTv, rlTop, tvAnswerOne, tvAnswerTitle, tvAnswerTwo,
          tvDoubleCash, tvFinishGameReward, tvGuideView, tvLevel, tvLevelTxt, tvReceiveDouble,
          tvRightCount, tvStartGame, tvUnit, videoLayout);
    }
    // The message carries the field name held in missingId, not the numeric resource id held in
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
