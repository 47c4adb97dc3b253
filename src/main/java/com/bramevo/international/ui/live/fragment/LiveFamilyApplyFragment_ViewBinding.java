/*
 * Binds the fragment's refresh layout and list to views looked up in the given root view, and
 * sends taps on the button view to the fragment's click handler through a debouncing listener.
 * Unbinding clears those fragment fields, detaches the click listener and drops this object's own
 * references to the target and the button.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveFamilyApplyFragment_ViewBinding implements Unbinder {
  public LiveFamilyApplyFragment target;

  public View tvBtnView;

  @UiThread
  public LiveFamilyApplyFragment_ViewBinding(final LiveFamilyApplyFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_live, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClick'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFamilyApplyFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
