/*
 * Binds the group-list dialog layout. inflate builds dialog_live_group_list_layout and passes its
 * root to bind. bind resolves the invite button, the dialog container, the tab strip and the pager
 * by id and stores them with the root. The fields are final and set once in the constructor, so a
 * binding describes one inflated tree for its whole life. A missing view ends bind with a
 * NullPointerException naming that id, so no field of a built binding is null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

public final class DialogLiveGroupListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnInvite;

  /**
   * Refers to the same FrameLayout as rootView. bind reuses the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final PageSlidingTabLayout tbTop;

  @NonNull
  public final ViewPager vpList;

  public DialogLiveGroupListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnInvite, @NonNull FrameLayout frRoot,
      @NonNull ShapeLinearLayout llDialog, @NonNull PageSlidingTabLayout tbTop,
      @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.frRoot = frRoot;
    this.llDialog = llDialog;
    this.tbTop = tbTop;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent, which bind needs. parent
    // still supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_group_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_invite;
      ShapeTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.ll_dialog;
      ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tb_top;
      PageSlidingTabLayout tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      return new DialogLiveGroupListLayoutBinding((FrameLayout) rootView, btnInvite, frRoot,
          llDialog, tbTop, vpList);
    }
    // id still holds the last lookup tried, which is the one that returned null, because each
    // earlier success moved on to the next id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
