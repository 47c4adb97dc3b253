/*
 * Binds a layout whose only view is a ShapeTextView, so the root and the tvButton field are the
 * same object. inflate creates it from view_flash_chat_filter_button, and bind does no child
 * lookups at all, only checking and casting the given view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewFlashChatFilterButtonBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView tvButton;
    public final ShapeTextView rootView;

    public ViewFlashChatFilterButtonBinding(@NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2) {
        this.rootView = shapeTextView;
        this.tvButton = shapeTextView2;
    }

    @NonNull
    public static ViewFlashChatFilterButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFlashChatFilterButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_flash_chat_filter_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFlashChatFilterButtonBinding bind(@NonNull View view) {
        // No children are searched: a null view throws NullPointerException with the text
        // rootView, and a non-null view that is not a ShapeTextView fails in the cast.
        if (view != null) {
            ShapeTextView shapeTextView = (ShapeTextView) view;
            // The one reference fills both constructor slots, so text or style set through
            // tvButton is the same view that getRoot returns.
            return new ViewFlashChatFilterButtonBinding(shapeTextView, shapeTextView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return this.rootView;
    }
}
