/*
 * Holds typed references to the views of the R.layout.dialog_lucky_reward layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up all seventeen child
 * views by ID, casts each to its declared type and hands them to the private constructor. A
 * missing view stops the lookup and raises a NullPointerException naming the field, so a returned
 * binding never holds a null reference.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references stay tied to one inflated tree for the binding's lifetime.
 */
public final class DialogLuckyRewardBinding implements ViewBinding {
    public final ImageView ivAd;
    public final ImageView ivHeight;
    public final ImageView ivRed;
    public final ImageView ivWx;
    /**
     * These three fields hold LottieAnimationView instances from the Lottie library; bind casts
     * the found views to that class, so the layout must declare them with that type or a subclass.
     */
    public final LottieAnimationView lottieLightRed;
    public final LottieAnimationView lottieLightWx;
    public final LottieAnimationView lottieTitle;
    public final RelativeLayout rlAdReceive;
    public final RelativeLayout rlRed;
    public final RelativeLayout rlWx;
    /**
     * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView tvAll;
    /**
     * The StrokeTextView fields are typed to the app's own view class and bind casts to it, so a
     * view of another class under these IDs would fail with ClassCastException.
     */
    public final StrokeTextView tvLuckyTitle;
    public final StrokeTextView tvOverTitle;
    public final TextView tvReceive;
    public final StrokeTextView tvRedCash;
    public final TextView tvWithDesc;
    public final StrokeTextView tvWxCash;

    /**
     * Stores the references without checks, because bind has already rejected every null before
     * calling it.
     */
    private DialogLuckyRewardBinding(RelativeLayout rootView, ImageView ivAd, ImageView ivHeight, ImageView ivRed, ImageView ivWx, LottieAnimationView lottieLightRed, LottieAnimationView lottieLightWx, LottieAnimationView lottieTitle, RelativeLayout rlAdReceive, RelativeLayout rlRed, RelativeLayout rlWx, TextView tvAll, StrokeTextView tvLuckyTitle, StrokeTextView tvOverTitle, TextView tvReceive, StrokeTextView tvRedCash, TextView tvWithDesc, StrokeTextView tvWxCash) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivHeight = ivHeight;
        this.ivRed = ivRed;
        this.ivWx = ivWx;
        this.lottieLightRed = lottieLightRed;
        this.lottieLightWx = lottieLightWx;
        this.lottieTitle = lottieTitle;
        this.rlAdReceive = rlAdReceive;
        this.rlRed = rlRed;
        this.rlWx = rlWx;
        this.tvAll = tvAll;
        this.tvLuckyTitle = tvLuckyTitle;
        this.tvOverTitle = tvOverTitle;
        this.tvReceive = tvReceive;
        this.tvRedCash = tvRedCash;
        this.tvWithDesc = tvWithDesc;
        this.tvWxCash = tvWxCash;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the inflater has no parent to build layout params from, and
     * the root is left detached for the caller to place.
     */
    public static DialogLuckyRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since otherwise parent.addView is
     * called on it.
     */
    public static DialogLuckyRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. A non-null parent is still used to
        // create the root's layout params, and attachment is then done explicitly with addView.
        View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains these IDs, including one inflated elsewhere, because
     * findViewById searches rootView and its descendants. Lookups run in a fixed order and stop at
     * the first missing view.
     */
    public static DialogLuckyRewardBinding bind(View rootView) {
        // Records the field name, not the resource name, of the first view not found. For example,
        // a tree lacking R.id.iv_height yields "Missing required view with ID: ivHeight", and the
        // later fields are never looked up.
        String missingId;
        ImageView ivAd = (ImageView) rootView.findViewById(R.id.iv_ad);
        if (ivAd != null) {
            ImageView ivHeight = (ImageView) rootView.findViewById(R.id.iv_height);
            if (ivHeight != null) {
                ImageView ivRed = (ImageView) rootView.findViewById(R.id.iv_red);
                if (ivRed != null) {
                    ImageView ivWx = (ImageView) rootView.findViewById(R.id.iv_wx);
                    if (ivWx != null) {
                        LottieAnimationView lottieLightRed = (LottieAnimationView) rootView.findViewById(R.id.lottie_light_red);
                        if (lottieLightRed != null) {
                            LottieAnimationView lottieLightWx = (LottieAnimationView) rootView.findViewById(R.id.lottie_light_wx);
                            if (lottieLightWx != null) {
                                LottieAnimationView lottieTitle = (LottieAnimationView) rootView.findViewById(R.id.lottie_title);
                                if (lottieTitle != null) {
                                    RelativeLayout rlAdReceive = (RelativeLayout) rootView.findViewById(R.id.rl_ad_receive);
                                    if (rlAdReceive != null) {
                                        RelativeLayout rlRed = (RelativeLayout) rootView.findViewById(R.id.rl_red);
                                        if (rlRed != null) {
                                            RelativeLayout rlWx = (RelativeLayout) rootView.findViewById(R.id.rl_wx);
                                            if (rlWx != null) {
                                                TextView tvAll = (TextView) rootView.findViewById(R.id.tv_all);
                                                if (tvAll != null) {
                                                    StrokeTextView tvLuckyTitle = (StrokeTextView) rootView.findViewById(R.id.tv_lucky_title);
                                                    if (tvLuckyTitle != null) {
                                                        StrokeTextView tvOverTitle = (StrokeTextView) rootView.findViewById(R.id.tv_over_title);
                                                        if (tvOverTitle != null) {
                                                            TextView tvReceive = (TextView) rootView.findViewById(R.id.tv_receive);
                                                            if (tvReceive != null) {
                                                                StrokeTextView tvRedCash = (StrokeTextView) rootView.findViewById(R.id.tv_red_cash);
                                                                if (tvRedCash != null) {
                                                                    TextView tvWithDesc = (TextView) rootView.findViewById(R.id.tv_with_desc);
                                                                    if (tvWithDesc != null) {
                                                                        StrokeTextView tvWxCash = (StrokeTextView) rootView.findViewById(R.id.tv_wx_cash);
                                                                        if (tvWxCash != null) {
                                                                            // The cast of rootView to RelativeLayout happens
                                                                            // only after all seventeen lookups succeed. A tree
                                                                            // whose root has a different type but contains every
                                                                            // ID therefore fails here with ClassCastException
                                                                            // rather than with the NullPointerException below.
                                                                            return new DialogLuckyRewardBinding((RelativeLayout) rootView, ivAd, ivHeight, ivRed, ivWx, lottieLightRed, lottieLightWx, lottieTitle, rlAdReceive, rlRed, rlWx, tvAll, tvLuckyTitle, tvOverTitle, tvReceive, tvRedCash, tvWithDesc, tvWxCash);
                                                                        }
                                                                        // Reached only when tv_wx_cash is absent, because
                                                                        // the branch above returns; each other else branch
                                                                        // sets missingId for its own lookup.
                                                                        missingId = "tvWxCash";
                                                                    } else {
                                                                        missingId = "tvWithDesc";
                                                                    }
                                                                } else {
                                                                    missingId = "tvRedCash";
                                                                }
                                                            } else {
                                                                missingId = "tvReceive";
                                                            }
                                                        } else {
                                                            missingId = "tvOverTitle";
                                                        }
                                                    } else {
                                                        missingId = "tvLuckyTitle";
                                                    }
                                                } else {
                                                    missingId = "tvAll";
                                                }
                                            } else {
                                                missingId = "rlWx";
                                            }
                                        } else {
                                            missingId = "rlRed";
                                        }
                                    } else {
                                        missingId = "rlAdReceive";
                                    }
                                } else {
                                    missingId = "lottieTitle";
                                }
                            } else {
                                missingId = "lottieLightWx";
                            }
                        } else {
                            missingId = "lottieLightRed";
                        }
                    } else {
                        missingId = "ivWx";
                    }
                } else {
                    missingId = "ivRed";
                }
            } else {
                missingId = "ivHeight";
            }
        } else {
            missingId = "ivAd";
        }
        // A single throw serves every failure path. missingId is assigned on each of them, because
        // the nested branches cover every null case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
