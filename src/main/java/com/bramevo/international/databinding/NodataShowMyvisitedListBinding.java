/*
 * Binds the nodata_show_myvisited_list layout by reusing its LinearLayout root for both fields,
 * with no lookup by id. The inflate methods create the view and hand it to bind; getRoot returns
 * it.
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

public final class NodataShowMyvisitedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Points at the root itself, since bind passes the same view for both constructor arguments.
   */
  @NonNull
  public final LinearLayout llNodataBlacklist;

  public NodataShowMyvisitedListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNodataBlacklist) {
    this.rootView = rootView;
    this.llNodataBlacklist = llNodataBlacklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataShowMyvisitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataShowMyvisitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; attaching with a null parent
    // would throw NullPointerException.
    View root = inflater.inflate(R.layout.nodata_show_myvisited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataShowMyvisitedListBinding bind(@NonNull View rootView) {
    // Enforces the annotation at run time and fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the layout is this cast; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout llNodataBlacklist = (LinearLayout) rootView;

    return new NodataShowMyvisitedListBinding((LinearLayout) rootView, llNodataBlacklist);
  }
}
