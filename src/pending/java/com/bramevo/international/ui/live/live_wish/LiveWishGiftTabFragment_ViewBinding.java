/*
 * Binds LiveWishGiftTabFragment's recycle_view and ll_no_data from the given view, with no click
 * handling. unbind nulls both fields and throws if it is called a second time, because the first
 * call clears target.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveWishGiftTabFragment_ViewBinding implements Unbinder {
  public LiveWishGiftTabFragment target;

  @UiThread
  public LiveWishGiftTabFragment_ViewBinding(LiveWishGiftTabFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWishGiftTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_no_data = null;
  }
}
