/*
 * Binds the eight required children of R.layout.dialog_voice_task_sign_item_big under a
 * ConstraintLayout root: three ShapeFrameLayouts, a ConstraintLayout Group, two images and two
 * text views. The inflate overloads create the tree and pass its root to bind. bind looks the
 * children up in a fixed order and builds the binding only if none is missing. The first absent
 * child stops the chain with an exception naming its id, so a binding returned by bind never holds
 * a null field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class DialogVoiceTaskSignItemBigBinding implements ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final ShapeFrameLayout flCompleteBg;
    @NonNull
    public final ShapeFrameLayout flGiftBg;
    @NonNull
    public final ShapeFrameLayout flGiftStroke;
    /**
     * A ConstraintLayout Group draws nothing itself; it sets the visibility of the views it
     * references, so hiding it hides all of them together.
     */
    @NonNull
    public final Group groupComplete;
    @NonNull
    public final ImageView ivComplete;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGiftName;

    public DialogVoiceTaskSignItemBigBinding(ConstraintLayout root,
                                             @NonNull ShapeFrameLayout flCompleteBg,
                                             @NonNull ShapeFrameLayout flGiftBg,
                                             @NonNull ShapeFrameLayout flGiftStroke,
                                             @NonNull Group groupComplete,
                                             @NonNull ImageView ivComplete,
                                             @NonNull ImageView ivGift,
                                             @NonNull TextView tvCount,
                                             @NonNull TextView tvGiftName) {
        this.root = root;
        this.flCompleteBg = flCompleteBg;
        this.flGiftBg = flGiftBg;
        this.flGiftStroke = flGiftStroke;
        this.groupComplete = groupComplete;
        this.ivComplete = ivComplete;
        this.ivGift = ivGift;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceTaskSignItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceTaskSignItemBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, then added below; that path needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_voice_task_sign_item_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceTaskSignItemBigBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at the throw it holds the first missing id; with
        // fl_complete_bg, fl_gift_bg and fl_gift_stroke present but group_complete absent, id is
        // R.id.group_complete.
        int id;
        id = R.id.fl_complete_bg;
        // ViewBindings.findChildViewById searches the root's descendants and returns null when no
        // view has the id.
        ShapeFrameLayout flCompleteBg = ViewBindings.findChildViewById(rootView, id);
        if (flCompleteBg != null) {
            id = R.id.fl_gift_bg;
            ShapeFrameLayout flGiftBg = ViewBindings.findChildViewById(rootView, id);
            if (flGiftBg != null) {
                id = R.id.fl_gift_stroke;
                ShapeFrameLayout flGiftStroke = ViewBindings.findChildViewById(rootView, id);
                if (flGiftStroke != null) {
                    id = R.id.group_complete;
                    Group groupComplete = ViewBindings.findChildViewById(rootView, id);
                    if (groupComplete != null) {
                        id = R.id.iv_complete;
                        ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
                        if (ivComplete != null) {
                            id = R.id.iv_gift;
                            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
                            if (ivGift != null) {
                                id = R.id.tv_count;
                                TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                                if (tvCount != null) {
                                    id = R.id.tv_gift_name;
                                    TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvGiftName != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all eight children have been found.
                                        return new DialogVoiceTaskSignItemBigBinding((ConstraintLayout) rootView,
                                                flCompleteBg,
                                                flGiftBg,
                                                flGiftStroke,
                                                groupComplete,
                                                ivComplete,
                                                ivGift,
                                                tvCount,
                                                tvGiftName
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName expands id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
