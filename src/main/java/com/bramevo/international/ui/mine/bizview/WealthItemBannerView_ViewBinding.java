/*
 * Connects the fields of a WealthItemBannerView to the child views in a source view by looking up
 * each one by id, and disconnects them again. The constructor fills all the view fields at once,
 * and unbind sets every one of them back to null. unbind may run only once per binding.
 */
package com.bramevo.international.ui.mine.bizview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public class WealthItemBannerView_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind uses this field to detect a second call.
   */
  public WealthItemBannerView target;

  @UiThread
  public WealthItemBannerView_ViewBinding(WealthItemBannerView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public WealthItemBannerView_ViewBinding(WealthItemBannerView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has the wrong type,
    // and the quoted field name is used in that error message. A layout change that removes or
    // retypes any of these ids therefore breaks construction.
    target.im_icon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'im_icon'", ImageView.class);
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", ImageView.class);
    target.fr_big_bg = Utils.findRequiredViewAsType(source, R.id.fr_big_bg, "field 'fr_big_bg'", ShapeFrameLayout.class);
    target.im_card_bg = Utils.findRequiredViewAsType(source, R.id.im_card_bg, "field 'im_card_bg'", ImageView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_card_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_card_tips1, "field 'tv_card_tips1'", TextView.class);
    target.tv_card_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_card_tips2, "field 'tv_card_tips2'", TextView.class);
    target.tv_task_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_task_tips1, "field 'tv_task_tips1'", TextView.class);
    target.tv_task_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_task_tips2, "field 'tv_task_tips2'", TextView.class);
    target.tv_task_tips3 = Utils.findRequiredViewAsType(source, R.id.tv_task_tips3, "field 'tv_task_tips3'", TextView.class);
    target.progress_task = Utils.findRequiredViewAsType(source, R.id.progress_task, "field 'progress_task'", ProgressBar.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    target.tv_start_level = Utils.findRequiredViewAsType(source, R.id.tv_start_level, "field 'tv_start_level'", TextView.class);
    target.tv_end_level = Utils.findRequiredViewAsType(source, R.id.tv_end_level, "field 'tv_end_level'", TextView.class);
    target.ll_beans = Utils.findRequiredViewAsType(source, R.id.ll_beans, "field 'll_beans'", LinearLayout.class);
    target.tv_consume_beans = Utils.findRequiredViewAsType(source, R.id.tv_consume_beans, "field 'tv_consume_beans'", TextView.class);
    target.tv_total_beans = Utils.findRequiredViewAsType(source, R.id.tv_total_beans, "field 'tv_total_beans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthItemBannerView target = this.target;
    // A second unbind throws instead of silently clearing an already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference to the target is dropped before the fields are cleared, so this
    // object no longer holds the view.
    this.target = null;

    // Clearing the fields releases the view references held by the target; they must not be used
    // after this point.
    target.im_icon = null;
    target.im_header = null;
    target.fr_big_bg = null;
    target.im_card_bg = null;
    target.tv_points = null;
    target.progress = null;
    target.tv_card_tips1 = null;
    target.tv_card_tips2 = null;
    target.tv_task_tips1 = null;
    target.tv_task_tips2 = null;
    target.tv_task_tips3 = null;
    target.progress_task = null;
    target.btn_finish = null;
    target.tv_start_level = null;
    target.tv_end_level = null;
    target.ll_beans = null;
    target.tv_consume_beans = null;
    target.tv_total_beans = null;
  }
}
