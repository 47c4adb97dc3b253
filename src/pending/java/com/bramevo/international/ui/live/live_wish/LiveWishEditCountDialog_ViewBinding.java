/*
 * Connects a LiveWishEditCountDialog to its inflated layout. The constructor assigns the et_input
 * field and routes clicks on the cancel, ok and root views to the dialog's onViewClick, each
 * through a debouncing listener. unbind may be called once; it clears the field and detaches the
 * three listeners.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveWishEditCountDialog_ViewBinding implements Unbinder {
  public LiveWishEditCountDialog target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners.
   */
  public View cancelView;
  public View okView;
  public View rootView;

  @UiThread
  public LiveWishEditCountDialog_ViewBinding(final LiveWishEditCountDialog target, View source) {
    this.target = target;

    View view;
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_root, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWishEditCountDialog target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
