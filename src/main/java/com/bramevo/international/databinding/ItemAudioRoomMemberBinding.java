/*
 * Gives typed access to the views of the item_audio_room_member layout. inflate builds the tree
 * and hands its root to bind. bind looks up 26 required children by id in a fixed order and stops
 * at the first one absent, reporting its resource name in a NullPointerException. When all are
 * present, it passes them with the root, cast to FrameLayout, to the constructor. Callers then
 * reach each child through the public fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class ItemAudioRoomMemberBinding implements ViewBinding {
    /**
     * Top view of the layout and the value of getRoot. It is separate from apngLayout and
     * seatNameRoot, which are FrameLayouts found below it.
     */
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout apngLayout;

    @NonNull
    public final ShapeLinearLayout beansLayout;

    @NonNull
    public final ShapeFrameLayout flAvatar;

    @NonNull
    public final ImageView hatIconOwn;

    @NonNull
    public final ConstraintLayout hatIconOwnRoot;

    @NonNull
    public final VoiceHeaderPendantView headerView;

    @NonNull
    public final ImageView imBeansIcon;

    @NonNull
    public final ImageView imgHotPickRank;

    @NonNull
    public final ImageView ivAudioSilent;

    @NonNull
    public final ImageView ivAudioSilentBy;

    @NonNull
    public final ImageView ivAudioVolume;

    @NonNull
    public final ImageView ivBgm;

    @NonNull
    public final ImageView ivGuardAnim;

    @NonNull
    public final ImageView ivOwner;

    @NonNull
    public final ImageView ivRich;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ConstraintLayout otherRoot;

    @NonNull
    public final FrameLayout seatNameRoot;

    @NonNull
    public final LiveSvgImageView svgBgm;

    @NonNull
    public final TextView tvBeans;

    @NonNull
    public final ShapeTextView tvBeansPk;

    @NonNull
    public final ShapeTextView tvHotPickBeans;

    @NonNull
    public final ShapeTextView tvHotPickRank;

    @NonNull
    public final ShapeTextView tvMicNum;

    @NonNull
    public final GradientShineTextView tvName;

    /**
     * Stores the given views without checking them. bind is the path that makes sure each one is
     * non-null before calling this.
     */
    public ItemAudioRoomMemberBinding(FrameLayout rootView,
            FrameLayout apngLayout, ShapeLinearLayout beansLayout,
            ShapeFrameLayout flAvatar, ImageView hatIconOwn,
            ConstraintLayout hatIconOwnRoot, VoiceHeaderPendantView headerView,
            ImageView imBeansIcon, ImageView imgHotPickRank,
            ImageView ivAudioSilent, ImageView ivAudioSilentBy,
            ImageView ivAudioVolume, ImageView ivBgm, ImageView ivGuardAnim,
            ImageView ivOwner, ImageView ivRich, LinearLayout llName,
            LinearLayout llRoot, ConstraintLayout otherRoot,
            FrameLayout seatNameRoot, LiveSvgImageView svgBgm,
            TextView tvBeans, ShapeTextView tvBeansPk,
            ShapeTextView tvHotPickBeans, ShapeTextView tvHotPickRank,
            ShapeTextView tvMicNum, GradientShineTextView tvName) {
        this.rootView = rootView;
        this.apngLayout = apngLayout;
        this.beansLayout = beansLayout;
        this.flAvatar = flAvatar;
        this.hatIconOwn = hatIconOwn;
        this.hatIconOwnRoot = hatIconOwnRoot;
        this.headerView = headerView;
        this.imBeansIcon = imBeansIcon;
        this.imgHotPickRank = imgHotPickRank;
        this.ivAudioSilent = ivAudioSilent;
        this.ivAudioSilentBy = ivAudioSilentBy;
        this.ivAudioVolume = ivAudioVolume;
        this.ivBgm = ivBgm;
        this.ivGuardAnim = ivGuardAnim;
        this.ivOwner = ivOwner;
        this.ivRich = ivRich;
        this.llName = llName;
        this.llRoot = llRoot;
        this.otherRoot = otherRoot;
        this.seatNameRoot = seatNameRoot;
        this.svgBgm = svgBgm;
        this.tvBeans = tvBeans;
        this.tvBeansPk = tvBeansPk;
        this.tvHotPickBeans = tvHotPickBeans;
        this.tvHotPickRank = tvHotPickRank;
        this.tvMicNum = tvMicNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view passed to bind, so callers attach or reuse this whole tree through it.
        return rootView;
    }

    @NonNull
    public static ItemAudioRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root has no layout params
        // until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params can be made for it. Attaching happens in the
        // next step, which calls addView on parent and so needs it non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_audio_room_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root may already sit
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemAudioRoomMemberBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        // The ids are checked in alphabetical order of their names, from apng_layout to tv_name.
        // The variable id always holds the id being checked, which is what the code after this
        // block reports.
        missingId: {
            id = R.id.apng_layout;
            // The lookup's result type comes from the variable it is assigned to. A view found
            // under this id but of another class fails with ClassCastException here, not through
            // the null check.
            FrameLayout apngLayout = ViewBindings.findChildViewById(rootView, id);
            if (apngLayout == null) {
                break missingId;
            }

            id = R.id.beans_layout;
            ShapeLinearLayout beansLayout = ViewBindings.findChildViewById(rootView, id);
            if (beansLayout == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            ShapeFrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.hat_icon_own;
            ImageView hatIconOwn = ViewBindings.findChildViewById(rootView, id);
            if (hatIconOwn == null) {
                break missingId;
            }

            // Checked separately from hat_icon_own. Both must exist, and either may sit at any
            // depth below the root, because the lookup searches inside each child of the root.
            id = R.id.hat_icon_own_root;
            ConstraintLayout hatIconOwnRoot = ViewBindings.findChildViewById(rootView, id);
            if (hatIconOwnRoot == null) {
                break missingId;
            }

            id = R.id.header_view;
            VoiceHeaderPendantView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.im_beans_icon;
            ImageView imBeansIcon = ViewBindings.findChildViewById(rootView, id);
            if (imBeansIcon == null) {
                break missingId;
            }

            id = R.id.img_hot_pick_rank;
            ImageView imgHotPickRank = ViewBindings.findChildViewById(rootView, id);
            if (imgHotPickRank == null) {
                break missingId;
            }

            id = R.id.iv_audio_silent;
            ImageView ivAudioSilent = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioSilent == null) {
                break missingId;
            }

            // This id is distinct from iv_audio_silent, so each of the two views has its own check
            // and its own error.
            id = R.id.iv_audio_silent_by;
            ImageView ivAudioSilentBy = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioSilentBy == null) {
                break missingId;
            }

            id = R.id.iv_audio_volume;
            ImageView ivAudioVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioVolume == null) {
                break missingId;
            }

            id = R.id.iv_bgm;
            ImageView ivBgm = ViewBindings.findChildViewById(rootView, id);
            if (ivBgm == null) {
                break missingId;
            }

            id = R.id.iv_guard_anim;
            ImageView ivGuardAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardAnim == null) {
                break missingId;
            }

            id = R.id.iv_owner;
            ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivOwner == null) {
                break missingId;
            }

            id = R.id.iv_rich;
            ImageView ivRich = ViewBindings.findChildViewById(rootView, id);
            if (ivRich == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            // Despite its id, this is only a child found below the root. The binding's root stays
            // the view passed to bind.
            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.other_root;
            ConstraintLayout otherRoot = ViewBindings.findChildViewById(rootView, id);
            if (otherRoot == null) {
                break missingId;
            }

            id = R.id.seat_name_root;
            FrameLayout seatNameRoot = ViewBindings.findChildViewById(rootView, id);
            if (seatNameRoot == null) {
                break missingId;
            }

            id = R.id.svg_bgm;
            LiveSvgImageView svgBgm = ViewBindings.findChildViewById(rootView, id);
            if (svgBgm == null) {
                break missingId;
            }

            id = R.id.tv_beans;
            TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_beans_pk;
            ShapeTextView tvBeansPk = ViewBindings.findChildViewById(rootView, id);
            if (tvBeansPk == null) {
                break missingId;
            }

            id = R.id.tv_hot_pick_beans;
            ShapeTextView tvHotPickBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvHotPickBeans == null) {
                break missingId;
            }

            id = R.id.tv_hot_pick_rank;
            ShapeTextView tvHotPickRank = ViewBindings.findChildViewById(rootView, id);
            if (tvHotPickRank == null) {
                break missingId;
            }

            id = R.id.tv_mic_num;
            ShapeTextView tvMicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMicNum == null) {
                break missingId;
            }

            // This is the last check and runs only when the 25 before it all succeeded.
            id = R.id.tv_name;
            GradientShineTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast comes after all 26 lookups. A root that is not a FrameLayout therefore
            // fails with ClassCastException, not with the missing-view message.
            return new ItemAudioRoomMemberBinding((FrameLayout) rootView, apngLayout, beansLayout,
                    flAvatar, hatIconOwn, hatIconOwnRoot, headerView, imBeansIcon, imgHotPickRank,
                    ivAudioSilent, ivAudioSilentBy, ivAudioVolume, ivBgm, ivGuardAnim, ivOwner, ivRich,
                    llName, llRoot, otherRoot, seatNameRoot, svgBgm, tvBeans, tvBeansPk,
                    tvHotPickBeans, tvHotPickRank, tvMicNum, tvName);
        }
        // Reached only through a break, with id set to the failing lookup. If both iv_bgm and
        // tv_name are absent, the loop stops at iv_bgm, the message names only it, and tv_name is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
