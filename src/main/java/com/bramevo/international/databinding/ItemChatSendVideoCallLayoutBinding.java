/*
 * Wraps the start-video-call item so callers reach its RelativeLayout container and label TextView
 * directly. inflate creates the view from the layout and hands it to bind, which looks up the two
 * children in order and then either builds the holder or throws naming the first missing id. The
 * root must be a LinearLayout, and nothing else is stored.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemChatSendVideoCallLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlStartVideoCall;

    @NonNull
    public final TextView tvStartVideoCall;

    public ItemChatSendVideoCallLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlStartVideoCall, @NonNull TextView tvStartVideoCall) {
        this.rootView = rootView;
        this.rlStartVideoCall = rlStartVideoCall;
        this.tvStartVideoCall = tvStartVideoCall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSendVideoCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSendVideoCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies the layout params, and false leaves attaching to the explicit addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_send_video_call_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSendVideoCallLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in a fixed order with the container first, so when both children are
            // absent the error names rl_start_video_call, not the text view.
            id = R.id.rl_start_video_call;
            RelativeLayout rlStartVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (rlStartVideoCall == null) {
                break missingId;
            }

            id = R.id.tv_start_video_call;
            TextView tvStartVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (tvStartVideoCall == null) {
                break missingId;
            }

            return new ItemChatSendVideoCallLayoutBinding((LinearLayout) rootView,
                    rlStartVideoCall, tvStartVideoCall);
        }
        // Resolves the numeric id to its resource name for a readable message; the exception type
        // is NullPointerException even though the cause is an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
