/*
 * Gives typed access to the views of the fragment_photo_detail_locked layout, whose
 * ConstraintLayout root holds a photo preview, a loading indicator, a lock-status image, an apply
 * button with its description, a drag layout and four FrameLayout containers. Both inflate
 * overloads end in bind, which looks up the ten required children in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the first missing id. The binding
 * keeps only final references and does not query the tree again.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.player.media.view.ViewDragHelperLayout;
import com.bramevo.international.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPhotoDetailLockedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomTab;
    @NonNull
    public final FrameLayout contentTab;
    @NonNull
    public final ImageView ivLockStatus;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FrameLayout markLayout;
    /**
     * PhotoView comes from the PhotoView library; the cast in bind requires the photo_preview view
     * to be that class or a subclass.
     */
    @NonNull
    public final PhotoView photoPreview;
    /**
     * The view given to bind, cast to ConstraintLayout; every other field is found beneath it.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout topTitle;
    @NonNull
    public final ShapeTextView tvApply;
    @NonNull
    public final TextView tvApplyDesc;
    @NonNull
    public final ViewDragHelperLayout viewDragLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional, and four of them share the type FrameLayout, so swapping those
     * here or in bind's call compiles but binds the wrong container.
     */
    public FragmentPhotoDetailLockedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomTab, @NonNull FrameLayout contentTab, @NonNull ImageView ivLockStatus, @NonNull ProgressBar loadingView, @NonNull FrameLayout markLayout, @NonNull PhotoView photoPreview, @NonNull FrameLayout topTitle, @NonNull ShapeTextView tvApply, @NonNull TextView tvApplyDesc, @NonNull ViewDragHelperLayout viewDragLayout) {
        this.rootView = rootView;
        this.bottomTab = bottomTab;
        this.contentTab = contentTab;
        this.ivLockStatus = ivLockStatus;
        this.loadingView = loadingView;
        this.markLayout = markLayout;
        this.photoPreview = photoPreview;
        this.topTitle = topTitle;
        this.tvApply = tvApply;
        this.tvApplyDesc = tvApplyDesc;
        this.viewDragLayout = viewDragLayout;
    }

    /**
     * With no parent, the root's layout_ attributes get no layout params from a container.
     */
    @NonNull
    public static FragmentPhotoDetailLockedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup throws at addView; inflation itself never
     * attaches, so the returned binding's root is the layout's own ConstraintLayout.
     */
    @NonNull
    public static FragmentPhotoDetailLockedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_photo_detail_locked, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with root
        // already added to viewGroup.
        return bind(root);
    }

    /**
     * Checks children in field-name order, bottom_tab first and view_drag_layout last; each null
     * skips the rest and reaches the throw with id naming that view, so a missing tv_apply, for
     * example, leaves id at R.id.tv_apply.
     */
    @NonNull
    public static FragmentPhotoDetailLockedBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the error
        int id = R.id.bottom_tab;
        FrameLayout bottomTab = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_tab);
        if (bottomTab != null) {
            id = R.id.content_tab;
            FrameLayout contentTab = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_tab);
            if (contentTab != null) {
                id = R.id.iv_lock_status;
                ImageView ivLockStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_lock_status);
                if (ivLockStatus != null) {
                    id = R.id.loading_view;
                    ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_view);
                    if (loadingView != null) {
                        id = R.id.mark_layout;
                        FrameLayout markLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.mark_layout);
                        if (markLayout != null) {
                            id = R.id.photo_preview;
                            PhotoView photoPreview = (PhotoView) ViewBindings.findChildViewById(view, R.id.photo_preview);
                            if (photoPreview != null) {
                                id = R.id.top_title;
                                FrameLayout topTitle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_title);
                                if (topTitle != null) {
                                    id = R.id.tv_apply;
                                    ShapeTextView tvApply = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_apply);
                                    if (tvApply != null) {
                                        id = R.id.tv_apply_desc;
                                        TextView tvApplyDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_apply_desc);
                                        if (tvApplyDesc != null) {
                                            id = R.id.view_drag_layout;
                                            ViewDragHelperLayout viewDragLayout = (ViewDragHelperLayout) ViewBindings.findChildViewById(view, R.id.view_drag_layout);
                                            if (viewDragLayout != null) {
                                                // Reached only once all ten lookups succeed; view is
                                                // cast to ConstraintLayout here, so a root of
                                                // another type fails after every child was found.
                                                return new FragmentPhotoDetailLockedBinding((ConstraintLayout) view, bottomTab, contentTab, ivLockStatus, loadingView, markLayout, photoPreview, topTitle, tvApply, tvApplyDesc, viewDragLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; getResourceName expands id into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
