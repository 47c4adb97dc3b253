/*
 * Binds the settings dialog's save, apply, invite and three mode buttons, plus its root layout,
 * and sends every one of their clicks to the dialog's onClick through debouncing listeners. The
 * constructor looks up each view by id. It stores the five text buttons as TextView and save as a
 * plain View, while rl_root gets only a listener and no dialog field. unbind clears the dialog's
 * fields first and then detaches each listener through this object's own view references.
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

public class RecordingGroupLiveSettingDialog_ViewBinding implements Unbinder {
  public RecordingGroupLiveSettingDialog target;

  /**
   * Each viewXxx field is this object's own handle on a clicked view. It is needed because unbind
   * nulls the dialog's fields before detaching listeners, and rl_root has no dialog field at all.
   */
  public View viewBtnSave;

  public View viewBtnApply;

  public View viewBtnInvite;

  public View viewBtnMode1;

  public View viewBtnMode2;

  public View viewBtnMode3;

  public View viewRlRoot;

  @UiThread
  public RecordingGroupLiveSettingDialog_ViewBinding(RecordingGroupLiveSettingDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // so a layout missing any of these seven views fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
    target.btn_save = view;
    viewBtnSave = view;
    // The debouncing listener drops a click that arrives before the main thread runs the re-enable
    // posted after the previous click. That flag is shared by all such listeners, so two of these
    // buttons tapped together give only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'onViewClick'");
    // castView throws if the found view is not a TextView, so the field's type is checked once,
    // here.
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", TextView.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btn_invite' and method 'onViewClick'");
    target.btn_invite = Utils.castView(view, R.id.btn_invite, "field 'btn_invite'", TextView.class);
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_1, "field 'btn_mode_1' and method 'onViewClick'");
    target.btn_mode_1 = Utils.castView(view, R.id.btn_mode_1, "field 'btn_mode_1'", TextView.class);
    viewBtnMode1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_2, "field 'btn_mode_2' and method 'onViewClick'");
    target.btn_mode_2 = Utils.castView(view, R.id.btn_mode_2, "field 'btn_mode_2'", TextView.class);
    viewBtnMode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mode_3, "field 'btn_mode_3' and method 'onViewClick'");
    target.btn_mode_3 = Utils.castView(view, R.id.btn_mode_3, "field 'btn_mode_3'", TextView.class);
    viewBtnMode3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClick'");
    viewRlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingGroupLiveSettingDialog target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_save = null;
    target.btn_apply = null;
    target.btn_invite = null;
    target.btn_mode_1 = null;
    target.btn_mode_2 = null;
    target.btn_mode_3 = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
    viewBtnMode1.setOnClickListener(null);
    viewBtnMode1 = null;
    viewBtnMode2.setOnClickListener(null);
    viewBtnMode2 = null;
    viewBtnMode3.setOnClickListener(null);
    viewBtnMode3 = null;
    viewRlRoot.setOnClickListener(null);
    viewRlRoot = null;
  }
}
