/*
 * Exposes the views of the dlg_group_live layout as typed final fields, each resolved once by id.
 * The inflate overloads build the layout and delegate to bind. bind looks up twelve required
 * children in a fixed order and fails with the id of the first one missing. The RelativeLayout
 * root is held twice: as rootLayout, which getRoot returns, and as rlRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DlgGroupLiveBinding implements ViewBinding {
    /**
     * Same object as rlRoot, because bind passes the cast root view for both parameters.
     */
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView btnGoAnchor;
    @NonNull
    public final ImageView btnGoUser;
    @NonNull
    public final ShapeFrameLayout fmCover;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imBgAnchor;
    @NonNull
    public final ImageView imBgUser;
    @NonNull
    public final ImageView imRule;
    @NonNull
    public final ShapeLinearLayout llBgView;
    /**
     * bind casts the ll_card_root view to FrameLayout, so that id must sit on a FrameLayout or a
     * subclass of it.
     */
    @NonNull
    public final FrameLayout llCardRoot;
    /**
     * This is the layout root itself, not a child found by id, so bind has no lookup for it.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ScrollView scRuleRoot;
    @NonNull
    public final TextView tvNoUseTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order follows field order. bind supplies the same root view as both the first and
     * the eleventh argument.
     */
    public DlgGroupLiveBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ShapeFrameLayout shapeFrameLayout, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ShapeLinearLayout shapeLinearLayout, FrameLayout frameLayout, RelativeLayout relativeLayout2, ScrollView scrollView, TextView textView, TextView textView2) {
        this.rootLayout = relativeLayout;
        this.btnGoAnchor = imageView;
        this.btnGoUser = imageView2;
        this.fmCover = shapeFrameLayout;
        this.imBack = imageView3;
        this.imBgAnchor = imageView4;
        this.imBgUser = imageView5;
        this.imRule = imageView6;
        this.llBgView = shapeLinearLayout;
        this.llCardRoot = frameLayout;
        this.rlRoot = relativeLayout2;
        this.scRuleRoot = scrollView;
        this.tvNoUseTips = textView;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DlgGroupLiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root is neither attached nor given parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DlgGroupLiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout params. attachToRoot is false so the returned view
        // is the dialog root that bind expects, not the parent.
        View inflate = layoutInflater.inflate(R.layout.dlg_group_live, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DlgGroupLiveBinding bind(@NonNull View view) {
        // i is overwritten before each lookup and left unchanged on failure, so the message names
        // the id that broke the chain. For example, if im_rule is missing, the six lookups before
        // it pass, and the exception reports R.id.im_rule.
        int i = R.id.btn_go_anchor;
        // findChildViewById searches the descendants of view. A view with the right id but another
        // class fails the cast with ClassCastException rather than reaching the throw.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btn_go_user;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.fm_cover;
                ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, i);
                if (shapeFrameLayout != null) {
                    i = R.id.im_back;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.im_bg_anchor;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            i = R.id.im_bg_user;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView5 != null) {
                                i = R.id.im_rule;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView6 != null) {
                                    i = R.id.ll_bg_view;
                                    ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (shapeLinearLayout != null) {
                                        i = R.id.ll_card_root;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout != null) {
                                            // The root is cast here, between the ll_card_root and
                                            // sc_rule_root lookups. So a root that is not a
                                            // RelativeLayout throws ClassCastException before the
                                            // last three ids are ever checked.
                                            RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                            i = R.id.sc_rule_root;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                            if (scrollView != null) {
                                                i = R.id.tv_no_use_tips;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.tv_title;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        // relativeLayout2 fills both rootLayout and rlRoot,
                                                        // so the two fields always refer to the same view.
                                                        return new DlgGroupLiveBinding(relativeLayout2, imageView, imageView2, shapeFrameLayout, imageView3, imageView4, imageView5, imageView6, shapeLinearLayout, frameLayout, relativeLayout2, scrollView, textView, textView2);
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
        // Only reached after a lookup returned null. The id left in i is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
