/*
 * Binds views from a notification settings layout into LiveNotificationFragment fields. It routes
 * clicks on the notification row to target.onClick through a debounced listener. The constructor
 * must run on the UI thread with the inflated layout as source. unbind then clears every field and
 * listener, and it may be called only once.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class LiveNotificationFragment_ViewBinding implements Unbinder {
  public LiveNotificationFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  public View liveNotificationView;

  @UiThread
  public LiveNotificationFragment_ViewBinding(final LiveNotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string in its message.
    view = Utils.findRequiredView(source, R.id.nm_ll_live_notification, "field 'nmLlLiveNotification' and method 'onClick'");
    target.nmLlLiveNotification = Utils.castView(view, R.id.nm_ll_live_notification, "field 'nmLlLiveNotification'", LinearLayout.class);
    liveNotificationView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.nmTbPrivateLive = Utils.findRequiredViewAsType(source, R.id.nm_tb_private_live, "field 'nmTbPrivateLive'", ToggleButton.class);
    target.nmTbNewFollowers = Utils.findRequiredViewAsType(source, R.id.nm_tb_new_followers, "field 'nmTbNewFollowers'", ToggleButton.class);
    target.nmTbNewVisitors = Utils.findRequiredViewAsType(source, R.id.nm_tb_new_visitors, "field 'nmTbNewVisitors'", ToggleButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleNoTrans.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNotificationFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nmLlLiveNotification = null;
    target.nmTbPrivateLive = null;
    target.nmTbNewFollowers = null;
    target.nmTbNewVisitors = null;
    target.title = null;

    // Detaching the listener drops its reference to the fragment, which lets the fragment be
    // collected.
    liveNotificationView.setOnClickListener(null);
    liveNotificationView = null;
  }
}
