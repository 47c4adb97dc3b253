/*
 * Gives typed access to the seven required child views of the fragment_search_user_list_item
 * layout, below a LinearLayout root. inflate builds the layout and forwards its root to bind, and
 * callers that already have a root can call bind directly. bind looks each child up by id in
 * declaration order, from header_view to sign_view. It builds the holder only after all seven are
 * found, and otherwise throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentSearchUserListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type
     * throws a ClassCastException once every child lookup has passed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final ImageView imgFaceVerify;

    @NonNull
    public final ImageView imgOnline;

    @NonNull
    public final ImageView imgStarVerify;

    @NonNull
    public final ImageView imgVipVerify;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView signView;

    public FragmentSearchUserListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView headerView, @NonNull ImageView imgFaceVerify,
            @NonNull ImageView imgOnline, @NonNull ImageView imgStarVerify,
            @NonNull ImageView imgVipVerify, @NonNull TextView nameView,
            @NonNull TextView signView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.imgFaceVerify = imgFaceVerify;
        this.imgOnline = imgOnline;
        this.imgStarVerify = imgStarVerify;
        this.imgVipVerify = imgVipVerify;
        this.nameView = nameView;
        this.signView = signView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so no container layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchUserListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. Attachment happens only through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_user_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchUserListItemBinding bind(@NonNull View rootView) {
        int id;
        // id always tracks the lookup in progress. Because the checks stop at the first null, a
        // layout missing both img_online and sign_view reports only img_online.
        missingId: {
            id = R.id.header_view;
            ImageView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.img_face_verify;
            ImageView imgFaceVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgFaceVerify == null) {
                break missingId;
            }

            id = R.id.img_online;
            ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
            if (imgOnline == null) {
                break missingId;
            }

            id = R.id.img_star_verify;
            ImageView imgStarVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgStarVerify == null) {
                break missingId;
            }

            id = R.id.img_vip_verify;
            ImageView imgVipVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgVipVerify == null) {
                break missingId;
            }

            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.sign_view;
            TextView signView = ViewBindings.findChildViewById(rootView, id);
            if (signView == null) {
                break missingId;
            }

            // Reached only when every one of the seven lookups has returned a view.
            return new FragmentSearchUserListItemBinding((LinearLayout) rootView, headerView,
                    imgFaceVerify, imgOnline, imgStarVerify, imgVipVerify, nameView, signView);
        }
        // The thrown message is built from the id left behind by the break, resolved to its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
