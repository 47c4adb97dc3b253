/*
 * Gives typed access to the views of fragment_photo_detail_new_style, a FrameLayout-rooted layout
 * with a photo preview, a loading indicator, a drag layout and four FrameLayout containers. It
 * uses the same id names as the locked photo binding for those views, but it has no lock-status
 * image or apply views and its root is a FrameLayout rather than a ConstraintLayout, so the two
 * bindings are not interchangeable. Inflation ends in bind, which builds the binding only when all
 * seven children are found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.player.media.view.ViewDragHelperLayout;
import com.bramevo.international.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPhotoDetailNewStyleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomTab;
    @NonNull
    public final FrameLayout contentTab;
    /**
     * The view passed to bind, cast to FrameLayout; it shares its type with four child fields but
     * is never one of them, because bind searches only beneath it.
     */
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FrameLayout markLayout;
    @NonNull
    public final PhotoView photoPreview;
    @NonNull
    public final FrameLayout topTitle;
    @NonNull
    public final ViewDragHelperLayout viewDragLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root and four of the children are all FrameLayout, so the compiler cannot catch swapped
     * arguments here or in bind's call.
     */
    public FragmentPhotoDetailNewStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomTab, @NonNull FrameLayout contentTab, @NonNull ProgressBar loadingView, @NonNull FrameLayout markLayout, @NonNull PhotoView photoPreview, @NonNull FrameLayout topTitle, @NonNull ViewDragHelperLayout viewDragLayout) {
        this.rootView = rootView;
        this.bottomTab = bottomTab;
        this.contentTab = contentTab;
        this.loadingView = loadingView;
        this.markLayout = markLayout;
        this.photoPreview = photoPreview;
        this.topTitle = topTitle;
        this.viewDragLayout = viewDragLayout;
    }

    @NonNull
    public static FragmentPhotoDetailNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null viewGroup is allowed only with attachToParent false. Attaching is done by addView
     * after inflation, so root stays the layout's FrameLayout, and because bind runs afterwards,
     * root remains attached even when bind throws.
     */
    @NonNull
    public static FragmentPhotoDetailNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_photo_detail_new_style, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoDetailNewStyleBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the error
        int id = R.id.bottom_tab;
        // Seven lookups in field-name order; each null skips the rest, and id, set just before
        // each lookup, is what the error names, for example R.id.mark_layout if that view is
        // absent.
        FrameLayout bottomTab = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_tab);
        if (bottomTab != null) {
            id = R.id.content_tab;
            FrameLayout contentTab = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_tab);
            if (contentTab != null) {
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
                                id = R.id.view_drag_layout;
                                ViewDragHelperLayout viewDragLayout = (ViewDragHelperLayout) ViewBindings.findChildViewById(view, R.id.view_drag_layout);
                                if (viewDragLayout != null) {
                                    // Reached only when every lookup succeeded; view is cast to
                                    // FrameLayout here, after all children were found.
                                    return new FragmentPhotoDetailNewStyleBinding((FrameLayout) view, bottomTab, contentTab, loadingView, markLayout, photoPreview, topTitle, viewDragLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here, and the message carries id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
