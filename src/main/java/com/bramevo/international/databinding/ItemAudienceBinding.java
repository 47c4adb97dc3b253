/*
 * Binds the item_audience layout, a ConstraintLayout row. It holds an avatar view, a name Flow,
 * two images (iv_new, iv_rich), family and friends labels, and an invite-or-say-hi container with
 * its text. inflate creates the tree and hands it to bind, which looks up all nine children by id
 * in a fixed order. It returns the holder only if each child is found, and otherwise throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class ItemAudienceBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout after every lookup has succeeded.
     */
    public final ConstraintLayout root;

    /**
     * Flow is a ConstraintLayout helper but still a View with an id, so bind finds it like any
     * other child.
     */
    @NonNull
    public final Flow flowName;

    @NonNull
    public final ShapeRelativeLayout inviteOrSayhiV;

    /**
     * Typed as VoiceHeaderPendantView. findChildViewById returns whatever type the assignment asks
     * for, so a view with id iv_avatar of another type fails in bind with a ClassCastException,
     * not with the missing-id exception.
     */
    @NonNull
    public final VoiceHeaderPendantView ivAvatar;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivRich;

    @NonNull
    public final ShapeTextView tvFamily;

    @NonNull
    public final ShapeTextView tvFriends;

    @NonNull
    public final AppCompatTextView tvInviteOrSayhi;

    @NonNull
    public final GradientShineTextView tvName;

    public ItemAudienceBinding(ConstraintLayout root, Flow flowName,
                               ShapeRelativeLayout inviteOrSayhiV, VoiceHeaderPendantView ivAvatar,
                               ImageView ivNew, ImageView ivRich, ShapeTextView tvFamily,
                               ShapeTextView tvFriends, AppCompatTextView tvInviteOrSayhi,
                               GradientShineTextView tvName) {
        this.root = root;
        this.flowName = flowName;
        this.inviteOrSayhiV = inviteOrSayhiV;
        this.ivAvatar = ivAvatar;
        this.ivNew = ivNew;
        this.ivRich = ivRich;
        this.tvFamily = tvFamily;
        this.tvFriends = tvFriends;
        this.tvInviteOrSayhi = tvInviteOrSayhi;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is told not to attach. The addView below attaches on request, and then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudienceBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id first, so when a lookup returns null the break lands on the throw
        // with id naming that view; later lookups are skipped.
        missingId: {
            id = R.id.flow_name;
            Flow flowName = ViewBindings.findChildViewById(rootView, id);
            if (flowName == null) {
                break missingId;
            }

            id = R.id.invite_or_sayhi_v;
            ShapeRelativeLayout inviteOrSayhiV = ViewBindings.findChildViewById(rootView, id);
            if (inviteOrSayhiV == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            VoiceHeaderPendantView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.iv_rich;
            ImageView ivRich = ViewBindings.findChildViewById(rootView, id);
            if (ivRich == null) {
                break missingId;
            }

            id = R.id.tv_family;
            ShapeTextView tvFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvFamily == null) {
                break missingId;
            }

            id = R.id.tv_friends;
            ShapeTextView tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missingId;
            }

            id = R.id.tv_invite_or_sayhi;
            AppCompatTextView tvInviteOrSayhi = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteOrSayhi == null) {
                break missingId;
            }

            id = R.id.tv_name;
            GradientShineTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAudienceBinding((ConstraintLayout) rootView, flowName, inviteOrSayhiV,
                    ivAvatar, ivNew, ivRich, tvFamily, tvFriends, tvInviteOrSayhi, tvName);
        }
        // Example: if flow_name through tv_friends are found but tv_invite_or_sayhi is not, the
        // eighth lookup breaks and the message ends with id/tv_invite_or_sayhi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
