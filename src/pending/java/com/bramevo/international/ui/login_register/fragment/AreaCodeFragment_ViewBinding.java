/*
 * Binds five view fields of AreaCodeFragment from the source view: title bar, search bar,
 * pull-to-refresh list, section bar and keyboard-listening layout. No click listeners are set, so
 * unbind only nulls these fields; a second unbind throws IllegalStateException.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.feed.bizview.SearchView;
import com.bramevo.international.ui.login_register.AreaCode.AreaCodeSectionBar;

public class AreaCodeFragment_ViewBinding implements Unbinder {
  private AreaCodeFragment target;

  @UiThread
  public AreaCodeFragment_ViewBinding(AreaCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleNoTrans.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchView.class);
    target.rvWrapper = Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'rvWrapper'", PullToRefreshRecyclerView.class);
    target.acSb = Utils.findRequiredViewAsType(source, R.id.ac_sb, "field 'acSb'", AreaCodeSectionBar.class);
    target.keyboardLinearLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLinearLayout, "field 'keyboardLinearLayout'", KeyboardListenLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A cleared target marks the binding as already released.
    this.target = null;

    target.title = null;
    target.searchBar = null;
    target.rvWrapper = null;
    target.acSb = null;
    target.keyboardLinearLayout = null;
  }
}
