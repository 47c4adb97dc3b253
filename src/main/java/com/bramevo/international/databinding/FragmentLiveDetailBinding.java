/*
 * Holds typed references to the fragment_live_detail layout: a ConstraintLayout root containing an
 * image, a tab strip and a view pager. inflate builds the tree and passes its root to bind, or
 * bind is called on an existing tree. bind finds all three children by ID before it builds the
 * binding and throws on the first one it cannot find.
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

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class FragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cttLeftImg;

  @NonNull
  public final RtlViewPager mainLiveNewViewpager;

  @NonNull
  public final PageSlidingTabLayout tabView;

  public FragmentLiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cttLeftImg, @NonNull RtlViewPager mainLiveNewViewpager,
      @NonNull PageSlidingTabLayout tabView) {
    this.rootView = rootView;
    this.cttLeftImg = cttLeftImg;
    this.mainLiveNewViewpager = mainLiveNewViewpager;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout params while the check below does any
    // attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a null result breaks to the throw with id naming the
    // missing view. For example, if ctt_left_img and main_live_new_viewpager are found but
    // tab_view is not, the message names tab_view.
    missingId: {
      id = R.id.ctt_left_img;
      ImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (cttLeftImg == null) {
        break missingId;
      }

      id = R.id.main_live_new_viewpager;
      RtlViewPager mainLiveNewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveNewViewpager == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all three children were found.
      return new FragmentLiveDetailBinding((ConstraintLayout) rootView, cttLeftImg,
          mainLiveNewViewpager, tabView);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
