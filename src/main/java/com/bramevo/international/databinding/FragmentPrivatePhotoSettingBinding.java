/*
 * Binds the fragment_private_photo_setting layout to typed fields: a LinearLayout root, a refresh
 * view, a title bar and an included top section. inflate creates the tree and passes its root to
 * bind. bind resolves the children in a fixed order and throws on the first one that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPrivatePhotoSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final CommonTopTitleBar title;

  /**
   * Holds the binding of the included layout, not a raw View. bind wraps the view it finds under
   * top_view.
   */
  @NonNull
  public final ItemPrivatePhotoSettingBinding topView;

  public FragmentPrivatePhotoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull CommonTopTitleBar title,
      @NonNull ItemPrivatePhotoSettingBinding topView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivatePhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root. The parent only supplies layout
    // params until addView below attaches the root, if asked.
    View root = inflater.inflate(R.layout.fragment_private_photo_setting, parent, false);
    // This branch requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePhotoSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, with id still set
    // to the ID that failed.
    missingId: {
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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The include's root is turned into its own binding here, after the null check, so bind is
      // only called on a view that exists.
      ItemPrivatePhotoSettingBinding topView1 = ItemPrivatePhotoSettingBinding.bind(topView);

      // The layout's root element must be a LinearLayout. A different root type throws
      // ClassCastException here after every lookup has succeeded.
      return new FragmentPrivatePhotoSettingBinding((LinearLayout) rootView, refreshView, title,
          topView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
