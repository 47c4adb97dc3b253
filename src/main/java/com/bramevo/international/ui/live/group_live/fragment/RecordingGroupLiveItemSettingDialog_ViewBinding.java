/*
 * Wires a RecordingGroupLiveItemSettingDialog to its layout. btn_no_video and btn_no_voice are
 * cast to TextView and stored on the dialog. Those two, plus btn_close, btn_kick_out and
 * btn_profile, each get a debouncing click listener that forwards the clicked view to the dialog's
 * onViewClick. The binding keeps all five views so unbind can detach their listeners after nulling
 * the two dialog fields. unbind throws IllegalStateException if called twice.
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

public class RecordingGroupLiveItemSettingDialog_ViewBinding implements Unbinder {
  public RecordingGroupLiveItemSettingDialog target;

  /**
   * Held only for unbind; the binding stores no field on the dialog for btn_close, btn_kick_out or
   * btn_profile.
   */
  public View btnNoVideoView;
  public View btnNoVoiceView;
  public View btnCloseView;
  public View btnKickOutView;
  public View btnProfileView;

  @UiThread
  public RecordingGroupLiveItemSettingDialog_ViewBinding(final RecordingGroupLiveItemSettingDialog target,
                                                         View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_no_video, "field 'btn_no_video' and method 'onViewClick'");
    target.btn_no_video = Utils.castView(view, R.id.btn_no_video, "field 'btn_no_video'", TextView.class);
    btnNoVideoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_voice, "field 'btn_no_voice' and method 'onViewClick'");
    target.btn_no_voice = Utils.castView(view, R.id.btn_no_voice, "field 'btn_no_voice'", TextView.class);
    btnNoVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Like btn_close and btn_profile, btn_kick_out is a click-only target with no matching dialog
    // field.
    view = Utils.findRequiredView(source, R.id.btn_kick_out, "method 'onViewClick'");
    btnKickOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile, "method 'onViewClick'");
    btnProfileView = view;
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
    RecordingGroupLiveItemSettingDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest means a second call throws instead of touching views that
    // are already nulled.
    this.target = null;

    target.btn_no_video = null;
    target.btn_no_voice = null;

    btnNoVideoView.setOnClickListener(null);
    btnNoVideoView = null;
    btnNoVoiceView.setOnClickListener(null);
    btnNoVoiceView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKickOutView.setOnClickListener(null);
    btnKickOutView = null;
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
  }
}
