/*
 * Binds the view_video_chat_freely_renew layout, whose root is a RadiusCardView holding two
 * required text views. inflate builds the tree and passes it to bind, which finds both children by
 * ID and builds the holder. If either is absent, bind throws a NullPointerException naming its ID.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;

/**
 * 畅聊卡续费
 */

public final class ViewVideoChatFreelyRenewBinding implements ViewBinding {
    @NonNull
    public final RadiusCardView rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final ShapeTextView tvRenew;

    public ViewVideoChatFreelyRenewBinding(@NonNull RadiusCardView rootView,
        @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvRenew) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvRenew = tvRenew;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoChatFreelyRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoChatFreelyRenewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params and the layout
        // root is what bind receives.
        View root = inflater.inflate(R.layout.view_video_chat_freely_renew, parent, false);
        // attachToParent true requires a non-null parent for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoChatFreelyRenewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups cover the descendants of rootView, not rootView itself; the two IDs are
            // checked in this order, so the first one missing is the one reported.
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_renew;
            ShapeTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvRenew == null) {
                break missingId;
            }

            // The cast needs the root to be a RadiusCardView, or it throws ClassCastException.
            return new ViewVideoChatFreelyRenewBinding((RadiusCardView) rootView, tvContent,
                tvRenew);
        }
        // Names the missing view by resource name, ending in id/tv_content or id/tv_renew.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
