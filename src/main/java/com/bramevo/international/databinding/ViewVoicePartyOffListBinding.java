/*
 * Binds the view_voice_party_off_list layout. inflate builds the tree and passes its root to bind,
 * which looks up five children by id in a fixed order and hands them, together with the root, to
 * the constructor. The root must be a ConstraintLayout, and a missing id throws a
 * NullPointerException naming the id that failed.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class ViewVoicePartyOffListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RadiusCardView cardRoot;
    /**
     * Declared as RtlImageView, so bind's cast fails with ClassCastException if the view under
     * im_arr is a plain ImageView.
     */
    @NonNull
    public final RtlImageView imArr;
    @NonNull
    public final ImageView imTitleHeader;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ShapeLinearLayout slTitle;

    public ViewVoicePartyOffListBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusCardView cardRoot, @NonNull RtlImageView imArr, @NonNull ImageView imTitleHeader, @NonNull RecyclerView recycleView, @NonNull ShapeLinearLayout slTitle) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.imArr = imArr;
        this.imTitleHeader = imTitleHeader;
        this.recycleView = recycleView;
        this.slTitle = slTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVoicePartyOffListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoicePartyOffListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_voice_party_off_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it. The
        // one-argument inflate avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoicePartyOffListBinding bind(@NonNull View rootView) {
        int id = R.id.card_root;
        RadiusCardView cardRoot = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardRoot != null) {
            id = R.id.im_arr;
            RtlImageView imArr = (RtlImageView) ViewBindings.findChildViewById(rootView, id);
            if (imArr != null) {
                id = R.id.im_title_header;
                ImageView imTitleHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imTitleHeader != null) {
                    id = R.id.recycle_view;
                    RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recycleView != null) {
                        id = R.id.sl_title;
                        ShapeLinearLayout slTitle = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (slTitle != null) {
                            // The root is cast rather than looked up, so a root that is not a
                            // ConstraintLayout throws ClassCastException here.
                            return new ViewVoicePartyOffListBinding((ConstraintLayout) rootView, cardRoot, imArr, imTitleHeader, recycleView, slTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
