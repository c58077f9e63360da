/*
 * Binds the three required children of the guide_withdraw layout to typed fields, with the root
 * exposed as a RelativeLayout. inflate builds the layout, can add it to a parent, and hands the
 * root to bind, which looks up each child by id in order and throws on the first one missing.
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

public final class GuideWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartGame;

  private GuideWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvStart, @NonNull TextView tvStartGame) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvStart = tvStart;
    this.tvStartGame = tvStartGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so root is the layout's own
    // root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A failed lookup breaks out to the throw with missingId naming it. For example, if tv_start
    // is absent the message ends in "tvStart" and tv_start_game is never searched.
    missingId: {
      id = R.id.iv_guide;
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_start;
      missingId = "tvStart";
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      missingId = "tvStartGame";
      TextView tvStartGame = rootView.findViewById(id);
      if (tvStartGame == null) {
        break missingId;
      }

      // The cast requires the guide_withdraw root element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new GuideWithdrawBinding((RelativeLayout) rootView, ivGuide, tvStart, tvStartGame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
