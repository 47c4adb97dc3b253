/*
 * Binds the lucky-bag chat item: a ConstraintLayout root with a ShapeTextView and a TextView
 * beneath it. inflate builds the tree from R.layout.item_chat_lucky_bag_include and hands it to
 * bind. bind finds both views by ID, the ShapeTextView first, and passes them with the root to the
 * constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemChatLuckyBagIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Looked up before itemLuckyBagTitle, so if both are missing the exception names
     * item_lucky_bag_open.
     */
    @NonNull
    public final ShapeTextView itemLuckyBagOpen;
    @NonNull
    public final TextView itemLuckyBagTitle;

    public ItemChatLuckyBagIncludeBinding(@NonNull ConstraintLayout rootView2, @NonNull ShapeTextView itemLuckyBagOpen2, @NonNull TextView itemLuckyBagTitle2) {
        this.rootView = rootView2;
        this.itemLuckyBagOpen = itemLuckyBagOpen2;
        this.itemLuckyBagTitle = itemLuckyBagTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatLuckyBagIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLuckyBagIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added to it afterwards by hand when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_lucky_bag_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLuckyBagIncludeBinding bind(@NonNull View rootView2) {
        // id is set before each lookup so the exception reports the first view that could not be
        // found.
        int id = R.id.item_lucky_bag_open;
        ShapeTextView itemLuckyBagOpen2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.item_lucky_bag_open);
        if (itemLuckyBagOpen2 != null) {
            id = R.id.item_lucky_bag_title;
            TextView itemLuckyBagTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.item_lucky_bag_title);
            if (itemLuckyBagTitle2 != null) {
                // Built only when both lookups succeed. The root must be a ConstraintLayout for
                // the cast to pass.
                return new ItemChatLuckyBagIncludeBinding((ConstraintLayout) rootView2, itemLuckyBagOpen2, itemLuckyBagTitle2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
