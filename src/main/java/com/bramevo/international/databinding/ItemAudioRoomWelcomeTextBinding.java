/*
 * Gives typed access to the views of the item_audio_room_welcome_text layout. inflate builds the
 * tree and passes its root to bind. bind needs only one child, the content text view, and stores
 * the root as both rootView and viewNoticeCommon.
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

public final class ItemAudioRoomWelcomeTextBinding implements ViewBinding {
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final RtlTextView tvNoticeCommonContent;

    @NonNull
    public final ShapeRelativeLayout viewNoticeCommon;

    public ItemAudioRoomWelcomeTextBinding(ShapeRelativeLayout rootView,
            RtlTextView tvNoticeCommonContent,
            ShapeRelativeLayout viewNoticeCommon) {
        this.rootView = rootView;
        this.tvNoticeCommonContent = tvNoticeCommonContent;
        this.viewNoticeCommon = viewNoticeCommon;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioRoomWelcomeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving layout params to whichever container adds
        // the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioRoomWelcomeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_audio_room_welcome_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioRoomWelcomeTextBinding bind(@NonNull View rootView) {
        // There is only one lookup, so the error is thrown right here instead of through a labeled
        // block.
        int id = R.id.tv_notice_common_content;
        RtlTextView tvNoticeCommonContent = ViewBindings.findChildViewById(rootView, id);
        if (tvNoticeCommonContent == null) {
            // For this layout the message always names id/tv_notice_common_content, the only child
            // checked.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This field is the root itself, cast after the child check. A root of another type throws
        // ClassCastException even when the content view exists.
        ShapeRelativeLayout viewNoticeCommon = (ShapeRelativeLayout) rootView;

        return new ItemAudioRoomWelcomeTextBinding((ShapeRelativeLayout) rootView,
                tvNoticeCommonContent, viewNoticeCommon);
    }
}
