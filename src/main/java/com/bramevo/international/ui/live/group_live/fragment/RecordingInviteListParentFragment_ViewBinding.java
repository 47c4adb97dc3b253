/*
 * Looks up the fragment's root, pager, tab strip and invite button in its inflated layout, stores
 * them in the fragment's fields, and sends invite-button clicks to onViewClick through a
 * debouncing listener. The constructor fills everything on the UI thread, and unbind empties it
 * again and may run only once.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

public class RecordingInviteListParentFragment_ViewBinding implements Unbinder {
  public RecordingInviteListParentFragment target;

  /**
   * Kept apart from target.btn_invite so that unbind can still remove the listener after it has
   * nulled the fragment's fields.
   */
  public View viewBtnInvite;

  @UiThread
  public RecordingInviteListParentFragment_ViewBinding(
      RecordingInviteListParentFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.fr_root, "field 'rootView'");
    target.vp_list = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vp_list'", ViewPager.class);
    target.tb_top = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tb_top'", PageSlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btn_invite' and method 'onViewClick'");
    target.btn_invite = view;
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingInviteListParentFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.vp_list = null;
    target.tb_top = null;
    target.btn_invite = null;

    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
  }
}
