/*
 * Gives typed access to the views of the item_flash_chat_input_msg layout. An instance comes
 * either from an inflate overload that inflates the layout and binds it, or from calling bind on a
 * root that is already inflated. bind checks five required descendants in order and throws naming
 * the first one missing. The root itself is not looked up but cast, and it is stored twice, as
 * rootView and as keyboardLinearView.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.flashvideo.R;

public final class ItemFlashChatInputMsgBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etSendMsg;

    @NonNull
    public final ImageView imgMsgSend;

    /**
     * Same object as rootView. bind casts the root instead of searching for it, because
     * findChildViewById only looks below the root and could never return it.
     */
    @NonNull
    public final LinearLayout keyboardLinearView;

    @NonNull
    public final LinearLayout rootInputView;

    @NonNull
    public final TextView tvChatMsgTips;

    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View viewMask;

    public ItemFlashChatInputMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etSendMsg,
            @NonNull ImageView imgMsgSend, @NonNull LinearLayout keyboardLinearView,
            @NonNull LinearLayout rootInputView, @NonNull TextView tvChatMsgTips,
            @NonNull View viewMask) {
        this.rootView = rootView;
        this.etSendMsg = etSendMsg;
        this.imgMsgSend = imgMsgSend;
        this.keyboardLinearView = keyboardLinearView;
        this.rootInputView = rootInputView;
        this.tvChatMsgTips = tvChatMsgTips;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashChatInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashChatInputMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root even though attaching waits
        // for addView below; a true attachToParent with a null parent fails at that call.
        View root = inflater.inflate(R.layout.item_flash_chat_input_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashChatInputMsgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_sendMsg;
            EditText etSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (etSendMsg == null) {
                break missingId;
            }

            id = R.id.img_msg_send;
            ImageView imgMsgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgMsgSend == null) {
                break missingId;
            }

            // The root layout itself serves as the keyboard container
            LinearLayout keyboardLinearView = (LinearLayout) rootView;

            // The root cast just above runs before this lookup, so a root that is not a
            // LinearLayout throws ClassCastException before root_input_view, tv_chat_msg_tips and
            // view_mask are checked.
            id = R.id.root_input_view;
            LinearLayout rootInputView = ViewBindings.findChildViewById(rootView, id);
            if (rootInputView == null) {
                break missingId;
            }

            id = R.id.tv_chat_msg_tips;
            TextView tvChatMsgTips = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgTips == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            return new ItemFlashChatInputMsgBinding((LinearLayout) rootView, etSendMsg, imgMsgSend,
                    keyboardLinearView, rootInputView, tvChatMsgTips, viewMask);
        }
        // id holds the last id assigned before the break. For example, it is tv_chat_msg_tips when
        // et_sendMsg, img_msg_send and root_input_view were found but that view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
