/*
 * Binds the invite dialog's avatar, invite text, accept and refuse views into fields of the target
 * fragment, and sends clicks on accept and refuse to the fragment's single onViewClicked handler.
 * unbind clears those fields and listeners, and it may run only once per binding.
 */
package com.bramevo.international.ui.voice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class AudioBeInviteAnchorDialogFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value is how a second unbind call is detected.
   */
  public AudioBeInviteAnchorDialogFragment target;

  public View acceptView;

  public View refuseView;

  @UiThread
  public AudioBeInviteAnchorDialogFragment_ViewBinding(final AudioBeInviteAnchorDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.iv_avater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'iv_avater'", ImageView.class);
    target.beinvite_anchor_tv = Utils.findRequiredViewAsType(source, R.id.beinvite_anchor_tv, "field 'beinvite_anchor_tv'", TextView.class);
    // One lookup serves both the field and the click listener, so the found view is cast for the
    // field rather than looked up a second time.
    view = Utils.findRequiredView(source, R.id.tv_accept_invite_anchor, "field 'tv_accept_invite_anchor' and method 'onViewClicked'");
    target.tv_accept_invite_anchor = Utils.castView(view, R.id.tv_accept_invite_anchor, "field 'tv_accept_invite_anchor'", ShapeTextView.class);
    // Kept here so unbind can detach the listener even though it nulls the fragment's field first.
    acceptView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled, so accept or refuse cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_invite_anchor, "field 'tv_refuse_invite_anchor' and method 'onViewClicked'");
    target.tv_refuse_invite_anchor = Utils.castView(view, R.id.tv_refuse_invite_anchor, "field 'tv_refuse_invite_anchor'", TextView.class);
    refuseView = view;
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
    AudioBeInviteAnchorDialogFragment target = this.target;
    // Throws on a repeated call rather than returning quietly, because acceptView and refuseView
    // are already null by then and would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avater = null;
    target.beinvite_anchor_tv = null;
    target.tv_accept_invite_anchor = null;
    target.tv_refuse_invite_anchor = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
