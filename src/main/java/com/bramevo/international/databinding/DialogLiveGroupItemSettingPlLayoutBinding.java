/*
 * Binds the views of the dialog_live_group_item_setting_pl_layout layout: a ShapeLinearLayout root
 * with five TextViews whose IDs are close, no video, no voice, out room and profile. Both inflate
 * overloads create the view tree and delegate to bind, which resolves the IDs in a fixed order.
 * bind then either returns a binding holding them with the root or throws, naming the first
 * missing ID.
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

public final class DialogLiveGroupItemSettingPlLayoutBinding implements ViewBinding {
    public final ShapeLinearLayout root;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnNoVideo;

    @NonNull
    public final TextView btnNoVoice;

    @NonNull
    public final TextView btnOutRoom;

    @NonNull
    public final TextView btnProfile;

    /**
     * Arguments follow bind's lookup order; every button is a TextView, so the compiler cannot
     * catch two swapped arguments.
     */
    public DialogLiveGroupItemSettingPlLayoutBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView btnClose, @NonNull TextView btnNoVideo, @NonNull TextView btnNoVoice,
            @NonNull TextView btnOutRoom, @NonNull TextView btnProfile) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.btnNoVideo = btnNoVideo;
        this.btnNoVoice = btnNoVoice;
        this.btnOutRoom = btnOutRoom;
        this.btnProfile = btnProfile;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveGroupItemSettingPlLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached from any container; attaching getRoot() is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGroupItemSettingPlLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only below and only on request; a true attachToParent needs a non-null
        // parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_group_item_setting_pl_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGroupItemSettingPlLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks run btn_close, btn_no_video, btn_no_voice, btn_out_room, btn_profile; id is left
        // at the failed one, so a layout lacking only btn_out_room yields a message ending in
        // id/btn_out_room.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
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

            id = R.id.btn_out_room;
            TextView btnOutRoom = ViewBindings.findChildViewById(rootView, id);
            if (btnOutRoom == null) {
                break missingId;
            }

            id = R.id.btn_profile;
            TextView btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ShapeLinearLayout.
            return new DialogLiveGroupItemSettingPlLayoutBinding((ShapeLinearLayout) rootView,
                    btnClose, btnNoVideo, btnNoVoice, btnOutRoom, btnProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
