/*
 * Binds the view_live_pk_friend_center layout, a ConstraintLayout root, to typed fields for a
 * content container, a back image, a list layer view, a PageSlidingTabLayout and a
 * RegionalScrollViewPager. inflate builds the layout and passes it to bind. bind checks the five
 * child ids in a fixed order and throws with the name of the first missing one, so a binding from
 * bind never holds null views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.RegionalScrollViewPager;

public final class ViewLivePkFriendCenterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the given view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgTitleBack;

  /**
   * Declared as plain View, so any view class carrying the id live_pk_friend_list_layer satisfies
   * bind.
   */
  @NonNull
  public final View livePkFriendListLayer;

  @NonNull
  public final PageSlidingTabLayout pkTabView;

  @NonNull
  public final RegionalScrollViewPager pkViewPager;

  public ViewLivePkFriendCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ImageView imgTitleBack,
      @NonNull View livePkFriendListLayer, @NonNull PageSlidingTabLayout pkTabView,
      @NonNull RegionalScrollViewPager pkViewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgTitleBack = imgTitleBack;
    this.livePkFriendListLayer = livePkFriendListLayer;
    this.pkTabView = pkTabView;
    this.pkViewPager = pkViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePkFriendCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePkFriendCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_live_pk_friend_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePkFriendCenterBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break out of the labeled block leaves the
    // failing id for the error message.
    int id;
    missingId: {
      id = R.id.content_layout;
      // Returns null when no child has the id, ending the block early.
      ShapeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_title_back;
      ImageView imgTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBack == null) {
        break missingId;
      }

      id = R.id.live_pk_friend_list_layer;
      View livePkFriendListLayer = ViewBindings.findChildViewById(rootView, id);
      if (livePkFriendListLayer == null) {
        break missingId;
      }

      id = R.id.pk_tab_view;
      PageSlidingTabLayout pkTabView = ViewBindings.findChildViewById(rootView, id);
      if (pkTabView == null) {
        break missingId;
      }

      id = R.id.pk_view_pager;
      // The found view must be a RegionalScrollViewPager or a subclass; otherwise the assignment
      // throws ClassCastException instead of the missing-view error.
      RegionalScrollViewPager pkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pkViewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException on this cast.
      return new ViewLivePkFriendCenterBinding((ConstraintLayout) rootView, contentLayout,
          imgTitleBack, livePkFriendListLayer, pkTabView, pkViewPager);
    }
    // Converts the last id tried into its resource name, so a missing pk_tab_view gives a message
    // ending with "id/pk_tab_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
