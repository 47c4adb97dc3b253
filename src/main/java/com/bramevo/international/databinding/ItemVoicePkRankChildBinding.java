/*
 * Holds typed references to five child views of a row rooted in a ConstraintLayout: an avatar of
 * type VoiceHeaderPendantView, an RtlTextView and three plain TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind fetches the children by ID in declaration
 * order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a partly bound object is never returned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class ItemVoicePkRankChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VoiceHeaderPendantView imgItemAvatar;

    @NonNull
    public final RtlTextView tvItemName;

    @NonNull
    public final TextView tvItemPkTitle;

    @NonNull
    public final TextView tvItemPkValue;

    @NonNull
    public final TextView tvItemRank;

    public ItemVoicePkRankChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull VoiceHeaderPendantView imgItemAvatar, @NonNull RtlTextView tvItemName,
            @NonNull TextView tvItemPkTitle, @NonNull TextView tvItemPkValue,
            @NonNull TextView tvItemRank) {
        this.rootView = rootView;
        this.imgItemAvatar = imgItemAvatar;
        this.tvItemName = tvItemName;
        this.tvItemPkTitle = tvItemPkTitle;
        this.tvItemPkValue = tvItemPkValue;
        this.tvItemRank = tvItemRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoicePkRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The result is detached and lacks parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoicePkRankChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and addView below attaches the row.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_voice_pk_rank_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoicePkRankChildBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, and the error path after the block depends on that.
        int id;
        missingId: {
            id = R.id.img_item_avatar;
            // The avatar is a custom view type. A view under img_item_avatar of another class
            // throws ClassCastException at this assignment instead of breaking out.
            VoiceHeaderPendantView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgItemAvatar == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            RtlTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The three TextView lookups differ only in ID. For example, if tv_item_pk_title is
            // missing, the break leaves id at R.id.tv_item_pk_title and tv_item_pk_value is never
            // looked up.
            id = R.id.tv_item_pk_title;
            TextView tvItemPkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPkTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_pk_value;
            TextView tvItemPkValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPkValue == null) {
                break missingId;
            }

            id = R.id.tv_item_rank;
            TextView tvItemRank = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRank == null) {
                break missingId;
            }

            // Reached only when all five views were found. ClassCastException follows if the root
            // is not a ConstraintLayout.
            return new ItemVoicePkRankChildBinding((ConstraintLayout) rootView, imgItemAvatar,
                    tvItemName, tvItemPkTitle, tvItemPkValue,
                    tvItemRank);
        }
        // Converts the integer ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
