/*
 * Holds typed references to the seven child views of the
 * R.layout.dialog_open_info_protected_layout layout, whose root is a RelativeLayout. The inflate
 * overloads inflate that layout and route the tree through bind. bind looks up each view by ID,
 * casts it to its field type and builds the binding, or throws a NullPointerException naming the
 * first missing field. The private constructor is reached only from bind, so every public field of
 * a returned binding is non-null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
    public final TextView dialogDescription9;
    public final RelativeLayout lay;
    public final ScrollView scroll;
    private final RelativeLayout rootView;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTitle;
    public final View view;

    private DialogOpenInfoProtectedLayoutBinding(RelativeLayout rootView, TextView dialogDescription9, RelativeLayout lay, ScrollView scroll, TextView tvCancel, TextView tvOk, TextView tvTitle, View view) {
        this.rootView = rootView;
        this.dialogDescription9 = dialogDescription9;
        this.lay = lay;
        this.scroll = scroll;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Returns the same RelativeLayout passed to bind, narrowed from the View return type of
     * ViewBinding.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogOpenInfoProtectedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. Inflation passes false, so the root is
     * added through addView instead of by the inflater.
     */
    public static DialogOpenInfoProtectedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which missing view is reported. A tree lacking both R.id.scroll and
     * R.id.tv_ok reports "scroll", because lookups stop at the first null.
     */
    public static DialogOpenInfoProtectedLayoutBinding bind(View rootView) {
        String missingId;
        TextView dialogDescription9 = (TextView) rootView.findViewById(R.id.dialog_description9);
        if (dialogDescription9 != null) {
            RelativeLayout lay = (RelativeLayout) rootView.findViewById(R.id.lay);
            if (lay != null) {
                ScrollView scroll = (ScrollView) rootView.findViewById(R.id.scroll);
                if (scroll != null) {
                    TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                    if (tvCancel != null) {
                        TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
                        if (tvOk != null) {
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                // There is no cast here, unlike the other lookups. Any view class
                                // under R.id.view is accepted, and only its absence fails.
                                View view = rootView.findViewById(R.id.view);
                                if (view != null) {
                                    return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView, dialogDescription9, lay, scroll, tvCancel, tvOk, tvTitle, view);
                                }
                                missingId = "view";
                            } else {
                                missingId = "tvTitle";
                            }
                        } else {
                            missingId = "tvOk";
                        }
                    } else {
                        missingId = "tvCancel";
                    }
                } else {
                    missingId = "scroll";
                }
            } else {
                missingId = "lay";
            }
        } else {
            missingId = "dialogDescription9";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
