/*
 * Binds the dialog_guide_reward layout to six typed view fields plus its root. inflate creates the
 * layout, attaches it to the parent only when asked, and delegates to bind. bind looks up each
 * view by id in field order and throws a NullPointerException naming the first one that is absent.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogGuideRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final TextView tvReceive;

  /**
   * Bound as StrokeTextView; the view with id tv_wx_cash must be that type, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvWxCash;

  /**
   * Private, so bind is the only way to build an instance, and only after all six views are found.
   */
  private DialogGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlCash, @NonNull TextView tvReceive,
      @NonNull StrokeTextView tvWxCash) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlCash = rlCash;
    this.tvReceive = tvReceive;
    this.tvWxCash = tvWxCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRewardBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing, used in the exception message
    String missingName;
    // A missing view breaks out of this block to the throw; for example, if ivGuide and
    // lottieLight are found but lottie_title is absent, the message ends in lottieTitle.
    missingId: {
      id = R.id.iv_guide;
      missingName = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lottie_light;
      missingName = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(id);
      if (lottieLight == null) {
        break missingId;
      }

      id = R.id.lottie_title;
      missingName = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(id);
      if (lottieTitle == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      missingName = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      missingName = "tvReceive";
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_wx_cash;
      missingName = "tvWxCash";
      StrokeTextView tvWxCash = rootView.findViewById(id);
      if (tvWxCash == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; getRoot later returns this same object.
      return new DialogGuideRewardBinding((RelativeLayout) rootView, ivGuide, lottieLight,
          lottieTitle, rlCash, tvReceive, tvWxCash);
    }
    // Reached only when a lookup breaks out of the block, so missingName always holds the name of
    // the failed view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
