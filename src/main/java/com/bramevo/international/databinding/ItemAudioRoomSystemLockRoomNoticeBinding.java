/*
 * Gives typed access to the views of the item_audio_room_system_lock_room_notice layout. inflate
 * builds the tree and passes its root to bind. bind finds the message and share text views and
 * wraps them with the root. The root is stored both as rootView and as shareRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemAudioRoomSystemLockRoomNoticeBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. It is the same object as shareRoot.
     */
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout shareRoot;

    @NonNull
    public final RtlTextView tvMsg;

    @NonNull
    public final RtlTextView tvShare;

    public ItemAudioRoomSystemLockRoomNoticeBinding(ShapeRelativeLayout rootView,
            ShapeRelativeLayout shareRoot, RtlTextView tvMsg,
            RtlTextView tvShare) {
        this.rootView = rootView;
        this.shareRoot = shareRoot;
        this.tvMsg = tvMsg;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioRoomSystemLockRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioRoomSystemLockRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves the new view detached, and parent only shapes its layout params. Attaching
        // with a null parent would fail at the addView below.
        View root = inflater.inflate(R.layout.item_audio_room_system_lock_room_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioRoomSystemLockRoomNoticeBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        missingId: {
            // Unlike the other lookups, this is a cast of the root. It runs before any child
            // check, so a root of the wrong type throws ClassCastException before a missing tv_msg
            // could be reported.
            ShapeRelativeLayout shareRoot = (ShapeRelativeLayout) rootView;

            // tv_msg is checked before tv_share, so when both are missing only tv_msg shows up in
            // the error.
            id = R.id.tv_msg;
            RtlTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_share;
            RtlTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            return new ItemAudioRoomSystemLockRoomNoticeBinding((ShapeRelativeLayout) rootView,
                    shareRoot, tvMsg, tvShare);
        }
        // id still holds the lookup that failed. For a missing tv_share, the message ends in
        // id/tv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
