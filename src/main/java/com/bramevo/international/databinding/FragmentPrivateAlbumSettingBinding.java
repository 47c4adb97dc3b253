/*
 * Gives a fragment typed access to its inflated screen: a LinearLayout root holding a
 * SmartRefreshLayout, a CommonTopTitleBar and a RecyclerView. Both inflate overloads end in bind.
 * bind fetches each child by id in a fixed order. It builds the binding only when all three are
 * found, and otherwise throws naming the first child it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_private_album_setting; every field is non-null once bind returns.
 */
public final class FragmentPrivateAlbumSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPrivateAlbumSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull CommonTopTitleBar title,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateAlbumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its layout_ attributes
    // take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_album_setting, parent, false);
    // The inflater is told never to attach, so attachment happens here instead; parent must
    // therefore be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateAlbumSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that failed.
      // Example: if refresh_view is found but title is not, the block exits with id = R.id.title
      // and recycler_view is never searched.
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentPrivateAlbumSettingBinding((LinearLayout) rootView, refreshView, title,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
