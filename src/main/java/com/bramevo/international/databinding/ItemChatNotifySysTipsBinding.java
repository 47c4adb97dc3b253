/*
 * Binds the system-notice chat item: a FrameLayout root holding a single TextView for the notice
 * text. inflate builds the tree from R.layout.item_chat_notify_sys_tips and passes it to bind,
 * which finds that TextView by ID and stores it with the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemChatNotifySysTipsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvMsgNotifyTipSys;

    public ItemChatNotifySysTipsBinding(@NonNull FrameLayout rootView2, @NonNull TextView tvMsgNotifyTipSys2) {
        this.rootView = rootView2;
        this.tvMsgNotifyTipSys = tvMsgNotifyTipSys2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatNotifySysTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatNotifySysTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_notify_sys_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatNotifySysTipsBinding bind(@NonNull View rootView2) {
        // With one required view, a failed lookup always reports tv_msg_notify_tip_sys.
        int id = R.id.tv_msg_notify_tip_sys;
        TextView tvMsgNotifyTipSys2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_msg_notify_tip_sys);
        if (tvMsgNotifyTipSys2 != null) {
            // The root given to bind must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemChatNotifySysTipsBinding((FrameLayout) rootView2, tvMsgNotifyTipSys2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
