/*
 * Holds typed references to the 30 child views of the fragment_vip_group_chat_create layout plus
 * its ConstraintLayout root, so the screen's code can read and change them directly. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks every required ID in a fixed
 * order, and only when all are present does it cast the root and call the constructor. Any absent
 * ID ends the lookups at once and surfaces as a NullPointerException naming that ID; a child of
 * the wrong class surfaces as ClassCastException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. Every field is public and final, set once in the constructor.
 */
public final class FragmentVipGroupChatCreateBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. Unlike the other fields it is not found by ID;
     * it is the view passed to bind, cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout applyJoinRoot;

    @NonNull
    public final ImageView gDetailLanguageArrow;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgAvatarEdit;

    @NonNull
    public final ImageView imgDescEdit;

    @NonNull
    public final ImageView imgNameEdit;

    @NonNull
    public final ImageView ivPrivateNew;

    @NonNull
    public final TextView languageEmpty;

    @NonNull
    public final FlowLayout languagesView;

    @NonNull
    public final View lineApply;

    @NonNull
    public final LinearLayout llDescTitle;

    @NonNull
    public final LinearLayout llNameTitle;

    @NonNull
    public final RelativeLayout nearbyShowRoot;

    @NonNull
    public final RelativeLayout privateRoot;

    @NonNull
    public final LinearLayout rootAvatar;

    @NonNull
    public final RelativeLayout rootDesc;

    @NonNull
    public final LinearLayout rootLanguage;

    @NonNull
    public final LinearLayout rootLanguageTitle;

    @NonNull
    public final RelativeLayout rootName;

    /**
     * tbApplyJoinGroup and tbHideNearbyGroup share the RtlToggleButton type, as do many TextView
     * fields below, so only argument position in the constructor keeps them apart.
     */
    @NonNull
    public final RtlToggleButton tbApplyJoinGroup;

    @NonNull
    public final RtlToggleButton tbHideNearbyGroup;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final TextView tvApplyTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvNearbyTitle;

    @NonNull
    public final TextView tvPrivateDesc;

    @NonNull
    public final TextView tvPrivateTitle;

    /**
     * Assigns the 31 arguments as given, with no checks, and the call in bind lists them in this
     * exact order. Because many neighbours share a type, such as tvDesc and tvDescTitle,
     * reordering here without mirroring it there would compile and bind the wrong views.
     */
    public FragmentVipGroupChatCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout applyJoinRoot, @NonNull ImageView gDetailLanguageArrow,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarEdit,
            @NonNull ImageView imgDescEdit, @NonNull ImageView imgNameEdit,
            @NonNull ImageView ivPrivateNew, @NonNull TextView languageEmpty,
            @NonNull FlowLayout languagesView, @NonNull View lineApply,
            @NonNull LinearLayout llDescTitle, @NonNull LinearLayout llNameTitle,
            @NonNull RelativeLayout nearbyShowRoot, @NonNull RelativeLayout privateRoot,
            @NonNull LinearLayout rootAvatar, @NonNull RelativeLayout rootDesc,
            @NonNull LinearLayout rootLanguage, @NonNull LinearLayout rootLanguageTitle,
            @NonNull RelativeLayout rootName, @NonNull RtlToggleButton tbApplyJoinGroup,
            @NonNull RtlToggleButton tbHideNearbyGroup, @NonNull CommonTopTitleBar title,
            @NonNull TextView tvApplyTitle, @NonNull TextView tvDesc,
            @NonNull TextView tvDescTitle, @NonNull TextView tvName,
            @NonNull TextView tvNameTitle, @NonNull TextView tvNearbyTitle,
            @NonNull TextView tvPrivateDesc, @NonNull TextView tvPrivateTitle) {
        this.rootView = rootView;
        this.applyJoinRoot = applyJoinRoot;
        this.gDetailLanguageArrow = gDetailLanguageArrow;
        this.imgAvatar = imgAvatar;
        this.imgAvatarEdit = imgAvatarEdit;
        this.imgDescEdit = imgDescEdit;
        this.imgNameEdit = imgNameEdit;
        this.ivPrivateNew = ivPrivateNew;
        this.languageEmpty = languageEmpty;
        this.languagesView = languagesView;
        this.lineApply = lineApply;
        this.llDescTitle = llDescTitle;
        this.llNameTitle = llNameTitle;
        this.nearbyShowRoot = nearbyShowRoot;
        this.privateRoot = privateRoot;
        this.rootAvatar = rootAvatar;
        this.rootDesc = rootDesc;
        this.rootLanguage = rootLanguage;
        this.rootLanguageTitle = rootLanguageTitle;
        this.rootName = rootName;
        this.tbApplyJoinGroup = tbApplyJoinGroup;
        this.tbHideNearbyGroup = tbHideNearbyGroup;
        this.title = title;
        this.tvApplyTitle = tvApplyTitle;
        this.tvDesc = tvDesc;
        this.tvDescTitle = tvDescTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvNearbyTitle = tvNearbyTitle;
        this.tvPrivateDesc = tvPrivateDesc;
        this.tvPrivateTitle = tvPrivateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is the view inflate produced when
        // it was used.
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent, leaving the root detached and without
     * parent layout params.
     */
    @NonNull
    public static FragmentVipGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipGroupChatCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent, when given, only supplies layout params; adding
        // to the parent is done explicitly below and only when asked.
        View root = inflater.inflate(R.layout.fragment_vip_group_chat_create, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Runs the ID lookups on the freshly inflated root.
        return bind(root);
    }

    @NonNull
    public static FragmentVipGroupChatCreateBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that a break leaves it holding the ID that was not
        // found.
        int id;
        // Each lookup either continues or breaks out of this block; falling off its end cannot
        // happen because its last statement returns.
        missingId: {
            // IDs are checked in this order, and the first absent one is the one reported. With
            // both apply_join_root and title missing, only apply_join_root is named.
            // findChildViewById searches the descendants of rootView, not rootView itself.
            id = R.id.apply_join_root;
            RelativeLayout applyJoinRoot = ViewBindings.findChildViewById(rootView, id);
            if (applyJoinRoot == null) {
                break missingId;
            }

            id = R.id.g_detail_language_arrow;
            ImageView gDetailLanguageArrow = ViewBindings.findChildViewById(rootView, id);
            if (gDetailLanguageArrow == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_avatar_edit;
            ImageView imgAvatarEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarEdit == null) {
                break missingId;
            }

            id = R.id.img_desc_edit;
            ImageView imgDescEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgDescEdit == null) {
                break missingId;
            }

            id = R.id.img_name_edit;
            ImageView imgNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgNameEdit == null) {
                break missingId;
            }

            id = R.id.iv_private_new;
            ImageView ivPrivateNew = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateNew == null) {
                break missingId;
            }

            id = R.id.language_empty;
            TextView languageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (languageEmpty == null) {
                break missingId;
            }

            id = R.id.languages_view;
            // The generic lookup result is cast to FlowLayout on assignment, so a languages_view
            // of another class throws ClassCastException instead of the missing-ID error.
            FlowLayout languagesView = ViewBindings.findChildViewById(rootView, id);
            if (languagesView == null) {
                break missingId;
            }

            id = R.id.line_apply;
            // Declared as View, so any class under line_apply passes; only its absence fails.
            View lineApply = ViewBindings.findChildViewById(rootView, id);
            if (lineApply == null) {
                break missingId;
            }

            id = R.id.ll_desc_title;
            LinearLayout llDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (llDescTitle == null) {
                break missingId;
            }

            id = R.id.ll_name_title;
            LinearLayout llNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (llNameTitle == null) {
                break missingId;
            }

            // nearbyShowRoot and privateRoot are RelativeLayout, while rootAvatar and rootLanguage
            // below are LinearLayout. Each field type must be the class the layout declares for
            // that ID, or a superclass of it.
            id = R.id.nearby_show_root;
            RelativeLayout nearbyShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (nearbyShowRoot == null) {
                break missingId;
            }

            id = R.id.private_root;
            RelativeLayout privateRoot = ViewBindings.findChildViewById(rootView, id);
            if (privateRoot == null) {
                break missingId;
            }

            id = R.id.root_avatar;
            LinearLayout rootAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rootAvatar == null) {
                break missingId;
            }

            id = R.id.root_desc;
            RelativeLayout rootDesc = ViewBindings.findChildViewById(rootView, id);
            if (rootDesc == null) {
                break missingId;
            }

            id = R.id.root_language;
            LinearLayout rootLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rootLanguage == null) {
                break missingId;
            }

            id = R.id.root_language_title;
            LinearLayout rootLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (rootLanguageTitle == null) {
                break missingId;
            }

            id = R.id.root_name;
            RelativeLayout rootName = ViewBindings.findChildViewById(rootView, id);
            if (rootName == null) {
                break missingId;
            }

            id = R.id.tb_apply_join_group;
            RtlToggleButton tbApplyJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (tbApplyJoinGroup == null) {
                break missingId;
            }

            id = R.id.tb_hide_nearby_group;
            RtlToggleButton tbHideNearbyGroup = ViewBindings.findChildViewById(rootView, id);
            if (tbHideNearbyGroup == null) {
                break missingId;
            }

            // Typed as CommonTopTitleBar here, while the center screen's binding reads the same
            // R.id.title as a ConstraintLayout. Each layout decides the class, and the variable
            // type must match it.
            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_apply_title;
            TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_title;
            TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_nearby_title;
            TextView tvNearbyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNearbyTitle == null) {
                break missingId;
            }

            id = R.id.tv_private_desc;
            TextView tvPrivateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateDesc == null) {
                break missingId;
            }

            id = R.id.tv_private_title;
            // Last required lookup; getting past this check means every one of the 30 children was
            // found.
            TextView tvPrivateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateTitle == null) {
                break missingId;
            }

            // The root is cast only after all 30 lookups succeed, so a missing ID is reported
            // before a wrong root class. A root that is not a ConstraintLayout then throws
            // ClassCastException.
            return new FragmentVipGroupChatCreateBinding((ConstraintLayout) rootView, applyJoinRoot,
                    gDetailLanguageArrow, imgAvatar, imgAvatarEdit, imgDescEdit, imgNameEdit,
                    ivPrivateNew, languageEmpty, languagesView, lineApply, llDescTitle, llNameTitle,
                    nearbyShowRoot, privateRoot, rootAvatar, rootDesc, rootLanguage,
                    rootLanguageTitle, rootName, tbApplyJoinGroup, tbHideNearbyGroup, title,
                    tvApplyTitle, tvDesc, tvDescTitle, tvName, tvNameTitle, tvNearbyTitle,
                    tvPrivateDesc, tvPrivateTitle);
        }
        // Reached only through a break. getResourceName yields package:type/entry text, so an
        // absent tv_name gives "Missing required view with ID:
        // com.bramevo.international:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
