/*
 * Binds the views of one inflated layout, a LinearLayout holding a ShapeTextView and an
 * AppCompatTextView, into final fields so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves each child by id and
 * either returns a filled instance or throws, naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentModifyUserinfoV2IncludeTipsLayout3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeTextView modifyAvatarTipsBtn;

    @NonNull
    public final AppCompatTextView modifyAvatarTipsContent;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure none is
     * null.
     */
    public FragmentModifyUserinfoV2IncludeTipsLayout3Binding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView modifyAvatarTipsBtn,
            @NonNull AppCompatTextView modifyAvatarTipsContent) {
        this.rootView = rootView;
        this.modifyAvatarTipsBtn = modifyAvatarTipsBtn;
        this.modifyAvatarTipsContent = modifyAvatarTipsContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModifyUserinfoV2IncludeTipsLayout3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyUserinfoV2IncludeTipsLayout3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument here is always false, so a given parent only supplies layout params.
        // Attaching is done by the addView below, which is called on parent and so needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_tips_layout_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyUserinfoV2IncludeTipsLayout3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the id before its lookup, so a break out of this block leaves id
            // holding the view that was missing. The lookups run in this order, so if both were
            // absent, modify_avatar_tips_btn is the one reported.
            id = R.id.modify_avatar_tips_btn;
            ShapeTextView modifyAvatarTipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (modifyAvatarTipsBtn == null) {
                break missingId;
            }

            id = R.id.modify_avatar_tips_content;
            AppCompatTextView modifyAvatarTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (modifyAvatarTipsContent == null) {
                break missingId;
            }

            return new FragmentModifyUserinfoV2IncludeTipsLayout3Binding((LinearLayout) rootView,
                    modifyAvatarTipsBtn, modifyAvatarTipsContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
