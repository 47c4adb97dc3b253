/*
 * View binding for the fragment_mvp_splash_animation layout: a FrameLayout root holding one
 * required child, view_splash_animation. inflate leads to bind, which fails fast if that child is
 * missing, so a binding that is created always holds both views.
 */
package com.bramevo.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.R;

public final class FragmentMvpSplashAnimationBinding implements ViewBinding {
    /**
     * Looked up by its ID in bind and never null once the binding exists.
     */
    @NonNull
    public final View viewSplashAnimation;
    public final FrameLayout rootView;

    public FragmentMvpSplashAnimationBinding(FrameLayout rootView, View viewSplashAnimation) {
        this.rootView = rootView;
        this.viewSplashAnimation = viewSplashAnimation;
    }

    @NonNull
    public static FragmentMvpSplashAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMvpSplashAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply; it is then added by hand when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mvp_splash_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMvpSplashAnimationBinding bind(@NonNull View rootView) {
        View viewSplashAnimation = rootView.findViewById(R.id.view_splash_animation);
        if (viewSplashAnimation == null) {
            // The message names the missing view by its full resource name, such as
            // package:id/view_splash_animation.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_splash_animation)));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new FragmentMvpSplashAnimationBinding((FrameLayout) rootView, viewSplashAnimation);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
