/*
 * Copies the fragment's title bar, pull-to-refresh list wrapper, search bar and no-data view from
 * an inflated layout into the fragment's fields, and clears them in unbind. The source view must
 * contain all four ids, since each lookup is a required one and fails when the view is missing.
 * Unbind works once; a second call throws because target is already null.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonSearchView;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class SelectAtGroupMemberFragment_ViewBinding implements Unbinder {
  public SelectAtGroupMemberFragment target;

  @UiThread
  public SelectAtGroupMemberFragment_ViewBinding(SelectAtGroupMemberFragment target, View source) {
    this.target = target;

    target.titleNoTrans = Utils.findRequiredViewAsType(source, R.id.at_group_member_title, "field 'titleNoTrans'", CommonTopTitleNoTrans.class);
    target.mListViewWrapper = Utils.findRequiredViewAsType(source, R.id.at_group_member_rv_wrapper, "field 'mListViewWrapper'", PullToRefreshRecyclerView.class);
    target.mSearchbarView = Utils.findRequiredViewAsType(source, R.id.at_group_member_search_bar, "field 'mSearchbarView'", CommonSearchView.class);
    // The no-data view is bound as a plain View, with no type cast.
    target.ll_nodata = Utils.findRequiredView(source, R.id.at_group_member_ll_nodata, "field 'll_nodata'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAtGroupMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw instead of nulling the
    // fields again.
    this.target = null;

    target.titleNoTrans = null;
    target.mListViewWrapper = null;
    target.mSearchbarView = null;
    target.ll_nodata = null;
  }
}
