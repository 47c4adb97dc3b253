/*
 * Binds the three children of the edit_text_with_clear_counter_layout layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the children by ID in order and, if any is absent, throws naming the first missing
 * ID, so a returned instance never holds a null child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class EditTextWithClearCounterLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView editWithClearBtn;
    @NonNull
    public final TextView editWithClearCounter;
    @NonNull
    public final EditText editWithClearEt;
    public final LinearLayout root;

    /**
     * Stores the views in the order given, without checks: imageView, textView and editText become
     * editWithClearBtn, editWithClearCounter and editWithClearEt, and bind relies on that order.
     */
    public EditTextWithClearCounterLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, EditText editText) {
        this.root = linearLayout;
        this.editWithClearBtn = imageView;
        this.editWithClearCounter = textView;
        this.editWithClearEt = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EditTextWithClearCounterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null. The view is inflated unattached so that bind
     * receives the layout root rather than the parent, and only then is it added to viewGroup.
     */
    @NonNull
    public static EditTextWithClearCounterLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_text_with_clear_counter_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EditTextWithClearCounterLayoutBinding bind(@NonNull View view) {
        int i = R.id.edit_with_clear_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.edit_with_clear_counter;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.edit_with_clear_et;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    // The root is cast rather than looked up, because findChildViewById searches
                    // only below view; a root that is not a LinearLayout throws ClassCastException
                    // here.
                    return new EditTextWithClearCounterLayoutBinding((LinearLayout) view, imageView, textView, editText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
