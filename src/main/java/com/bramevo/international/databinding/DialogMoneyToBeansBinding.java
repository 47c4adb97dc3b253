/*
 * Binds the dialog_money_to_beans layout to typed fields: a FrameLayout root holding a shaped card
 * with close, top and content images, a title, a tips text and a shaped button. Both inflate
 * overloads build the tree and pass it to bind. bind finds each of the seven children by id in a
 * fixed order and constructs the binding only if all are present. The root also serves as llRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogMoneyToBeansBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeConstraintLayout cardRoot;

    @NonNull
    public final ImageView imClose;

    @NonNull
    public final ImageView imContentPic;

    @NonNull
    public final ImageView imTop;

    /**
     * Same object as rootView, cast from the root in bind; it is not a separate child view.
     */
    @NonNull
    public final FrameLayout llRoot;

    @NonNull
    public final ShapeTextView tvBtn;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogMoneyToBeansBinding(@NonNull FrameLayout rootView,
                                     @NonNull ShapeConstraintLayout cardRoot, @NonNull ImageView imClose,
                                     @NonNull ImageView imContentPic, @NonNull ImageView imTop,
                                     @NonNull FrameLayout llRoot, @NonNull ShapeTextView tvBtn,
                                     @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.imClose = imClose;
        this.imContentPic = imContentPic;
        this.imTop = imTop;
        this.llRoot = llRoot;
        this.tvBtn = tvBtn;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoneyToBeansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means no container applies the root's layout attributes, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoneyToBeansBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root gets matching layout params. The
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_money_to_beans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoneyToBeansBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Checks run card_root, im_close, im_content_pic, im_top, tv_btn, tv_tips, tv_title.
            // The first missing id stops the search and is the only one named.
            id = R.id.card_root;
            ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.im_close;
            ImageView imClose = ViewBindings.findChildViewById(rootView, id);
            if (imClose == null) {
                break missingId;
            }

            id = R.id.im_content_pic;
            ImageView imContentPic = ViewBindings.findChildViewById(rootView, id);
            if (imContentPic == null) {
                break missingId;
            }

            id = R.id.im_top;
            ImageView imTop = ViewBindings.findChildViewById(rootView, id);
            if (imTop == null) {
                break missingId;
            }

            // This cast comes after four children have been found. A root of the wrong type that
            // still holds them fails here with a ClassCastException, while one lacking any of them
            // reports the missing id first.
            FrameLayout llRoot = (FrameLayout) rootView;

            id = R.id.tv_btn;
            ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogMoneyToBeansBinding((FrameLayout) rootView, cardRoot, imClose,
                    imContentPic, imTop, llRoot, tvBtn, tvTips, tvTitle);
        }
        // id still holds the value from the lookup that returned null, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
