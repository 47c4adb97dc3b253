/*
 * Typed holder for the fragment_family_create_agreement layout, pairing its ConstraintLayout root
 * with one RecyclerView and one title view. inflate creates the tree and hands it to bind. bind
 * looks up both children by id and either returns the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

public final class FragmentFamilyCreateAgreementBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerviewLive;

    @NonNull
    public final LiveCommonTopTitleNoTrans title;

    /**
     * Stores the three references as given, without checks; only bind guarantees they are
     * non-null.
     */
    public FragmentFamilyCreateAgreementBinding(  ConstraintLayout rootView, RecyclerView recyclerviewLive, LiveCommonTopTitleNoTrans title) {
        this.rootView = rootView;
        this.recyclerviewLive = recyclerviewLive;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilyCreateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyCreateAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root, which bind
        // needs; the manual addView that follows requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_family_create_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyCreateAgreementBinding bind(@NonNull View rootView) {
        int id;
        // recyclerview_live is checked before title, so if both are absent the message names
        // recyclerview_live and title is never searched.
        missingId: {
            id = R.id.recyclerview_live;
            RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewLive == null) {
                break missingId;
            }
            id = R.id.title;
            LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new FragmentFamilyCreateAgreementBinding((ConstraintLayout) rootView, recyclerviewLive, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
