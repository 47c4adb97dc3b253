/*
 * Wires a PlayingGroupLiveJoinRoomDialog to its layout. im_header, btn_join, tv_text and
 * tv_text_tips are stored on the dialog. btn_join, btn_join_no_video and im_close get debouncing
 * click listeners that pass the clicked view to onViewClick. Lookups run in the order shown, and
 * the first missing or mistyped id stops the constructor with IllegalStateException. unbind nulls
 * the four fields and detaches the three listeners.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class PlayingGroupLiveJoinRoomDialog_ViewBinding implements Unbinder {
  public PlayingGroupLiveJoinRoomDialog target;

  /**
   * Only these three views carry listeners, so only they are kept for unbind.
   */
  public View btnJoinView;
  public View btnJoinNoVideoView;
  public View imCloseView;

  @UiThread
  public PlayingGroupLiveJoinRoomDialog_ViewBinding(final PlayingGroupLiveJoinRoomDialog target, View source) {
    this.target = target;

    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btn_join' and method 'onViewClick'");
    // btn_join is both a field and a click target, so the view is looked up once and then cast.
    target.btn_join = Utils.castView(view, R.id.btn_join, "field 'btn_join'", TextView.class);
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_text_tips = Utils.findRequiredViewAsType(source, R.id.tv_text_tips, "field 'tv_text_tips'", TextView.class);
    // btn_join_no_video and im_close are click targets only and get no field on the dialog.
    view = Utils.findRequiredView(source, R.id.btn_join_no_video, "method 'onViewClick'");
    btnJoinNoVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_close, "method 'onViewClick'");
    imCloseView = view;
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
    PlayingGroupLiveJoinRoomDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind fail fast.
    this.target = null;

    target.im_header = null;
    target.btn_join = null;
    target.tv_text = null;
    target.tv_text_tips = null;

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    btnJoinNoVideoView.setOnClickListener(null);
    btnJoinNoVideoView = null;
    imCloseView.setOnClickListener(null);
    imCloseView = null;
  }
}
