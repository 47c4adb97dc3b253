/*
 * Binds fragment_login_multi_account_layout, a RelativeLayout root holding a title bar, an account
 * list and a ShapeTextView button. bind resolves login_multi_account_other_btn, rv_multi_account
 * and title_login_account in that order and throws at the first one that is absent, and inflate
 * builds the tree and passes it to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentLoginMultiAccountLayoutBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView loginMultiAccountOtherBtn;
    @NonNull
    public final RecyclerView rvMultiAccount;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CommonTopTitleBar titleLoginAccount;

    public FragmentLoginMultiAccountLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ShapeTextView shapeTextView, @NonNull RecyclerView recyclerView, @NonNull CommonTopTitleBar commonTopTitleBar) {
        this.rootView = relativeLayout;
        this.loginMultiAccountOtherBtn = shapeTextView;
        this.rvMultiAccount = recyclerView;
        this.titleLoginAccount = commonTopTitleBar;
    }

    @NonNull
    public static FragmentLoginMultiAccountLayoutBinding bind(@NonNull View view) {
        // i carries the current ID into the shared throw; e.g. if the button and the list resolve
        // but title_login_account does not, the message names title_login_account.
        int i = R.id.login_multi_account_other_btn;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
        if (shapeTextView != null) {
            i = R.id.rv_multi_account;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.title_login_account;
                CommonTopTitleBar commonTopTitleBar = (CommonTopTitleBar) ViewBindings.findChildViewById(view, i);
                if (commonTopTitleBar != null) {
                    // The root is cast to RelativeLayout only after all three lookups succeed.
                    return new FragmentLoginMultiAccountLayoutBinding((RelativeLayout) view, shapeTextView, recyclerView, commonTopTitleBar);
                }
            }
        }
        // getResourceName expands the integer ID into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginMultiAccountLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginMultiAccountLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false defers attaching to the addView below, so z may be true only when
        // viewGroup is non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_login_multi_account_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
