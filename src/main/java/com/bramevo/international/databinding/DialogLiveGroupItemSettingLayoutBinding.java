/*
 * Binds the views of the dialog_live_group_item_setting_layout layout: a ShapeLinearLayout root
 * with five TextViews whose IDs are close, kick out, no video, no voice and profile. The inflate
 * overloads build the view tree and pass it to bind, which looks up the five IDs in order. bind
 * then either builds the binding or throws, naming the first ID it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogLiveGroupItemSettingLayoutBinding implements ViewBinding {
    public final ShapeLinearLayout root;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnKickOut;

    @NonNull
    public final TextView btnNoVideo;

    @NonNull
    public final TextView btnNoVoice;

    @NonNull
    public final TextView btnProfile;

    /**
     * Parameter order is bind's lookup order; all five buttons share the TextView type, so swapped
     * arguments would compile and bind the wrong views.
     */
    public DialogLiveGroupItemSettingLayoutBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView btnClose, @NonNull TextView btnKickOut, @NonNull TextView btnNoVideo,
            @NonNull TextView btnNoVoice, @NonNull TextView btnProfile) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.btnKickOut = btnKickOut;
        this.btnNoVideo = btnNoVideo;
        this.btnNoVoice = btnNoVoice;
        this.btnProfile = btnProfile;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveGroupItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGroupItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at addView below.
        View root = inflater.inflate(R.layout.dialog_live_group_item_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGroupItemSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves the missing ID in it. If btn_no_video
        // and btn_profile are both absent, only btn_no_video is reported, because the block ends
        // at the first failure.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_kick_out;
            TextView btnKickOut = ViewBindings.findChildViewById(rootView, id);
            if (btnKickOut == null) {
                break missingId;
            }

            id = R.id.btn_no_video;
            TextView btnNoVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnNoVideo == null) {
                break missingId;
            }

            id = R.id.btn_no_voice;
            TextView btnNoVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnNoVoice == null) {
                break missingId;
            }

            id = R.id.btn_profile;
            TextView btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // ShapeLinearLayout.
            return new DialogLiveGroupItemSettingLayoutBinding((ShapeLinearLayout) rootView,
                    btnClose, btnKickOut, btnNoVideo, btnNoVoice, btnProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
