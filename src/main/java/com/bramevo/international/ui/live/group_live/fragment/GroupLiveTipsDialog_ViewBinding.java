/*
 * Connects a GroupLiveTipsDialog to its inflated layout. The constructor fills tvContent, btn_one,
 * btn_two and rootView from the source view, failing with IllegalStateException if any id is
 * missing or has the wrong type. It routes clicks on both buttons to the dialog's onViewClick
 * through debouncing listeners, and unbind reverses all of this.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class GroupLiveTipsDialog_ViewBinding implements Unbinder {
  public GroupLiveTipsDialog target;

  /**
   * Kept so unbind can detach the click listeners, which hold a reference to the dialog.
   */
  public View btnOneView;
  public View btnTwoView;

  @UiThread
  public GroupLiveTipsDialog_ViewBinding(final GroupLiveTipsDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onViewClick'");
    target.btn_one = Utils.castView(view, R.id.btn_one, "field 'btn_one'", TextView.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'onViewClick'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", TextView.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.rootView = Utils.findRequiredView(source, R.id.fr_root, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLiveTipsDialog target = this.target;
    // The first call nulls target, so unbinding twice throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvContent = null;
    target.btn_one = null;
    target.btn_two = null;
    target.rootView = null;

    // Clearing the listeners drops the references the buttons keep to the dialog.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
  }
}
