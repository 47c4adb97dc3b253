/*
 * Binds the fragment_vip_block_limit layout, a ShapeConstraintLayout root holding a close image, a
 * content text and two parallel groups of views. One group is named with vip and one with svip;
 * each group has mark images, a tip text, a go text, a bottom background and its own
 * ConstraintLayout. inflate builds the layout and passes it to bind, which checks sixteen children
 * in alphabetical id order and constructs the binding only when every one is present. The first
 * missing child stops the search and raises an exception naming it; on success each field refers
 * to a view in one inflated tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentVipBlockLimitBinding implements ViewBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ShapeableImageView imgNormalBg;
    @NonNull
    public final ImageView imgSvipFrontMark;
    @NonNull
    public final ImageView imgSvipMark;
    @NonNull
    public final ShapeableImageView imgVipBg;
    @NonNull
    public final ImageView imgVipFrontMark;
    @NonNull
    public final ImageView imgVipMark;
    /**
     * The layout root that getRoot returns; it is the only view bind takes directly, without a
     * lookup by id.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final ShapeTextView svipBottomBg;
    /**
     * Container of the svip group, found by the id svip_root; vipRoot below plays the same part
     * for the vip group, and neither is the layout root.
     */
    @NonNull
    public final ConstraintLayout svipRoot;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSvipGo;
    @NonNull
    public final TextView tvSvipTips;
    @NonNull
    public final TextView tvVipGo;
    @NonNull
    public final TextView tvVipTips;
    @NonNull
    public final ShapeTextView vipBottomBg;
    @NonNull
    public final ConstraintLayout vipRoot;

    /**
     * The parameter order differs from the field declaration order: the root comes first, then the
     * children alphabetically by id, matching the argument order in bind. Several parameters share
     * a type, such as the five TextViews, so swapping two of them would still compile but bind the
     * wrong views.
     */
    public FragmentVipBlockLimitBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull ShapeableImageView imgNormalBg, @NonNull ImageView imgSvipFrontMark, @NonNull ImageView imgSvipMark, @NonNull ShapeableImageView imgVipBg, @NonNull ImageView imgVipFrontMark, @NonNull ImageView imgVipMark, @NonNull ShapeTextView svipBottomBg, @NonNull ConstraintLayout svipRoot, @NonNull TextView tvContent, @NonNull TextView tvSvipGo, @NonNull TextView tvSvipTips, @NonNull TextView tvVipGo, @NonNull TextView tvVipTips, @NonNull ShapeTextView vipBottomBg, @NonNull ConstraintLayout vipRoot) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgNormalBg = imgNormalBg;
        this.imgSvipFrontMark = imgSvipFrontMark;
        this.imgSvipMark = imgSvipMark;
        this.imgVipBg = imgVipBg;
        this.imgVipFrontMark = imgVipFrontMark;
        this.imgVipMark = imgVipMark;
        this.svipBottomBg = svipBottomBg;
        this.svipRoot = svipRoot;
        this.tvContent = tvContent;
        this.tvSvipGo = tvSvipGo;
        this.tvSvipTips = tvSvipTips;
        this.tvVipGo = tvVipGo;
        this.tvVipTips = tvVipTips;
        this.vipBottomBg = vipBottomBg;
        this.vipRoot = vipRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVipBlockLimitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root is not attached and gets no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVipBlockLimitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the parent's layout params
        // while the caller controls attachment; passing true with a null parent throws at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_vip_block_limit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentVipBlockLimitBinding bind(@NonNull View view) {
        // id is set before each lookup, so the message names the first absent child. For example,
        // if every view up to tv_vip_go is found and tv_vip_tips is absent, the exception names
        // tv_vip_tips, and vip_bottom_bg and vip_root are never searched.
        int id = R.id.img_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
        if (imageView != null) {
            id = R.id.img_normal_bg;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.img_normal_bg);
            if (shapeableImageView != null) {
                id = R.id.img_svip_front_mark;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_svip_front_mark);
                if (imageView2 != null) {
                    id = R.id.img_svip_mark;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_svip_mark);
                    if (imageView3 != null) {
                        id = R.id.img_vip_bg;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.img_vip_bg);
                        if (shapeableImageView2 != null) {
                            id = R.id.img_vip_front_mark;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_vip_front_mark);
                            if (imageView4 != null) {
                                id = R.id.img_vip_mark;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_vip_mark);
                                if (imageView5 != null) {
                                    id = R.id.svip_bottom_bg;
                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.svip_bottom_bg);
                                    if (shapeTextView != null) {
                                        id = R.id.svip_root;
                                        // A view of another class under svip_root throws
                                        // ClassCastException here rather than the missing-view
                                        // exception; the same holds for every cast in this chain.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.svip_root);
                                        if (constraintLayout != null) {
                                            id = R.id.tv_content;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                                            if (textView != null) {
                                                id = R.id.tv_svip_go;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_svip_go);
                                                if (textView2 != null) {
                                                    id = R.id.tv_svip_tips;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_svip_tips);
                                                    if (textView3 != null) {
                                                        id = R.id.tv_vip_go;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_go);
                                                        if (textView4 != null) {
                                                            id = R.id.tv_vip_tips;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_tips);
                                                            if (textView5 != null) {
                                                                id = R.id.vip_bottom_bg;
                                                                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.vip_bottom_bg);
                                                                if (shapeTextView2 != null) {
                                                                    id = R.id.vip_root;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.vip_root);
                                                                    if (constraintLayout2 != null) {
                                                                        // Arguments follow the constructor's order: the
                                                                        // root, then the sixteen children in the order they
                                                                        // were looked up.
                                                                        return new FragmentVipBlockLimitBinding((ShapeConstraintLayout) view, imageView, shapeableImageView, imageView2, imageView3, shapeableImageView2, imageView4, imageView5, shapeTextView, constraintLayout, textView, textView2, textView3, textView4, textView5, shapeTextView2, constraintLayout2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name returned by getResourceName, in the
        // package:type/entry form, for the id that was last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
