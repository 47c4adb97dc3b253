/*
 * Binds the views of the fragment_vip_center layout into final typed fields, so callers reach them
 * without repeated findViewById calls. Either inflate method inflates the layout and hands its
 * root to bind. bind looks up every required child ID in a fixed order and builds the instance
 * only if all of them are found. The first absent ID stops the lookups and is reported by resource
 * name in a NullPointerException. The layout's root is stored twice, in root and in rootView, as
 * one and the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.gesture.GradationNestScrollView;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.bizview.center.VipCenterPrivacyHeeSayView;

public final class FragmentVipCenterBinding implements ViewBinding {
    /**
     * Top view of the inflated layout and the value getRoot returns; bind passes this same object
     * to rootView as well.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View bgView;

    @NonNull
    public final TextView cttCenter;

    @NonNull
    public final RtlImageView cttLeftImg;

    @NonNull
    public final ImageView cttRightImg;

    @NonNull
    public final ImageView imgLevelRecord;

    @NonNull
    public final VipCenterPrivacyHeeSayView privacyView;

    @NonNull
    public final RecyclerView privilegeRecyclerView;

    /**
     * Not looked up by ID: bind fills it with the root itself, so it is the same instance as root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GradationNestScrollView scrollView;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final BluedRecyclerView topRecyclerView;

    @NonNull
    public final ShapeTextView tvItemTabBasic;

    @NonNull
    public final ShapeTextView tvItemTabLevel;

    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final ConstraintLayout vipTabRoot;

    /**
     * Stores the views without checking them, so direct callers must keep the non-null rule that
     * bind enforces. Arguments must also come in this order: tvItemTabBasic and tvItemTabLevel
     * share a type, so swapping them would still compile.
     */
    public FragmentVipCenterBinding(@NonNull ConstraintLayout root, @NonNull View bgView,
            @NonNull TextView cttCenter, @NonNull RtlImageView cttLeftImg,
            @NonNull ImageView cttRightImg, @NonNull ImageView imgLevelRecord,
            @NonNull VipCenterPrivacyHeeSayView privacyView,
            @NonNull RecyclerView privilegeRecyclerView, @NonNull ConstraintLayout rootView,
            @NonNull GradationNestScrollView scrollView, @NonNull ConstraintLayout title,
            @NonNull BluedRecyclerView topRecyclerView, @NonNull ShapeTextView tvItemTabBasic,
            @NonNull ShapeTextView tvItemTabLevel, @NonNull View viewBottomDivider,
            @NonNull ConstraintLayout vipTabRoot) {
        this.root = root;
        this.bgView = bgView;
        this.cttCenter = cttCenter;
        this.cttLeftImg = cttLeftImg;
        this.cttRightImg = cttRightImg;
        this.imgLevelRecord = imgLevelRecord;
        this.privacyView = privacyView;
        this.privilegeRecyclerView = privilegeRecyclerView;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.title = title;
        this.topRecyclerView = topRecyclerView;
        this.tvItemTabBasic = tvItemTabBasic;
        this.tvItemTabLevel = tvItemTabLevel;
        this.viewBottomDivider = viewBottomDivider;
        this.vipTabRoot = vipTabRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * until it is added somewhere.
     */
    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when a parent is given. The parent still supplies
        // layout params for the root, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipCenterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            // Each step sets id before its lookup, so this order decides which ID is reported when
            // several are absent. findChildViewById searches the descendants of rootView, and its
            // generic result is cast to the variable's type, so a view of the wrong class throws
            // ClassCastException.
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.ctt_center;
            TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
            if (cttCenter == null) {
                break missingId;
            }

            id = R.id.ctt_left_img;
            RtlImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (cttLeftImg == null) {
                break missingId;
            }

            id = R.id.ctt_right_img;
            ImageView cttRightImg = ViewBindings.findChildViewById(rootView, id);
            if (cttRightImg == null) {
                break missingId;
            }

            id = R.id.img_level_record;
            ImageView imgLevelRecord = ViewBindings.findChildViewById(rootView, id);
            if (imgLevelRecord == null) {
                break missingId;
            }

            id = R.id.privacy_view;
            VipCenterPrivacyHeeSayView privacyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyView == null) {
                break missingId;
            }

            id = R.id.privilege_recycler_view;
            RecyclerView privilegeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (privilegeRecyclerView == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a ConstraintLayout therefore
            // throws ClassCastException only after the first seven children were found, and before
            // the remaining ones are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            GradationNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_recycler_view;
            BluedRecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_item_tab_basic;
            ShapeTextView tvItemTabBasic = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTabBasic == null) {
                break missingId;
            }

            id = R.id.tv_item_tab_level;
            ShapeTextView tvItemTabLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTabLevel == null) {
                break missingId;
            }

            id = R.id.view_bottom_divider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.vip_tab_root;
            ConstraintLayout vipTabRoot = ViewBindings.findChildViewById(rootView, id);
            if (vipTabRoot == null) {
                break missingId;
            }

            // The first argument and root are the same cast object, filling the root and rootView
            // fields.
            return new FragmentVipCenterBinding((ConstraintLayout) rootView, bgView, cttCenter,
                    cttLeftImg, cttRightImg, imgLevelRecord, privacyView, privilegeRecyclerView,
                    root, scrollView, title, topRecyclerView, tvItemTabBasic, tvItemTabLevel,
                    viewBottomDivider, vipTabRoot);
        }
        // Reached only by a break. getResourceName turns the integer ID into package:type/entry
        // form, so a missing bg_view gives "Missing required view with ID:
        // com.bramevo.international:id/bg_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
