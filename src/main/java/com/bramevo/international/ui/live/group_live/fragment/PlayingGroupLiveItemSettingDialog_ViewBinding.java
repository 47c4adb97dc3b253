/*
 * Wires a PlayingGroupLiveItemSettingDialog to its layout. Five views get debouncing click
 * listeners, and each forwards the clicked view to the dialog's onViewClick. Only btn_no_video and
 * btn_no_voice are also cast to TextView and stored on the dialog; btn_close, btn_profile and
 * btn_out_room are click targets only. unbind clears both stored fields, detaches all five
 * listeners and throws IllegalStateException if called again.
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

public class PlayingGroupLiveItemSettingDialog_ViewBinding implements Unbinder {
  public PlayingGroupLiveItemSettingDialog target;

  /**
   * References to each clicked view, kept only so unbind can remove its listener.
   */
  public View btnNoVideoView;
  public View btnNoVoiceView;
  public View btnCloseView;
  public View btnProfileView;
  public View btnOutRoomView;

  @UiThread
  public PlayingGroupLiveItemSettingDialog_ViewBinding(final PlayingGroupLiveItemSettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout, and castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_no_video, "field 'btn_no_video' and method 'onViewClick'");
    target.btn_no_video = Utils.castView(view, R.id.btn_no_video, "field 'btn_no_video'", TextView.class);
    btnNoVideoView = view;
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
    // The dialog has no field for these three ids; only the binding holds each view, for later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
    btnCloseView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_out_room, "method 'onViewClick'");
    btnOutRoomView = view;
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
    PlayingGroupLiveItemSettingDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btn_no_video = null;
    target.btn_no_voice = null;

    // Every anonymous listener captures target, so removing each one breaks the link from the
    // views back to the dialog.
    btnNoVideoView.setOnClickListener(null);
    btnNoVideoView = null;
    btnNoVoiceView.setOnClickListener(null);
    btnNoVoiceView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
    btnOutRoomView.setOnClickListener(null);
    btnOutRoomView = null;
  }
}
