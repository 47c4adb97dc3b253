/*
 * Binds the dialog_live_spinach_point_anim layout, whose one required child is the svga_view view
 * under a FrameLayout root. The inflate methods create the tree and then call bind. bind returns a
 * binding when that child exists and otherwise throws a NullPointerException naming svga_view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class DialogLiveSpinachPointAnimBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LiveSvgImageView svgaView;

    /**
     * Stores both views without checking them; bind is what ensures svgaView is non-null.
     */
    public DialogLiveSpinachPointAnimBinding(@NonNull FrameLayout rootView,
            @NonNull LiveSvgImageView svgaView) {
        this.rootView = rootView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveSpinachPointAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveSpinachPointAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself; it is added to the parent
        // below only on request, and a null parent must not be paired with true.
        View root = inflater.inflate(R.layout.dialog_live_spinach_point_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveSpinachPointAnimBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.svga_view;
            LiveSvgImageView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a FrameLayout.
            return new DialogLiveSpinachPointAnimBinding((FrameLayout) rootView, svgaView);
        }
        // Only one id is checked, so when the block is left, id always equals R.id.svga_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
