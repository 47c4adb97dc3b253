/*
 * Binds the question sheet's list into rvList and routes clicks on the close, batch and random
 * views to onViewClicked, which picks the action by view id. unbind clears rvList and the three
 * listeners, and throws if it is called a second time.
 */
package com.bramevo.international.ui.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class AudioQuestionDialogFragment_ViewBinding implements Unbinder {
  public AudioQuestionDialogFragment target;

  /**
   * The close, batch and random views have no fields in the fragment, so they are held here only
   * so unbind can remove their listeners.
   */
  public View closeView;

  public View batchView;

  public View randomView;

  @UiThread
  public AudioQuestionDialogFragment_ViewBinding(final AudioQuestionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Fails at bind time with an exception naming the method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch, "method 'onViewClicked'");
    batchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random, "method 'onViewClicked'");
    randomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioQuestionDialogFragment target = this.target;
    // Clearing target before any other work means a repeated unbind throws instead of hitting the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    closeView.setOnClickListener(null);
    closeView = null;
    batchView.setOnClickListener(null);
    batchView = null;
    randomView.setOnClickListener(null);
    randomView = null;
  }
}
