/*
 * Connects ShadowDialogFragment to its layout: it finds the distance text view and the two
 * buttons, and sends their clicks through debounced listeners to onViewClicked. unbind undoes all
 * of this.
 */
package com.bramevo.international.ui.shadow.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class ShadowDialogFragment_ViewBinding implements Unbinder {
  public ShadowDialogFragment target;

  public View shadowGoItView;

  public View tvCloseView;

  @UiThread
  public ShadowDialogFragment_ViewBinding(final ShadowDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description when the id is missing from the
    // layout.
    target.tvDistanceLimit = Utils.findRequiredViewAsType(source, R.id.tv_distance_limit, "field 'tvDistanceLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow_go_it, "method 'onViewClicked'");
    shadowGoItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadowDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again. Removing the
    // listeners stops the views from calling the fragment after it is unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistanceLimit = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    shadowGoItView.setOnClickListener(null);
    shadowGoItView = null;
  }
}
