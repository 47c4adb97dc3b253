/*
 * Binds the item_audio_apply_mic layout, a ConstraintLayout row. It holds a name Flow, an agree
 * container and its icon, an avatar, two more images, family and friends labels and a name label.
 * inflate builds the tree and passes it to bind, which looks up the nine children by id in order.
 * It returns the holder only when all are present, and otherwise throws a NullPointerException
 * naming the first id not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemAudioApplyMicBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    @NonNull
    public final Flow flowName;

    /**
     * A ShapeFrameLayout found by iv_agree. The ImageView with id iv_agree_icon is bound
     * separately as ivAgreeIcon, so both ids must exist in the layout.
     */
    @NonNull
    public final ShapeFrameLayout ivAgree;

    @NonNull
    public final ImageView ivAgreeIcon;

    /**
     * Here iv_avatar is a plain ImageView, while ItemAudienceBinding binds the same id as a
     * VoiceHeaderPendantView. Each binding searches only its own tree, so the shared id does not
     * clash.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivWealth;

    @NonNull
    public final ShapeTextView tvFamily;

    @NonNull
    public final ShapeTextView tvFriends;

    @NonNull
    public final TextView tvName;

    public ItemAudioApplyMicBinding(ConstraintLayout root, Flow flowName,
                                    ShapeFrameLayout ivAgree, ImageView ivAgreeIcon,
                                    ImageView ivAvatar, ImageView ivNew, ImageView ivWealth,
                                    ShapeTextView tvFamily, ShapeTextView tvFriends,
                                    TextView tvName) {
        this.root = root;
        this.flowName = flowName;
        this.ivAgree = ivAgree;
        this.ivAgreeIcon = ivAgreeIcon;
        this.ivAvatar = ivAvatar;
        this.ivNew = ivNew;
        this.ivWealth = ivWealth;
        this.tvFamily = tvFamily;
        this.tvFriends = tvFriends;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAudioApplyMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioApplyMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is withheld from the inflater; the addView below does the attaching and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_audio_apply_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioApplyMicBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the missing view. The order
        // matters only for which missing id is reported when several are absent.
        missingId: {
            id = R.id.flow_name;
            Flow flowName = ViewBindings.findChildViewById(rootView, id);
            if (flowName == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ShapeFrameLayout ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_agree_icon;
            ImageView ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeIcon == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.iv_wealth;
            ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
            if (ivWealth == null) {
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast needs the layout's root to be
            // a ConstraintLayout.
            return new ItemAudioApplyMicBinding((ConstraintLayout) rootView, flowName, ivAgree,
                    ivAgreeIcon, ivAvatar, ivNew, ivWealth, tvFamily, tvFriends, tvName);
        }
        // Example: a row missing both iv_new and tv_name reports only id/iv_new, because iv_new is
        // searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
