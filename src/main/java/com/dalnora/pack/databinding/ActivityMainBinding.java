/*
 * Binds the activity_main layout to typed view fields, so callers reach each view through a field
 * instead of calling findViewById again. inflate builds the layout, attaches it to a parent only
 * when asked, and hands the root to bind. bind looks up every required view by id in a fixed order
 * and builds an instance only when all of them are found. If any view is missing, bind throws a
 * NullPointerException naming the first missing field, so the layout and these fields must stay in
 * step. An instance holds only final references, and getRoot returns the inflated root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * never changes.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCash;

  /**
   * Bound as a TextView despite its prefix; the layout view with this id must be a TextView, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivCashIcon;

  @NonNull
  public final ImageView ivGroupLock;

  /**
   * Also a TextView despite its prefix, under the same type rule as ivCashIcon.
   */
  @NonNull
  public final TextView ivGroupRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRed2;

  @NonNull
  public final RelativeLayout rlWx2;

  /**
   * A separate lookup of R.id.rootview; findViewById also checks the view it is called on, so this
   * is the same object as rootView if the root itself carries that id.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCash2;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWx2;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  /**
   * Declared as plain View, so any widget type with this id satisfies the binding.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives only references that bind has already checked for null, and stores them unchanged.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBottomBg, @NonNull ImageView ivCash,
      @NonNull TextView ivCashIcon, @NonNull ImageView ivGroupLock, @NonNull TextView ivGroupRed,
      @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieRed,
      @NonNull LottieAnimationView lottieWx, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRed2,
      @NonNull RelativeLayout rlWx2, @NonNull RelativeLayout rootview,
      @NonNull TitleView titleView, @NonNull TextView tvCash, @NonNull TextView tvCash2,
      @NonNull StrokeTextView tvRedAnimation, @NonNull TextView tvWx, @NonNull TextView tvWx2,
      @NonNull StrokeTextView tvWxAnimation, @NonNull View view,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivBottomBg = ivBottomBg;
    this.ivCash = ivCash;
    this.ivCashIcon = ivCashIcon;
    this.ivGroupLock = ivGroupLock;
    this.ivGroupRed = ivGroupRed;
    this.ivWx = ivWx;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlBottom = rlBottom;
    this.rlRed2 = rlRed2;
    this.rlWx2 = rlWx2;
    this.rootview = rootview;
    this.titleView = titleView;
    this.tvCash = tvCash;
    this.tvCash2 = tvCash2;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvWx2 = tvWx2;
    this.tvWxAnimation = tvWxAnimation;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; attaching happens
    // separately below, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing, used in the exception message
    String missingName;
    // Labeled block: any missing view breaks out to the throw below and skips the constructor, so
    // a partly bound instance is never returned.
    missingId: {
      id = R.id.bottom_navigation;
      missingName = "bottomNavigation";
      // Lookups follow field order, and each step records id and missingName before searching, so
      // the failure path names the view that just failed; with both ivBg2 and tvWx absent, the
      // message names ivBg2, the earlier one.
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      missingName = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      missingName = "ivBg2";
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      missingName = "ivBottomBg";
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_cash;
      missingName = "ivCash";
      ImageView ivCash = rootView.findViewById(id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.iv_cash_icon;
      missingName = "ivCashIcon";
      TextView ivCashIcon = rootView.findViewById(id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_lock;
      missingName = "ivGroupLock";
      ImageView ivGroupLock = rootView.findViewById(id);
      if (ivGroupLock == null) {
        break missingId;
      }

      id = R.id.iv_group_red;
      missingName = "ivGroupRed";
      TextView ivGroupRed = rootView.findViewById(id);
      if (ivGroupRed == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      missingName = "ivWx";
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.lottie_red;
      missingName = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(id);
      if (lottieRed == null) {
        break missingId;
      }

      id = R.id.lottie_wx;
      missingName = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(id);
      if (lottieWx == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      missingName = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(id);
      if (rewardCashToast == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      missingName = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_red_2;
      missingName = "rlRed2";
      RelativeLayout rlRed2 = rootView.findViewById(id);
      if (rlRed2 == null) {
        break missingId;
      }

      id = R.id.rl_wx_2;
      missingName = "rlWx2";
      RelativeLayout rlWx2 = rootView.findViewById(id);
      if (rlWx2 == null) {
        break missingId;
      }

      id = R.id.rootview;
      missingName = "rootview";
      RelativeLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingName = "titleView";
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingName = "tvCash";
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_2;
      missingName = "tvCash2";
      TextView tvCash2 = rootView.findViewById(id);
      if (tvCash2 == null) {
        break missingId;
      }

      id = R.id.tv_red_animation;
      missingName = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(id);
      if (tvRedAnimation == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      missingName = "tvWx";
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_2;
      missingName = "tvWx2";
      TextView tvWx2 = rootView.findViewById(id);
      if (tvWx2 == null) {
        break missingId;
      }

      id = R.id.tv_wx_animation;
      missingName = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(id);
      if (tvWxAnimation == null) {
        break missingId;
      }

      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingName = "viewPager";
      // Last of the 25 lookups; passing this check means every required view was found.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, ivBg, ivBg2,
          ivBottomBg, ivCash, ivCashIcon, ivGroupLock, ivGroupRed, ivWx, lottieRed, lottieWx,
          rewardCashToast, rlBottom, rlRed2, rlWx2, rootview, titleView, tvCash, tvCash2,
          tvRedAnimation, tvWx, tvWx2, tvWxAnimation, view, viewPager);
    }
    // Reached only through a break; for example, a layout without view_pager gives "Missing
    // required view with ID: viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
