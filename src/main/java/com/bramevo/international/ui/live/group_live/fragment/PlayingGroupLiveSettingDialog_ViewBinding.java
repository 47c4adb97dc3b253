/*
 * Wires a PlayingGroupLiveSettingDialog to its layout. live_beauty_view is stored as a plain View.
 * ll_switch_camera, ll_beauty and rl_root each get a debouncing click listener that calls the
 * dialog's onViewClick with the clicked view. unbind nulls live_beauty_view, removes the three
 * listeners and throws IllegalStateException on a second call.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class PlayingGroupLiveSettingDialog_ViewBinding implements Unbinder {
  public PlayingGroupLiveSettingDialog target;

  public View switchCameraView;
  public View beautyView;
  public View rlRootView;

  @UiThread
  public PlayingGroupLiveSettingDialog_ViewBinding(final PlayingGroupLiveSettingDialog target, View source) {
    this.target = target;

    // Stored without a cast, so a view of any type with this id is accepted.
    target.live_beauty_view = Utils.findRequiredView(source, R.id.live_beauty_view, "field 'live_beauty_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_switch_camera, "method 'onViewClick'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beauty, "method 'onViewClick'");
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The root layout is itself a click target, so taps on it that no child consumes also reach
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingGroupLiveSettingDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.live_beauty_view = null;

    // Each listener captures target, so detaching them releases the dialog from the views.
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
