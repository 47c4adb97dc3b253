/*
 * Binds the flash chat function panel, a ConstraintLayout root with six children: a balance
 * LinearLayout, a beans count text, a ShapeLinearLayout for matching, a price info text, a
 * recharge ShapeTextView and a tips text. inflate builds the tree from view_flashchat_function and
 * passes it to bind. bind resolves the six ids in a fixed order and constructs the object only
 * after all succeed, so a binding from bind or inflate never carries a null child. getRoot returns
 * the ConstraintLayout for placing into a parent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewFlashchatFunctionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout flashChatBalanceLayout;
    @NonNull
    public final TextView flashChatBeansNum;
    @NonNull
    public final ShapeLinearLayout flashChatLayoutMatch;
    @NonNull
    public final AppCompatTextView flashChatPriceInfo;
    @NonNull
    public final ShapeTextView flashChatRecharge;
    @NonNull
    public final TextView flashChatTips;
    /**
     * The ConstraintLayout given to bind; the six children are looked up beneath it and getRoot
     * hands it back.
     */
    public final ConstraintLayout rootView;

    /**
     * Parameters follow the lookup order in bind; the constructor stores them as given without any
     * checking.
     */
    public ViewFlashchatFunctionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.flashChatBalanceLayout = linearLayout;
        this.flashChatBeansNum = textView;
        this.flashChatLayoutMatch = shapeLinearLayout;
        this.flashChatPriceInfo = appCompatTextView;
        this.flashChatRecharge = shapeTextView;
        this.flashChatTips = textView2;
    }

    @NonNull
    public static ViewFlashchatFunctionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFlashchatFunctionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false keeps the returned view as the layout root rather than the
        // parent, which bind needs; when z is true the root is then added to the parent, which
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_flashchat_function, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFlashchatFunctionBinding bind(@NonNull View view) {
        // Before each search id is set to the id being looked for, so the exception below reports
        // the first missing view: if flash_chat_balance_layout through flash_chat_price_info are
        // found but flash_chat_recharge is not, the message names flash_chat_recharge.
        int id = R.id.flash_chat_balance_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.flash_chat_balance_layout);
        if (linearLayout != null) {
            id = R.id.flash_chat_beans_num;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.flash_chat_beans_num);
            if (textView != null) {
                id = R.id.flash_chat_layout_match;
                // The result is cast to ShapeLinearLayout; a view with this id but a different
                // class throws ClassCastException here rather than the NullPointerException at the
                // end.
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.flash_chat_layout_match);
                if (shapeLinearLayout != null) {
                    id = R.id.flash_chat_price_info;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.flash_chat_price_info);
                    if (appCompatTextView != null) {
                        id = R.id.flash_chat_recharge;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.flash_chat_recharge);
                        if (shapeTextView != null) {
                            id = R.id.flash_chat_tips;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.flash_chat_tips);
                            if (textView2 != null) {
                                // The root is cast to ConstraintLayout only after every child is
                                // found, so a root of another type fails at this point.
                                return new ViewFlashchatFunctionBinding((ConstraintLayout) view, linearLayout, textView, shapeLinearLayout, appCompatTextView, shapeTextView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Shared by every failed null check; getResourceName converts the kept numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
