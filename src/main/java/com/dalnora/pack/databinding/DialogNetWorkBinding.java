/*
 * Holds typed references to the five child views of the R.layout.dialog_net_work layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate the layout and pass the tree to bind.
 * bind looks each view up by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first field it could not find.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogNetWorkBinding implements ViewBinding {
    public final ImageView ivInfo;
    public final ImageView ivSound;
    public final RelativeLayout lay;
    private final RelativeLayout rootView;
    public final TextView setUpIdTv;
    public final TextView tvTry;

    private DialogNetWorkBinding(RelativeLayout rootView, ImageView ivInfo, ImageView ivSound, RelativeLayout lay, TextView setUpIdTv, TextView tvTry) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.ivSound = ivSound;
        this.lay = lay;
        this.setUpIdTv = setUpIdTv;
        this.tvTry = tvTry;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogNetWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; the
     * inflater itself never attaches the root.
     */
    public static DialogNetWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_net_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For a tree lacking R.id.set_up_id_tv, the lookups for iv_info, iv_sound and lay succeed,
     * tv_try is never searched, and the exception message ends in "setUpIdTv".
     */
    public static DialogNetWorkBinding bind(View rootView) {
        String missingId;
        ImageView ivInfo = (ImageView) rootView.findViewById(R.id.iv_info);
        if (ivInfo != null) {
            ImageView ivSound = (ImageView) rootView.findViewById(R.id.iv_sound);
            if (ivSound != null) {
                RelativeLayout lay = (RelativeLayout) rootView.findViewById(R.id.lay);
                if (lay != null) {
                    TextView setUpIdTv = (TextView) rootView.findViewById(R.id.set_up_id_tv);
                    if (setUpIdTv != null) {
                        TextView tvTry = (TextView) rootView.findViewById(R.id.tv_try);
                        if (tvTry != null) {
                            // rootView is cast only here, so a root that is not a RelativeLayout
                            // raises ClassCastException after all lookups pass.
                            return new DialogNetWorkBinding((RelativeLayout) rootView, ivInfo, ivSound, lay, setUpIdTv, tvTry);
                        }
                        missingId = "tvTry";
                    } else {
                        missingId = "setUpIdTv";
                    }
                } else {
                    missingId = "lay";
                }
            } else {
                missingId = "ivSound";
            }
        } else {
            missingId = "ivInfo";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
