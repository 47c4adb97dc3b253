/*
 * Wraps the fragment_vip_group_chat_info layout, whose root is itself a VipGroupInfoView, so the
 * binding holds that single view and looks up no children. inflate passes the inflated root to
 * bind, which only checks and casts it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.bizview.VipGroupInfoView;

public final class FragmentVipGroupChatInfoBinding implements ViewBinding {
    @NonNull
    public final VipGroupInfoView rootView;

    public FragmentVipGroupChatInfoBinding(@NonNull VipGroupInfoView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public VipGroupInfoView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip_group_chat_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when asked to attach with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipGroupChatInfoBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only guard against a null
        // root, and it reports the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new FragmentVipGroupChatInfoBinding((VipGroupInfoView) rootView);
    }
}
