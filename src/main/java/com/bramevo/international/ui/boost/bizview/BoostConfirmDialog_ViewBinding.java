/*
 * Connects BoostConfirmDialog to its layout by finding the close and start views and routing both
 * through DebouncingOnClickListener to the shared onViewClick. It keeps view references so that
 * unbind can detach the listeners. It is created by ButterKnife.bind in onCreateView and undone
 * once through unbind.
 */
package com.bramevo.international.ui.boost.bizview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class BoostConfirmDialog_ViewBinding implements Unbinder {
  public BoostConfirmDialog target;

  public View closeView;

  public View startBoostView;

  @UiThread
  public BoostConfirmDialog_ViewBinding(BoostConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string only names the use
    // in that error message.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_boost, "method 'onViewClick'");
    startBoostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings as cleared, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    startBoostView.setOnClickListener(null);
    startBoostView = null;
  }
}
