/*
 * Holds typed references to the views of the area_code_fragment layout. inflate creates the layout
 * and passes its root to bind, which looks up each required child by id and either builds the
 * binding or throws, naming the first id it did not find. The root must be a LinearLayout, because
 * bind casts it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;
import com.bramevo.international.ui.login_register.AreaCode.AreaCodeSectionBar;

/**
 * Binds R.layout.area_code_fragment; every field is non-null once bind returns.
 */
public final class AreaCodeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AreaCodeSectionBar acSb;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final KeyboardListenLinearLayout keyboardLinearLayout;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final View outClose;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that were already found; bind is the path that checks each one exists.
   */
  public AreaCodeFragmentBinding(@NonNull LinearLayout rootView, @NonNull AreaCodeSectionBar acSb,
      @NonNull ImageView imClose, @NonNull KeyboardListenLinearLayout keyboardLinearLayout,
      @NonNull FrameLayout llRoot, @NonNull View outClose,
      @NonNull PullToRefreshRecyclerView rvWrapper, @NonNull SearchView searchBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acSb = acSb;
    this.imClose = imClose;
    this.keyboardLinearLayout = keyboardLinearLayout;
    this.llRoot = llRoot;
    this.outClose = outClose;
    this.rvWrapper = rvWrapper;
    this.searchBar = searchBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout the layout was inflated to, as ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but the inflater never attaches the root;
    // attaching happens below.
    View root = inflater.inflate(R.layout.area_code_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCodeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves the missing view's
    // id for the message after the block.
    missingId: {
      id = R.id.ac_sb;
      // The lookup searches below the root. A view of a different type under this id fails the
      // cast at this assignment instead of being reported as missing.
      AreaCodeSectionBar acSb = ViewBindings.findChildViewById(rootView, id);
      if (acSb == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.keyboard_linear_layout;
      KeyboardListenLinearLayout keyboardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new AreaCodeFragmentBinding((LinearLayout) rootView, acSb, imClose,
          keyboardLinearLayout, llRoot, outClose, rvWrapper, searchBar, tvTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
