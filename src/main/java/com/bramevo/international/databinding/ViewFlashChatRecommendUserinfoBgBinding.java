/*
 * Binds the recommend-userinfo background layout, which consists of a single ShapeTextView that
 * serves as both root and tvButton. inflate creates it from view_flash_chat_recommend_userinfo_bg
 * and hands it to bind, which only checks and casts that view.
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

public final class ViewFlashChatRecommendUserinfoBgBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView tvButton;
    public final ShapeTextView rootView;

    public ViewFlashChatRecommendUserinfoBgBinding(@NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2) {
        this.rootView = shapeTextView;
        this.tvButton = shapeTextView2;
    }

    @NonNull
    public static ViewFlashChatRecommendUserinfoBgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFlashChatRecommendUserinfoBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the view is added to the parent after inflation, so z true requires a
        // non-null parent.
        View inflate = layoutInflater.inflate(R.layout.view_flash_chat_recommend_userinfo_bg, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFlashChatRecommendUserinfoBgBinding bind(@NonNull View view) {
        // A null view ends in NullPointerException with the text rootView; any non-null view must
        // be a ShapeTextView or the cast throws.
        if (view != null) {
            ShapeTextView shapeTextView = (ShapeTextView) view;
            // Root and tvButton get the same instance, so both fields always point to one view.
            return new ViewFlashChatRecommendUserinfoBgBinding(shapeTextView, shapeTextView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return this.rootView;
    }
}
