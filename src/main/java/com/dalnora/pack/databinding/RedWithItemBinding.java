/*
 * Binds the thirteen required children of the red_with_item layout to typed fields and exposes the
 * root as a RelativeLayout through getRoot. inflate creates the layout from
 * R.layout.red_with_item, can attach it to a parent, and passes the root to bind. bind can also be
 * called on a view that is already inflated. It looks up each child by id in field order and
 * either returns an instance whose fields are all non-null or throws on the first missing child.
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

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class RedWithItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind requires btn_with to be a TextView or subclass in the layout.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlWith;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDz;

  /**
   * Typed as StrokeTextView here, while FragmentAnswerBinding types its tv_level field as
   * TextView. One R.id constant can carry different view classes because each binding searches
   * only its own layout's subtree.
   */
  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWith;

  private RedWithItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivBg, @NonNull ImageView ivLevel, @NonNull ImageView ivLine,
      @NonNull ImageView ivLockBg, @NonNull ImageView ivLockIcon, @NonNull RelativeLayout rlLay,
      @NonNull RelativeLayout rlWith, @NonNull TextView tvCash, @NonNull TextView tvDz,
      @NonNull StrokeTextView tvLevel, @NonNull TextView tvRate, @NonNull TextView tvWith) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivLine = ivLine;
    this.ivLockBg = ivLockBg;
    this.ivLockIcon = ivLockIcon;
    this.rlLay = rlLay;
    this.rlWith = rlWith;
    this.tvCash = tvCash;
    this.tvDz = tvDz;
    this.tvLevel = tvLevel;
    this.tvRate = tvRate;
    this.tvWith = tvWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so root is the
    // red_with_item root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.red_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedWithItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Any null lookup breaks out to the throw, and lookups stop at the first missing view. For
    // example, if iv_line were absent the message would name ivLine, and rl_lay and the views
    // after it would not be searched.
    missingId: {
      id = R.id.btn_with;
      missingId = "btnWith";
      TextView btnWith = rootView.findViewById(id);
      if (btnWith == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      missingId = "ivLockBg";
      ImageView ivLockBg = rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      missingId = "ivLockIcon";
      ImageView ivLockIcon = rootView.findViewById(id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.rl_with;
      missingId = "rlWith";
      RelativeLayout rlWith = rootView.findViewById(id);
      if (rlWith == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      missingId = "tvDz";
      TextView tvDz = rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingId = "tvLevel";
      // The generic findViewById casts to StrokeTextView on assignment, so a tv_level view of
      // another class throws ClassCastException instead of being reported as missing.
      StrokeTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      missingId = "tvRate";
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_with;
      missingId = "tvWith";
      TextView tvWith = rootView.findViewById(id);
      if (tvWith == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new RedWithItemBinding((RelativeLayout) rootView, btnWith, ivBg, ivLevel, ivLine,
          ivLockBg, ivLockIcon, rlLay, rlWith, tvCash, tvDz, tvLevel, tvRate, tvWith);
    }
    // Reached only after a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
