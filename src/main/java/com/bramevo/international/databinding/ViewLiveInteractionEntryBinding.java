/*
 * Holds final references to the views of view_live_interaction_entry: six avatar images, a title
 * and a "more" label inside a ShapeConstraintLayout root. bind checks all eight children in a
 * fixed order, avatar 0 through 5, then the title, then the label, and builds the binding only if
 * all exist; the first absent one ends the chain with an exception naming it. Both inflate
 * overloads end in bind, so any instance has every field set to a non-null view. The avatar fields
 * are separate fields, not an array, so code that walks them by index has to name each one.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewLiveInteractionEntryBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imgInteractAvatar0, imgInteractAvatar1, imgInteractAvatar2, imgInteractAvatar3,
            imgInteractAvatar4, imgInteractAvatar5;

    @NonNull
    public final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView tvInteractionTitle;

    @NonNull
    public final ShapeTextView tvMore;

    public ViewLiveInteractionEntryBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeableImageView imgInteractAvatar0, @NonNull ShapeableImageView imgInteractAvatar1,
            @NonNull ShapeableImageView imgInteractAvatar2, @NonNull ShapeableImageView imgInteractAvatar3,
            @NonNull ShapeableImageView imgInteractAvatar4, @NonNull ShapeableImageView imgInteractAvatar5,
            @NonNull TextView tvInteractionTitle, @NonNull ShapeTextView tvMore) {
        this.rootView = rootView;
        this.imgInteractAvatar0 = imgInteractAvatar0;
        this.imgInteractAvatar1 = imgInteractAvatar1;
        this.imgInteractAvatar2 = imgInteractAvatar2;
        this.imgInteractAvatar3 = imgInteractAvatar3;
        this.imgInteractAvatar4 = imgInteractAvatar4;
        this.imgInteractAvatar5 = imgInteractAvatar5;
        this.tvInteractionTitle = tvInteractionTitle;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ViewLiveInteractionEntryBinding bind(@NonNull View rootView) {
        // Eight nested lookups follow, each resetting id first; for example, if only
        // img_interact_avatar3 were absent, avatars 0 to 2 are found, id is left at
        // R.id.img_interact_avatar3, and the title and the "more" label are never searched.
        int id = R.id.img_interact_avatar0;
        ShapeableImageView imgInteractAvatar0 = ViewBindings.findChildViewById(rootView, id);
        if (imgInteractAvatar0 != null) {
            id = R.id.img_interact_avatar1;
            ShapeableImageView imgInteractAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (imgInteractAvatar1 != null) {
                id = R.id.img_interact_avatar2;
                ShapeableImageView imgInteractAvatar2 = ViewBindings.findChildViewById(rootView, id);
                if (imgInteractAvatar2 != null) {
                    id = R.id.img_interact_avatar3;
                    ShapeableImageView imgInteractAvatar3 = ViewBindings.findChildViewById(rootView, id);
                    if (imgInteractAvatar3 != null) {
                        id = R.id.img_interact_avatar4;
                        ShapeableImageView imgInteractAvatar4 = ViewBindings.findChildViewById(rootView, id);
                        if (imgInteractAvatar4 != null) {
                            id = R.id.img_interact_avatar5;
                            ShapeableImageView imgInteractAvatar5 = ViewBindings.findChildViewById(rootView, id);
                            if (imgInteractAvatar5 != null) {
                                id = R.id.tv_interaction_title;
                                // The title's declared type is plain TextView while tvMore is a
                                // ShapeTextView, so a layout whose tv_more is a plain TextView
                                // fails with ClassCastException at that assignment.
                                TextView tvInteractionTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvInteractionTitle != null) {
                                    id = R.id.tv_more;
                                    ShapeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMore != null) {
                                        // The root itself must be a ShapeConstraintLayout; it is
                                        // cast, not looked up, so its own ID plays no part in
                                        // bind.
                                        return new ViewLiveInteractionEntryBinding((ShapeConstraintLayout) rootView,
                                                imgInteractAvatar0, imgInteractAvatar1, imgInteractAvatar2,
                                                imgInteractAvatar3,
                                                imgInteractAvatar4, imgInteractAvatar5, tvInteractionTitle, tvMore);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message ends with the full resource
        // name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewLiveInteractionEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveInteractionEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout root; a true attachToParent with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.view_live_interaction_entry, parent, false);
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
