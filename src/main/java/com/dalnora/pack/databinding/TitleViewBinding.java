/*
 * Wraps an inflated title_view layout so callers get typed, non-null references to its sixteen
 * child views instead of repeated findViewById calls. A binding comes from inflate, which inflates
 * the layout and hands its root to bind, or from bind on an existing view. bind looks up every
 * child by ID in a fixed order and builds the object only when all are found; otherwise it throws,
 * naming the first absent field. All fields are final and set once in the private constructor.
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

/**
 * Immutable holder: every view reference is fixed at construction, and only bind can create an
 * instance.
 */
public final class TitleViewBinding implements ViewBinding {
    @NonNull
    public final View centerView;
    @NonNull
    public final ImageView ivRedBg;
    /**
     * Declared as a TextView even though its name starts with the iv prefix used by the image
     * fields; bind casts the found view to TextView.
     */
    @NonNull
    public final TextView ivRedBtn;
    @NonNull
    public final ImageView ivRedIcon;
    @NonNull
    public final ImageView ivWxBg;
    @NonNull
    public final TextView ivWxBtn;
    @NonNull
    public final ImageView ivWxIcon;
    @NonNull
    public final RelativeLayout rlRedCash;
    @NonNull
    public final RelativeLayout rlRedPop;
    @NonNull
    public final RelativeLayout rlWxCash;
    @NonNull
    public final RelativeLayout rlWxPop;
    /**
     * Kept private and exposed only through getRoot; it is the same view object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvRedCash;
    @NonNull
    public final TextView tvRedPop;
    @NonNull
    public final TextView tvWxCash;
    @NonNull
    public final TextView tvWxPop;

    /**
     * Private so that bind is the single path that checks every view exists before the object is
     * built.
     */
    private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View centerView, @NonNull ImageView ivRedBg, @NonNull TextView ivRedBtn, @NonNull ImageView ivRedIcon, @NonNull ImageView ivWxBg, @NonNull TextView ivWxBtn, @NonNull ImageView ivWxIcon, @NonNull RelativeLayout rlRedCash, @NonNull RelativeLayout rlRedPop, @NonNull RelativeLayout rlWxCash, @NonNull RelativeLayout rlWxPop, @NonNull TextView tvRedCash, @NonNull TextView tvRedPop, @NonNull TextView tvWxCash, @NonNull TextView tvWxPop) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.ivRedBg = ivRedBg;
        this.ivRedBtn = ivRedBtn;
        this.ivRedIcon = ivRedIcon;
        this.ivWxBg = ivWxBg;
        this.ivWxBtn = ivWxBtn;
        this.ivWxIcon = ivWxIcon;
        this.rlRedCash = rlRedCash;
        this.rlRedPop = rlRedPop;
        this.rlWxCash = rlWxCash;
        this.rlWxPop = rlWxPop;
        this.tvRedCash = tvRedCash;
        this.tvRedPop = tvRedPop;
        this.tvWxCash = tvWxCash;
        this.tvWxPop = tvWxPop;
    }

    /**
     * Returns the layout root, typed as RelativeLayout rather than plain View, so callers can use
     * it without a further cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent and no attachment; the inflated root then gets no layout
     * params from a parent.
     */
    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot always false so the returned view is the layout's own root,
        // which bind requires; passing true here would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.title_view, viewGroup, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the return value the layout root while still
            // honouring attachToParent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Searches the whole subtree under view for each ID, so view must be the RelativeLayout root
     * of title_view or an equivalent layout.
     */
    @NonNull
    public static TitleViewBinding bind(@NonNull View view) {
        View centerView;
        String str;
        // Lookups run in a fixed order; the first one that returns null stops the chain and
        // decides which name appears in the exception.
        centerView = view.findViewById(R.id.center_view);
        if (centerView != null) {
            ImageView ivRedBg = (ImageView) view.findViewById(R.id.iv_red_bg);
            if (ivRedBg != null) {
                TextView ivRedBtn = (TextView) view.findViewById(R.id.iv_red_btn);
                if (ivRedBtn != null) {
                    ImageView ivRedIcon = (ImageView) view.findViewById(R.id.iv_red_icon);
                    if (ivRedIcon != null) {
                        ImageView ivWxBg = (ImageView) view.findViewById(R.id.iv_wx_bg);
                        if (ivWxBg != null) {
                            TextView ivWxBtn = (TextView) view.findViewById(R.id.iv_wx_btn);
                            if (ivWxBtn != null) {
                                ImageView ivWxIcon = (ImageView) view.findViewById(R.id.iv_wx_icon);
                                if (ivWxIcon != null) {
                                    RelativeLayout rlRedCash = (RelativeLayout) view.findViewById(R.id.rl_red_cash);
                                    if (rlRedCash != null) {
                                        RelativeLayout rlRedPop = (RelativeLayout) view.findViewById(R.id.rl_red_pop);
                                        if (rlRedPop != null) {
                                            RelativeLayout rlWxCash = (RelativeLayout) view.findViewById(R.id.rl_wx_cash);
                                            if (rlWxCash != null) {
                                                RelativeLayout rlWxPop = (RelativeLayout) view.findViewById(R.id.rl_wx_pop);
                                                if (rlWxPop != null) {
                                                    TextView tvRedCash = (TextView) view.findViewById(R.id.tv_red_cash);
                                                    if (tvRedCash != null) {
                                                        TextView tvRedPop = (TextView) view.findViewById(R.id.tv_red_pop);
                                                        if (tvRedPop != null) {
                                                            TextView tvWxCash = (TextView) view.findViewById(R.id.tv_wx_cash);
                                                            if (tvWxCash != null) {
                                                                TextView tvWxPop = (TextView) view.findViewById(R.id.tv_wx_pop);
                                                                if (tvWxPop != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the cast throws ClassCastException if the root
                                                                    // passed in is not a RelativeLayout.
                                                                    return new TitleViewBinding((RelativeLayout) view, centerView, ivRedBg, ivRedBtn, ivRedIcon, ivWxBg, ivWxBtn, ivWxIcon, rlRedCash, rlRedPop, rlWxCash, rlWxPop, tvRedCash, tvRedPop, tvWxCash, tvWxPop);
                                                                }
                                                                // Each else branch records the field name of the
                                                                // lookup that failed, not the resource ID string.
                                                                str = "tvWxPop";
                                                            } else {
                                                                str = "tvWxCash";
                                                            }
                                                        } else {
                                                            str = "tvRedPop";
                                                        }
                                                    } else {
                                                        str = "tvRedCash";
                                                    }
                                                } else {
                                                    str = "rlWxPop";
                                                }
                                            } else {
                                                str = "rlWxCash";
                                            }
                                        } else {
                                            str = "rlRedPop";
                                        }
                                    } else {
                                        str = "rlRedCash";
                                    }
                                } else {
                                    str = "ivWxIcon";
                                }
                            } else {
                                str = "ivWxBtn";
                            }
                        } else {
                            str = "ivWxBg";
                        }
                    } else {
                        str = "ivRedIcon";
                    }
                } else {
                    str = "ivRedBtn";
                }
            } else {
                str = "ivRedBg";
            }
        } else {
            str = "centerView";
        }
        // For example, if both iv_red_bg and tv_wx_pop are missing, only "Missing required view
        // with ID: ivRedBg" is reported, because iv_red_bg is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
