/*
 * Binds the view_live_house_task layout, a ShapeFrameLayout root holding two TextViews. bind
 * requires both tv_beans and tv_position and throws naming the first one absent; the inflate
 * overloads inflate the layout and then hand its root to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewLiveHouseTaskBinding implements ViewBinding {
    @NonNull
    public final ShapeFrameLayout rootView;
    @NonNull
    public final TextView tvBeans;
    @NonNull
    public final TextView tvPosition;

    public ViewLiveHouseTaskBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull TextView tvBeans, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.tvBeans = tvBeans;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static ViewLiveHouseTaskBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so if both views were absent only tv_beans would appear in
        // the message.
        int id = R.id.tv_beans;
        TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
        if (tvBeans != null) {
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition != null) {
                // The root must be a ShapeFrameLayout; any other root type makes this cast throw
                // after both children were found.
                return new ViewLiveHouseTaskBinding((ShapeFrameLayout) rootView, tvBeans, tvPosition);
            }
        }
        // getResourceName needs the root's Resources to turn the int ID into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLiveHouseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveHouseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout root and not the parent; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_live_house_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShapeFrameLayout getRoot() {
        return rootView;
    }
}
