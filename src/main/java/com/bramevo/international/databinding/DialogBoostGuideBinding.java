/*
 * Binds a small layout with a ShapeFrameLayout root, a close image and a RecyclerView to typed
 * fields. inflate builds it from R.layout.dialog_boost_guide and hands the root to bind. bind
 * resolves the two children by id, close image first, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class DialogBoostGuideBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout rootView;

    @NonNull
    public final ImageView dialogAvatarGuideClose;

    @NonNull
    public final RecyclerView dialogAvatarGuideRecyclerview;

    public DialogBoostGuideBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull ImageView dialogAvatarGuideClose,
            @NonNull RecyclerView dialogAvatarGuideRecyclerview) {
        this.rootView = rootView;
        this.dialogAvatarGuideClose = dialogAvatarGuideClose;
        this.dialogAvatarGuideRecyclerview = dialogAvatarGuideRecyclerview;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBoostGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoostGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; attaching,
        // when asked, is done by hand on the next line.
        View root = inflater.inflate(R.layout.dialog_boost_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoostGuideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, on a null result, the break leaves id naming
            // exactly that view.
            id = R.id.dialog_avatar_guide_close;
            ImageView dialogAvatarGuideClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogAvatarGuideClose == null) {
                break missingId;
            }

            id = R.id.dialog_avatar_guide_recyclerview;
            RecyclerView dialogAvatarGuideRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dialogAvatarGuideRecyclerview == null) {
                break missingId;
            }

            // The root needs no lookup; it is cast, and a root of another type throws
            // ClassCastException here.
            return new DialogBoostGuideBinding((ShapeFrameLayout) rootView, dialogAvatarGuideClose,
                    dialogAvatarGuideRecyclerview);
        }
        // Only reached by a break. The int id becomes a resource name, so a missing list gives a
        // message ending in id/dialog_avatar_guide_recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
