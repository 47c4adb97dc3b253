/*
 * Binds the fragment_login_account_validation_layout layout, whose KeyboardListenLinearLayout root
 * holds a title container, a close icon, two verification-state containers, a customer service
 * button, three text views and an included item layout. bind walks nine required IDs in a fixed
 * order, with one nested check per lookup. On the way it turns the included item into its own
 * LayoutAccountValidationItemBinding. The first absent ID ends the walk with an exception, and
 * inflate builds the tree and passes it to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentLoginAccountValidationLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout ffTitle;
    @NonNull
    public final FrameLayout flSelVerified;
    @NonNull
    public final ImageView imgAccountvalidationClose;
    /**
     * Holds a nested binding rather than a view, so the included layout's children are reached
     * through item's own fields.
     */
    @NonNull
    public final LayoutAccountValidationItemBinding item;
    @NonNull
    public final RelativeLayout rlNoselVerified;
    @NonNull
    public final KeyboardListenLinearLayout rootView;
    @NonNull
    public final ShapeTextView shapeCustomerservice;
    @NonNull
    public final TextView tvAccountvalidationTitle;
    @NonNull
    public final TextView tvCustomeserviceTips;
    @NonNull
    public final TextView tvTipsmsg;

    /**
     * Arguments follow the order in which bind resolves the IDs, root first; swapping two of the
     * TextView arguments would still compile but would wire the wrong views to
     * tvAccountvalidationTitle, tvCustomeserviceTips and tvTipsmsg.
     */
    public FragmentLoginAccountValidationLayoutBinding(@NonNull KeyboardListenLinearLayout keyboardListenLinearLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull LayoutAccountValidationItemBinding layoutAccountValidationItemBinding, @NonNull RelativeLayout relativeLayout, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = keyboardListenLinearLayout;
        this.ffTitle = frameLayout;
        this.flSelVerified = frameLayout2;
        this.imgAccountvalidationClose = imageView;
        this.item = layoutAccountValidationItemBinding;
        this.rlNoselVerified = relativeLayout;
        this.shapeCustomerservice = shapeTextView;
        this.tvAccountvalidationTitle = textView;
        this.tvCustomeserviceTips = textView2;
        this.tvTipsmsg = textView3;
    }

    @NonNull
    public static FragmentLoginAccountValidationLayoutBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so at the throw it names the first ID whose check
        // failed; e.g. if ff_title through item resolve but rl_nosel_verified is absent, the
        // message ends with id/rl_nosel_verified.
        int i = R.id.ff_title;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.fl_sel_verified;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = R.id.img_accountvalidation_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.item;
                    // The included item is looked up as a plain View and then wrapped, because its
                    // fields live in LayoutAccountValidationItemBinding.
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        // The nested bind runs before the remaining sibling lookups, so it has
                        // already run even when a later sibling such as tv_tipsmsg turns out to be
                        // missing.
                        LayoutAccountValidationItemBinding bind = LayoutAccountValidationItemBinding.bind(findChildViewById);
                        i = R.id.rl_nosel_verified;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.shape_customerservice;
                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                            if (shapeTextView != null) {
                                i = R.id.tv_accountvalidation_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv_customeservice_tips;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tv_tipsmsg;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            // The root is cast to KeyboardListenLinearLayout only
                                            // after all nine children resolve, so a root of
                                            // another type passes every lookup and then fails here
                                            // with ClassCastException.
                                            return new FragmentLoginAccountValidationLayoutBinding((KeyboardListenLinearLayout) view, frameLayout, frameLayout2, imageView, bind, relativeLayout, shapeTextView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLoginAccountValidationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLoginAccountValidationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_login_account_validation_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public KeyboardListenLinearLayout getRoot() {
        return this.rootView;
    }
}
