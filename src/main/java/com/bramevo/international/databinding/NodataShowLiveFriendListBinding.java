/*
 * Binds the nodata_show_live_friend_list layout without any id lookup: the LinearLayout root is
 * used as both rootView and rootNodataView. The inflate methods create the view and pass it to
 * bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class NodataShowLiveFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootNodataView;

  public NodataShowLiveFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootNodataView) {
    this.rootView = rootView;
    this.rootNodataView = rootNodataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataShowLiveFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataShowLiveFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so this always returns the layout's root; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nodata_show_live_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataShowLiveFriendListBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check turns a null argument into an
    // exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only requirement is a LinearLayout root; any other view type
    // throws ClassCastException here.
    LinearLayout rootNodataView = (LinearLayout) rootView;

    return new NodataShowLiveFriendListBinding((LinearLayout) rootView, rootNodataView);
  }
}
