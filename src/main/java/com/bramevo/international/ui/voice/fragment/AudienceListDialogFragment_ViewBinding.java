/*
 * Connects the audience dialog to its layout by id: it fills rvWrapper and mRecyclerView, and
 * routes close-button clicks through a debouncing listener to onViewClicked. unbind sets those
 * fields and the click listener back to null. A second unbind call throws, because target is
 * already cleared.
 */
package com.bramevo.international.ui.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AudienceListDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Being null is what marks the bindings as cleared.
   */
  public AudienceListDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the close button.
   */
  public View closeView;

  @UiThread
  public AudienceListDialogFragment_ViewBinding(final AudienceListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvWrapper = Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'rvWrapper'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRecyclerView'", BluedRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceListDialogFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWrapper = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
