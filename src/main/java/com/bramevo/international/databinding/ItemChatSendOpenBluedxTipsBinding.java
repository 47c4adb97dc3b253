/*
 * Holds an inflated LinearLayout and the ImageView and TextView it contains. inflate creates the
 * view tree and delegates to bind. bind finds both children by id, icon first and then text, and
 * throws a NullPointerException naming the first id it cannot find. The fields are final and are
 * set once, in the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemChatSendOpenBluedxTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgBluedXIcon;

    @NonNull
    public final TextView tvOpenBluedxTips;

    public ItemChatSendOpenBluedxTipsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBluedXIcon, @NonNull TextView tvOpenBluedxTips) {
        this.rootView = rootView;
        this.imgBluedXIcon = imgBluedXIcon;
        this.tvOpenBluedxTips = tvOpenBluedxTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSendOpenBluedxTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSendOpenBluedxTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView by hand keeps the inflated root as the return value,
        // which bind needs. Attaching this way requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_send_open_bluedx_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSendOpenBluedxTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If img_blued_x_icon is missing, the block is left at once and tv_open_bluedx_tips is
            // never looked up.
            id = R.id.img_blued_x_icon;
            ImageView imgBluedXIcon = rootView.findViewById(id);
            if (imgBluedXIcon == null) {
                break missingId;
            }

            id = R.id.tv_open_bluedx_tips;
            TextView tvOpenBluedxTips = rootView.findViewById(id);
            if (tvOpenBluedxTips == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new ItemChatSendOpenBluedxTipsBinding((LinearLayout) rootView, imgBluedXIcon,
                    tvOpenBluedxTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
