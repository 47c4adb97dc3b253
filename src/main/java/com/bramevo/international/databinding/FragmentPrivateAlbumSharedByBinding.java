/*
 * Binds the fragment_private_album_shared_by layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by ID and
 * throws as soon as one is absent. The root FrameLayout is stored twice, as rootView and as
 * onDailyDialogLayout, because bind casts the root itself for the second field instead of looking
 * it up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPrivateAlbumSharedByBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IncludeCommonBottomShadowBinding bottomCoverView;

  /**
   * Same object as rootView. bind assigns the cast root to both fields, so a change made through
   * either one affects the whole fragment's root.
   */
  @NonNull
  public final FrameLayout onDailyDialogLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentPrivateAlbumSharedByBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCommonBottomShadowBinding bottomCoverView,
      @NonNull FrameLayout onDailyDialogLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.bottomCoverView = bottomCoverView;
    this.onDailyDialogLayout = onDailyDialogLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateAlbumSharedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateAlbumSharedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own root rather than the parent. The
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_private_album_shared_by, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The
    // one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateAlbumSharedByBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break out of this block therefore leaves id naming
    // the first missing view, and any views found before it are dropped.
    missingId: {
      id = R.id.bottom_cover_view;
      View bottomCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCoverView == null) {
        break missingId;
      }
      // The found view is the root of the included layout, so it is wrapped in that layout's
      // binding to reach its children through bottomCoverView.
      IncludeCommonBottomShadowBinding bottomCoverView1 = IncludeCommonBottomShadowBinding.bind(bottomCoverView);

      FrameLayout onDailyDialogLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentPrivateAlbumSharedByBinding((FrameLayout) rootView, bottomCoverView1,
          onDailyDialogLayout, recyclerView, refreshView);
    }
    // If refresh_view is absent, id still holds R.id.refresh_view. getResourceName then yields a
    // name of the form package:id/refresh_view, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
