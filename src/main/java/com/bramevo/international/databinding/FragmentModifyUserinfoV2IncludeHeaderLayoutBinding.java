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

/**
 * Binds the header section, which holds only a title bar. This is a CommonTopTitleBar, unlike the
 * CommonTopTitleNoTrans used by the other screens.
 */
public final class FragmentModifyUserinfoV2IncludeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBar topTitle;

  public FragmentModifyUserinfoV2IncludeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBar topTitle) {
    this.rootView = rootView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so only the branch below adds the view, avoiding a second parent.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeHeaderLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: a failed lookup throws right away with the
    // resource name of top_title.
    int id = R.id.top_title;
    CommonTopTitleBar topTitle = ViewBindings.findChildViewById(rootView, id);
    if (topTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the layout's root is a LinearLayout; any other root type throws a
    // ClassCastException.
    return new FragmentModifyUserinfoV2IncludeHeaderLayoutBinding((LinearLayout) rootView, topTitle);
  }
}
