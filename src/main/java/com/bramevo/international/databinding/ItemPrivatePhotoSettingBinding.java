package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

/**
 * Binds R.layout.item_private_photo_setting; every field is non-null once bind returns.
 */
public final class ItemPrivatePhotoSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView privatePhotoSettingViewpager;

  @NonNull
  public final PageSlidingTabLayout tablayout;

  public ItemPrivatePhotoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView privatePhotoSettingViewpager, @NonNull PageSlidingTabLayout tablayout) {
    this.rootView = rootView;
    this.privatePhotoSettingViewpager = privatePhotoSettingViewpager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_photo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePhotoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.private_photo_setting_viewpager;
      RecyclerView privatePhotoSettingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (privatePhotoSettingViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      PageSlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new ItemPrivatePhotoSettingBinding((LinearLayout) rootView,
          privatePhotoSettingViewpager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
