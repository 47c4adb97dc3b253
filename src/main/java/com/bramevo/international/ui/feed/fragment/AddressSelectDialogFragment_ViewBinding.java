/*
 * Binds an AddressSelectDialogFragment's view fields to views found by id under a source root, and
 * routes taps on the close image to the fragment's onViewClicked. The constructor must run after
 * the layout exists, since each lookup is required and fails if the id is absent or the view has
 * the wrong type. unbind reverses this once, nulling the fields and detaching the click listener.
 */
package com.bramevo.international.ui.feed.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;

public class AddressSelectDialogFragment_ViewBinding implements Unbinder {
  public AddressSelectDialogFragment target;

  /**
   * Kept so unbind can still remove the listener after the fragment's imgClose field is cleared.
   */
  public View viewImgClose;

  @UiThread
  public AddressSelectDialogFragment_ViewBinding(final AddressSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // The debouncing listener suppresses rapid repeated taps, so one quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvWrapper = Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'rvWrapper'", PullToRefreshRecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchView.class);
    target.keyboardLinearLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLinearLayout, "field 'keyboardLinearLayout'", KeyboardListenLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectDialogFragment target = this.target;
    // A second unbind call throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.rvWrapper = null;
    target.viewTop = null;
    target.searchBar = null;
    target.keyboardLinearLayout = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
