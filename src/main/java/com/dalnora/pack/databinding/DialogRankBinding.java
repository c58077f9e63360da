/*
 * Holds typed references to the sixteen child views of the R.layout.dialog_rank layout, whose root
 * is a RelativeLayout; one of these views is an AndroidX RecyclerView. Callers get an instance
 * through either inflate overload, which inflates the layout and passes it to bind, or by calling
 * bind on an existing tree. bind looks up each view in a fixed order, casts it to its field type
 * and builds the binding through the private constructor. The first missing view aborts the
 * process with a NullPointerException naming that field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Every field is final and assigned once; the binding holds no other state and does no work beyond
 * exposing these references.
 */
public final class DialogRankBinding implements ViewBinding {
    public final ImageView ivBottom;
    public final ImageView ivClose;
    public final ImageView ivImage;
    /**
     * Although its name starts with iv, this field is a TextView. bind casts the view at
     * R.id.iv_rank to TextView, so the layout must supply a TextView or subclass there.
     */
    public final TextView ivRank;
    /**
     * Likewise, ivTop is a StrokeTextView; a view of another class under R.id.iv_top makes the
     * cast in bind throw ClassCastException.
     */
    public final StrokeTextView ivTop;
    public final RelativeLayout lay;
    public final RelativeLayout rlMy;
    /**
     * The binding only exposes this RecyclerView; no adapter or layout manager is set here.
     */
    public final RecyclerView rlvRank;
    private final RelativeLayout rootView;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvRank;
    public final TextView tvTitleLevel;
    public final TextView tvTitleName;
    public final TextView tvTitleWith;
    public final TextView tvWith;
    public final TextView tvYuan;

    /**
     * Takes the views in the same order bind looks them up, and stores them unchecked, since bind
     * has already ruled out nulls.
     */
    private DialogRankBinding(RelativeLayout rootView, ImageView ivBottom, ImageView ivClose, ImageView ivImage, TextView ivRank, StrokeTextView ivTop, RelativeLayout lay, RelativeLayout rlMy, RecyclerView rlvRank, TextView tvLevel, TextView tvName, TextView tvRank, TextView tvTitleLevel, TextView tvTitleName, TextView tvTitleWith, TextView tvWith, TextView tvYuan) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivRank = ivRank;
        this.ivTop = ivTop;
        this.lay = lay;
        this.rlMy = rlMy;
        this.rlvRank = rlvRank;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTitleLevel = tvTitleLevel;
        this.tvTitleName = tvTitleName;
        this.tvTitleWith = tvTitleWith;
        this.tvWith = tvWith;
        this.tvYuan = tvYuan;
    }

    /**
     * Covariant override that returns RelativeLayout instead of View, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is not attached and gets no layout
     * params from a parent.
     */
    public static DialogRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. Attachment, when asked for, is an explicit
     * addView on parent, which must then be non-null.
     */
    public static DialogRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view tree with these IDs can be bound, not only one from inflate, because findViewById
     * searches rootView and its descendants.
     */
    public static DialogRankBinding bind(View rootView) {
        // Holds the field name of the first view not found, for the exception message. For a tree
        // that has iv_bottom and iv_close but lacks iv_image, the message is "Missing required
        // view with ID: ivImage" and no further lookups run.
        String missingId;
        ImageView ivBottom = (ImageView) rootView.findViewById(R.id.iv_bottom);
        if (ivBottom != null) {
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose != null) {
                ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
                if (ivImage != null) {
                    TextView ivRank = (TextView) rootView.findViewById(R.id.iv_rank);
                    if (ivRank != null) {
                        StrokeTextView ivTop = (StrokeTextView) rootView.findViewById(R.id.iv_top);
                        if (ivTop != null) {
                            RelativeLayout lay = (RelativeLayout) rootView.findViewById(R.id.lay);
                            if (lay != null) {
                                RelativeLayout rlMy = (RelativeLayout) rootView.findViewById(R.id.rl_my);
                                if (rlMy != null) {
                                    RecyclerView rlvRank = (RecyclerView) rootView.findViewById(R.id.rlv_rank);
                                    if (rlvRank != null) {
                                        TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
                                        if (tvLevel != null) {
                                            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                                            if (tvName != null) {
                                                TextView tvRank = (TextView) rootView.findViewById(R.id.tv_rank);
                                                if (tvRank != null) {
                                                    TextView tvTitleLevel = (TextView) rootView.findViewById(R.id.tv_title_level);
                                                    if (tvTitleLevel != null) {
                                                        TextView tvTitleName = (TextView) rootView.findViewById(R.id.tv_title_name);
                                                        if (tvTitleName != null) {
                                                            TextView tvTitleWith = (TextView) rootView.findViewById(R.id.tv_title_with);
                                                            if (tvTitleWith != null) {
                                                                TextView tvWith = (TextView) rootView.findViewById(R.id.tv_with);
                                                                if (tvWith != null) {
                                                                    TextView tvYuan = (TextView) rootView.findViewById(R.id.tv_yuan);
                                                                    if (tvYuan != null) {
                                                                        // The root cast comes after all sixteen lookups. A
                                                                        // wrong root type with every ID present therefore
                                                                        // fails with ClassCastException, not with the
                                                                        // NullPointerException below.
                                                                        return new DialogRankBinding((RelativeLayout) rootView, ivBottom, ivClose, ivImage, ivRank, ivTop, lay, rlMy, rlvRank, tvLevel, tvName, tvRank, tvTitleLevel, tvTitleName, tvTitleWith, tvWith, tvYuan);
                                                                    }
                                                                    // Reached only when tv_yuan is absent, since the
                                                                    // branch above returns.
                                                                    missingId = "tvYuan";
                                                                } else {
                                                                    missingId = "tvWith";
                                                                }
                                                            } else {
                                                                missingId = "tvTitleWith";
                                                            }
                                                        } else {
                                                            missingId = "tvTitleName";
                                                        }
                                                    } else {
                                                        missingId = "tvTitleLevel";
                                                    }
                                                } else {
                                                    missingId = "tvRank";
                                                }
                                            } else {
                                                missingId = "tvName";
                                            }
                                        } else {
                                            missingId = "tvLevel";
                                        }
                                    } else {
                                        missingId = "rlvRank";
                                    }
                                } else {
                                    missingId = "rlMy";
                                }
                            } else {
                                missingId = "lay";
                            }
                        } else {
                            missingId = "ivTop";
                        }
                    } else {
                        missingId = "ivRank";
                    }
                } else {
                    missingId = "ivImage";
                }
            } else {
                missingId = "ivClose";
            }
        } else {
            missingId = "ivBottom";
        }
        // Every path that leaves the nested checks has set missingId, so this single throw reports
        // exactly one field per failed bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
