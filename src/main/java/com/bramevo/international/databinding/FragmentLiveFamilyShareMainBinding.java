/*
 * Connects the five views of the fragment_live_family_share_main layout to typed fields. These are
 * a shape background, a tab strip, a title bar, an invite text view and a view pager, all under a
 * ConstraintLayout root. inflate creates the tree from the layout and hands it to bind. bind
 * checks each required child by ID and either builds the holder or throws, naming the first view
 * it could not find. The fields are final, so a holder always refers to the views of the one tree
 * it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentLiveFamilyShareMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeBackgroundView bottomShapeView;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final ShapeTextView tvInviteUser;

  @NonNull
  public final RtlViewPager viewPager;

  public FragmentLiveFamilyShareMainBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeBackgroundView bottomShapeView, @NonNull PageSlidingTabLayout tabView,
      @NonNull CommonTopTitleBar title, @NonNull ShapeTextView tvInviteUser,
      @NonNull RtlViewPager viewPager) {
    this.root = root;
    this.bottomShapeView = bottomShapeView;
    this.tabView = tabView;
    this.title = title;
    this.tvInviteUser = tvInviteUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveFamilyShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFamilyShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce matching layout params. Attaching is decided by
    // attachToParent below, and a true value with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.fragment_live_family_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFamilyShareMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bottom_shape_view, tab_view, title, tv_invite_user, view_pager.
    // For example, if tab_view and view_pager are both absent, bottom_shape_view is found, the
    // tab_view check breaks out with id set to tab_view, and view_pager is never searched. The
    // message then names tab_view only.
    missingId: {
      id = R.id.bottom_shape_view;
      ShapeBackgroundView bottomShapeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShapeView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_invite_user;
      ShapeTextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned a view. The cast requires the
      // layout's root element to be a ConstraintLayout.
      return new FragmentLiveFamilyShareMainBinding((ConstraintLayout) rootView, bottomShapeView,
          tabView, title, tvInviteUser, viewPager);
    }
    // Uses the ID left over from the failed lookup to build the resource name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
