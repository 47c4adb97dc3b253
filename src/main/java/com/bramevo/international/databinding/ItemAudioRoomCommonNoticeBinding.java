/*
 * Gives typed access to the views of the item_audio_room_common_notice layout. inflate builds the
 * view tree and passes its root to bind. bind finds the content and title text views by id and
 * wraps them, with the root, in a new instance. The root fills both rootView and viewNoticeCommon,
 * so those two fields refer to one view.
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

public final class ItemAudioRoomCommonNoticeBinding implements ViewBinding {
    /**
     * Top view of the layout; bind sets it to the view it was given, cast to this type.
     */
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final RtlTextView tvNoticeCommonContent;

    @NonNull
    public final RtlTextView tvNoticeCommonTitle;

    @NonNull
    public final ShapeRelativeLayout viewNoticeCommon;

    public ItemAudioRoomCommonNoticeBinding(ShapeRelativeLayout rootView,
            RtlTextView tvNoticeCommonContent, RtlTextView tvNoticeCommonTitle,
            ShapeRelativeLayout viewNoticeCommon) {
        this.rootView = rootView;
        this.tvNoticeCommonContent = tvNoticeCommonContent;
        this.tvNoticeCommonTitle = tvNoticeCommonTitle;
        this.viewNoticeCommon = viewNoticeCommon;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioRoomCommonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioRoomCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater make layout params for it, while false keeps the view
        // detached. The addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_audio_room_common_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioRoomCommonNoticeBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        missingId: {
            // Content is checked before title, so if both are absent only the content id is
            // reported.
            id = R.id.tv_notice_common_content;
            RtlTextView tvNoticeCommonContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeCommonContent == null) {
                break missingId;
            }

            id = R.id.tv_notice_common_title;
            RtlTextView tvNoticeCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeCommonTitle == null) {
                break missingId;
            }

            // This field is the root itself, not a lookup. A root of another type fails this cast
            // with ClassCastException, and only after both text views were found.
            ShapeRelativeLayout viewNoticeCommon = (ShapeRelativeLayout) rootView;

            return new ItemAudioRoomCommonNoticeBinding((ShapeRelativeLayout) rootView,
                    tvNoticeCommonContent, tvNoticeCommonTitle, viewNoticeCommon);
        }
        // Turns the id kept at the break into its resource name, so a missing title gives a
        // message ending in id/tv_notice_common_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
