/*
 * Binds the four views of the violations layout into LiveFamilyMonthViolationFragment fields. None
 * of them is a click target, so unbind only resets those fields. A missing id or wrong view type
 * throws in the constructor, and a second unbind call throws because target is cleared first.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveFamilyMonthViolationFragment_ViewBinding implements Unbinder {
  public LiveFamilyMonthViolationFragment target;

  @UiThread
  public LiveFamilyMonthViolationFragment_ViewBinding(LiveFamilyMonthViolationFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_live, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyImageView'", ImageView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFamilyMonthViolationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyImageView = null;
    target.mEmptyTextView = null;
  }
}
