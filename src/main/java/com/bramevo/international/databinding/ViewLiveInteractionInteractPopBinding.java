/*
 * Holds final references to the views of view_live_interaction_interact_pop: a body container, a
 * close image, a list view and a title under a ShapeConstraintLayout root. bind looks up the four
 * children in order, stops at the first absent one, and throws naming its resource. Both inflate
 * overloads inflate the layout and then delegate to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.interaction.BottomFadingEdgeRecyclerView;

public final class ViewLiveInteractionInteractPopBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout bodyView;

    @NonNull
    public final ImageView imgCloseView;

    @NonNull
    public final BottomFadingEdgeRecyclerView interactionRecyclerView;
    /**
     * Has the same class as bodyView but is a different object: this is the view handed to bind,
     * while bodyView is a descendant matched by ID.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView tvInteractionTitle;

    public ViewLiveInteractionInteractPopBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgCloseView,
            @NonNull BottomFadingEdgeRecyclerView interactionRecyclerView,
            @NonNull TextView tvInteractionTitle) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.imgCloseView = imgCloseView;
        this.interactionRecyclerView = interactionRecyclerView;
        this.tvInteractionTitle = tvInteractionTitle;
    }

    @NonNull
    public static ViewLiveInteractionInteractPopBinding bind(@NonNull View rootView) {
        int id = R.id.body_view;
        ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
        if (bodyView != null) {
            id = R.id.img_close_view;
            ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseView != null) {
                id = R.id.interaction_recycler_view;
                // The view with this ID must be a BottomFadingEdgeRecyclerView; a plain view of
                // another class would throw ClassCastException at this assignment.
                BottomFadingEdgeRecyclerView interactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (interactionRecyclerView != null) {
                    id = R.id.tv_interaction_title;
                    TextView tvInteractionTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvInteractionTitle != null) {
                        // The root is cast, not looked up, so a root that is not a
                        // ShapeConstraintLayout throws here after all four children were found.
                        return new ViewLiveInteractionInteractPopBinding((ShapeConstraintLayout) rootView, bodyView,
                                imgCloseView, interactionRecyclerView, tvInteractionTitle);
                    }
                }
            }
        }
        // id holds the first ID whose lookup returned null; getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLiveInteractionInteractPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveInteractionInteractPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout root; attaching is done by hand, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_live_interaction_interact_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
