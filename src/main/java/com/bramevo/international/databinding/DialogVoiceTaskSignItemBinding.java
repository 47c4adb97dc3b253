/*
 * Gives typed access to the views of the dialog_voice_task_sign_item layout through final fields,
 * so callers need no lookups of their own. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id and hands them all to the constructor. bind can
 * also be called directly on a tree that is already inflated. getRoot returns the ConstraintLayout
 * that bind received.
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

public final class DialogVoiceTaskSignItemBinding implements ViewBinding {
    /**
     * Root of the layout. bind stores the very view it was given here, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeFrameLayout flCompleteBg;
    @NonNull
    public final ShapeFrameLayout flGiftBg;
    @NonNull
    public final ShapeFrameLayout flGiftStroke;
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

    /**
     * Only stores references. bind calls it after checking that every child argument is non-null.
     */
    public DialogVoiceTaskSignItemBinding(ConstraintLayout constraintLayout, ShapeFrameLayout shapeFrameLayout, ShapeFrameLayout shapeFrameLayout2, ShapeFrameLayout shapeFrameLayout3, Group group, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.flCompleteBg = shapeFrameLayout;
        this.flGiftBg = shapeFrameLayout2;
        this.flGiftStroke = shapeFrameLayout3;
        this.groupComplete = group;
        this.ivComplete = imageView;
        this.ivGift = imageView2;
        this.tvCount = textView;
        this.tvGiftName = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogVoiceTaskSignItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVoiceTaskSignItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. attachToRoot
        // stays false so that the returned view is the layout root rather than the parent, which
        // is what bind needs. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.dialog_voice_task_sign_item, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null for addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogVoiceTaskSignItemBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception at the end names the
        // first id that is missing. For example, if tv_count is absent, the six lookups before it
        // succeed, i is left at R.id.tv_count, and the message names it.
        int i = R.id.fl_complete_bg;
        // findChildViewById searches below view rather than matching view itself. The cast
        // requires fl_complete_bg to be a ShapeFrameLayout; any other type throws
        // ClassCastException instead of the NullPointerException below.
        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, i);
        if (shapeFrameLayout != null) {
            i = R.id.fl_gift_bg;
            ShapeFrameLayout shapeFrameLayout2 = (ShapeFrameLayout) ViewBindings.findChildViewById(view, i);
            if (shapeFrameLayout2 != null) {
                i = R.id.fl_gift_stroke;
                ShapeFrameLayout shapeFrameLayout3 = (ShapeFrameLayout) ViewBindings.findChildViewById(view, i);
                if (shapeFrameLayout3 != null) {
                    i = R.id.group_complete;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = R.id.iv_complete;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.iv_gift;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.tv_count;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv_gift_name;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The root is cast only after all eight children are
                                        // found, so a root of the wrong type fails here with
                                        // ClassCastException.
                                        return new DialogVoiceTaskSignItemBinding((ConstraintLayout) view, shapeFrameLayout, shapeFrameLayout2, shapeFrameLayout3, group, imageView, imageView2, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
