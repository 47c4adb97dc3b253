/*
 * Wraps the item_msg_list_banner_view layout, whose root is itself a ChatHomeBannerView, in a
 * binding that needs no child lookups.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.ui.chat.bizview.chat.ChatHomeBannerView;

public final class ItemMsgListBannerViewBinding implements ViewBinding {
    @NonNull
    public final ChatHomeBannerView rootView;

    /**
     * Holds the same object as rootView, since bind derives both from the single root.
     */
    @NonNull
    public final ChatHomeBannerView adsBannerView;

    public ItemMsgListBannerViewBinding(@NonNull ChatHomeBannerView rootView,
            @NonNull ChatHomeBannerView adsBannerView) {
        this.rootView = rootView;
        this.adsBannerView = adsBannerView;
    }

    @Override
    @NonNull
    public ChatHomeBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgListBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgListBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a non-null parent is needed, and it receives the root via
        // addView.
        View root = inflater.inflate(R.layout.item_msg_list_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgListBannerViewBinding bind(@NonNull View rootView) {
        // With no ID lookups, this is the only check on the input. A non-null root that is not a
        // ChatHomeBannerView instead fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ChatHomeBannerView adsBannerView = (ChatHomeBannerView) rootView;

        return new ItemMsgListBannerViewBinding((ChatHomeBannerView) rootView, adsBannerView);
    }
}
