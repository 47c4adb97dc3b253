/*
 * Binds the item_profile_user_basic_info_view layout, a ConstraintLayout root, to four typed
 * children: a LiveSvgImageView, a ProfileBaseInfoView, a ShapeBackgroundView and a plain View.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the children
 * by id in field order, stops at the first absent one and throws with its resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileBaseInfoView;

public final class ItemProfileUserBasicInfoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

        @NonNull
    public final LiveSvgImageView svgaDressUp;

        @NonNull
    public final ProfileBaseInfoView viewBaseInformation;

        @NonNull
    public final ShapeBackgroundView viewBottomBg;

        @NonNull
    public final View viewBottomBodyBg;

    /**
     * Stores the root and the four children in the order bind finds them, without checking them.
     */
    public ItemProfileUserBasicInfoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LiveSvgImageView svgaDressUp,
            @NonNull ProfileBaseInfoView viewBaseInformation,
            @NonNull ShapeBackgroundView viewBottomBg, @NonNull View viewBottomBodyBg) {
        this.rootView = rootView;
        this.svgaDressUp = svgaDressUp;
        this.viewBaseInformation = viewBaseInformation;
        this.viewBottomBg = viewBottomBg;
        this.viewBottomBodyBg = viewBottomBodyBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileUserBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileUserBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true, a null parent throws
        // at addView on the next lines.
        View root = inflater.inflate(R.layout.item_profile_user_basic_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileUserBasicInfoViewBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the code after it can still read the id of the failed
        // lookup.
        int id;
        missingId: {
            id = R.id.svga_dress_up;
            LiveSvgImageView svgaDressUp = ViewBindings.findChildViewById(rootView, id);
            if (svgaDressUp == null) {
                break missingId;
            }

            id = R.id.view_base_information;
            // If svgaDressUp exists but this view does not, id stays R.id.view_base_information
            // and the message ends with ":id/view_base_information".
            ProfileBaseInfoView viewBaseInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewBaseInformation == null) {
                break missingId;
            }

            id = R.id.view_bottom_bg;
            ShapeBackgroundView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBg == null) {
                break missingId;
            }

            id = R.id.view_bottom_body_bg;
            // Typed as a plain View, so any view with this id passes the lookup.
            View viewBottomBodyBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomBodyBg == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemProfileUserBasicInfoViewBinding((ConstraintLayout) rootView, svgaDressUp,
                    viewBaseInformation, viewBottomBg, viewBottomBodyBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
