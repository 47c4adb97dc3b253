/*
 * Connects a PlLiveWishResultDialog to its layout. The constructor assigns the dialog's image,
 * text, progress and container fields. It routes clicks on the error view, the send button, the
 * history text and the close image to the dialog's onViewClick through debouncing listeners. Some
 * field names differ from their layout ids. unbind may be called once; it nulls every assigned
 * field and removes the four listeners.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class PlLiveWishResultDialog_ViewBinding implements Unbinder {
  public PlLiveWishResultDialog target;

  /**
   * The clickable views are kept so that unbind can detach their listeners; im_close has no
   * matching dialog field.
   */
  public View error_view;
  public View btn_sent;
  public View tv_history;
  public View im_close;

  @UiThread
  public PlLiveWishResultDialog_ViewBinding(final PlLiveWishResultDialog target, View source) {
    this.target = target;

    View view;
    // im_1 to im_3 come from the user_im_1 to user_im_3 ids, while im_no_help_1 and im_no_help_2
    // come from the im_1 and im_2 ids. Renaming either set has to keep this mapping.
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.user_im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.user_im_2, "field 'im_2'", ImageView.class);
    target.im_3 = Utils.findRequiredViewAsType(source, R.id.user_im_3, "field 'im_3'", ImageView.class);
    target.im_no_help_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_no_help_1'", ImageView.class);
    target.im_no_help_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_no_help_2'", ImageView.class);
    target.im_finis = Utils.findRequiredViewAsType(source, R.id.im_finis, "field 'im_finis'", ImageView.class);
    target.data_view = Utils.findRequiredView(source, R.id.data_view, "field 'data_view'");
    target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    // error_view is both a dialog field and a click target, so it is stored in two places.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'onViewClick'");
    target.error_view = view;
    error_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.im_bg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'im_bg'", ImageView.class);
    target.tv_help_text = Utils.findRequiredViewAsType(source, R.id.tv_help_text, "field 'tv_help_text'", TextView.class);
    target.root_no_help = Utils.findRequiredView(source, R.id.root_no_help, "field 'root_no_help'");
    target.root_has_help = Utils.findRequiredView(source, R.id.root_has_help, "field 'root_has_help'");
    target.im_gift = Utils.findRequiredViewAsType(source, R.id.im_gift, "field 'im_gift'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_beans = Utils.findRequiredViewAsType(source, R.id.tv_beans, "field 'tv_beans'", TextView.class);
    target.tv_wish_count = Utils.findRequiredViewAsType(source, R.id.tv_wish_count, "field 'tv_wish_count'", TextView.class);
    target.tv_pr_son = Utils.findRequiredViewAsType(source, R.id.tv_pr_son, "field 'tv_pr_son'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sent, "field 'btn_sent' and method 'onViewClick'");
    // btn_sent is looked up as a plain View for the listener and cast to TextView for the field;
    // tv_history follows the same pattern.
    target.btn_sent = Utils.castView(view, R.id.btn_sent, "field 'btn_sent'", TextView.class);
    btn_sent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_history_count = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tv_history_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'onViewClick'");
    target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", TextView.class);
    tv_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.progress_task = Utils.findRequiredViewAsType(source, R.id.progress_task, "field 'progress_task'", ProgressBar.class);
    target.ll_set_gift = Utils.findRequiredView(source, R.id.ll_set_gift, "field 'll_set_gift'");
    // im_close is only a click target and has no field on the dialog.
    view = Utils.findRequiredView(source, R.id.im_close, "method 'onViewClick'");
    im_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlLiveWishResultDialog target = this.target;
    // target is cleared before any field, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_1 = null;
    target.im_2 = null;
    target.im_3 = null;
    target.im_no_help_1 = null;
    target.im_no_help_2 = null;
    target.im_finis = null;
    target.data_view = null;
    target.loading_view = null;
    target.error_view = null;
    target.im_bg = null;
    target.tv_help_text = null;
    target.root_no_help = null;
    target.root_has_help = null;
    target.im_gift = null;
    target.tv_name = null;
    target.tv_beans = null;
    target.tv_wish_count = null;
    target.tv_pr_son = null;
    target.btn_sent = null;
    target.tv_history_count = null;
    target.tv_history = null;
    target.progress_task = null;
    target.ll_set_gift = null;

    // Listeners are removed through the views this binding kept, because the dialog's fields were
    // nulled just above.
    error_view.setOnClickListener(null);
    error_view = null;
    btn_sent.setOnClickListener(null);
    btn_sent = null;
    tv_history.setOnClickListener(null);
    tv_history = null;
    im_close.setOnClickListener(null);
    im_close = null;
  }
}
