/*
 * Turns the fragment_nearby_child layout into one holder of typed view references: inflate builds
 * the view tree from that resource and hands its root to bind, which looks up each required child
 * by id and packs them into the final fields, throwing if any is absent. The layout's root must
 * itself be a SmartRefreshLayout, and it is exposed twice, as rootView and as refreshView.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNearbyChildBinding implements ViewBinding {
  /**
   * Same object as refreshView, because bind passes the cast root for both, so the refresh
   * container can be reached through either name.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeableImageView imgVipGuideBg;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ShimmerFrameLayout skeletonRoot;

  @NonNull
  public final TextView tvVipGuideDesc;

  @NonNull
  public final Group vipGuideView;

  public FragmentNearbyChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeableImageView imgVipGuideBg, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ShimmerFrameLayout skeletonRoot,
      @NonNull TextView tvVipGuideDesc, @NonNull Group vipGuideView) {
    this.rootView = rootView;
    this.imgVipGuideBg = imgVipGuideBg;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.skeletonRoot = skeletonRoot;
    this.tvVipGuideDesc = tvVipGuideDesc;
    this.vipGuideView = vipGuideView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without attaching it; the addView below does the attaching, and a null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nearby_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_vip_guide_bg;
      ShapeableImageView imgVipGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipGuideBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the refresh view, so a root of any other type throws
      // ClassCastException at this cast instead of reaching the missing-id report.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = R.id.skeleton_root;
      ShimmerFrameLayout skeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRoot == null) {
        break missingId;
      }

      id = R.id.tv_vip_guide_desc;
      TextView tvVipGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGuideDesc == null) {
        break missingId;
      }

      id = R.id.vip_guide_view;
      Group vipGuideView = ViewBindings.findChildViewById(rootView, id);
      if (vipGuideView == null) {
        break missingId;
      }

      return new FragmentNearbyChildBinding((SmartRefreshLayout) rootView, imgVipGuideBg,
          recyclerView, refreshView, skeletonRoot, tvVipGuideDesc, vipGuideView);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // the full package:id/name form, so a layout lacking recycler_view yields a message ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
