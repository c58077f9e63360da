/*
 * Wraps the wx_login_check_dialog layout in a typed holder of its seven child views plus the root.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind resolves each child by ID in order and throws an exception naming the first
 * missing one.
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
 * Instances are immutable; bind is the only way to create one.
 */
public final class WxLoginCheckDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    /**
     * Named view, so it shares its name with bind's parameter; bind therefore stores the lookup in
     * a local called childView.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View viewInfo;

    private WxLoginCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull View view, @NonNull View viewInfo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.view = view;
        this.viewInfo = viewInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the layout's root, not the parent, reaches bind; viewGroup
        // must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.wx_login_check_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WxLoginCheckDialogBinding bind(@NonNull View view) {
        View childView;
        String str;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
                if (tvOk != null) {
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        TextView tvTitle1 = (TextView) view.findViewById(R.id.tv_title1);
                        if (tvTitle1 != null) {
                            // Looks up the child whose resource ID is R.id.view, not the parameter
                            // itself.
                            childView = view.findViewById(R.id.view);
                            if (childView != null) {
                                View viewInfo = view.findViewById(R.id.view_info);
                                if (viewInfo != null) {
                                    // The root must be a RelativeLayout, otherwise this cast
                                    // throws ClassCastException even though every child was found.
                                    return new WxLoginCheckDialogBinding((RelativeLayout) view, ivClose, tvCancel, tvOk, tvTitle, tvTitle1, childView, viewInfo);
                                }
                                str = "viewInfo";
                            } else {
                                str = "view";
                            }
                        } else {
                            str = "tvTitle1";
                        }
                    } else {
                        str = "tvTitle";
                    }
                } else {
                    str = "tvOk";
                }
            } else {
                str = "tvCancel";
            }
        } else {
            str = "ivClose";
        }
        // Reports only the first missing ID in lookup order, for example "ivClose" when iv_close
        // is absent, regardless of the others.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
