/*
 * Binds the floating-icon setting layout to typed fields: a FrameLayout root holding a bubble
 * guide view, an icon and a step container. Both inflate overloads lead into bind, which looks up
 * the three children in order and, if any is absent, throws with the name of the first one
 * missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class FragmentVoiceFloatIconSettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SupperBubbleLayout frGuide;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ConstraintLayout step1Root;

    public FragmentVoiceFloatIconSettingBinding(@NonNull FrameLayout rootView,
            @NonNull SupperBubbleLayout frGuide, @NonNull ImageView icon1,
            @NonNull ConstraintLayout step1Root) {
        this.rootView = rootView;
        this.frGuide = frGuide;
        this.icon1 = icon1;
        this.step1Root = step1Root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceFloatIconSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent with a false flag inflates a detached root and keeps the other
        // overload from calling addView on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceFloatIconSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params; attaching happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_float_icon_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceFloatIconSettingBinding bind(@NonNull View rootView) {
        // id keeps the ID of the latest lookup, so the exception names the view whose lookup broke
        // out of the block.
        int id;
        missingId: {
            id = R.id.fr_guide;
            SupperBubbleLayout frGuide = ViewBindings.findChildViewById(rootView, id);
            if (frGuide == null) {
                break missingId;
            }

            id = R.id.icon_1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.step1_root;
            ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
            if (step1Root == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after fr_guide, icon_1 and step1_root are all
            // found.
            return new FragmentVoiceFloatIconSettingBinding((FrameLayout) rootView, frGuide, icon1,
                    step1Root);
        }
        // getResourceName gives the full name of the missing ID, for example that of step1_root if
        // only that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
