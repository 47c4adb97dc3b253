/*
 * Binds the start dialog's back and rule icons, two choice buttons, cover, title, card and rule
 * containers, background images and tips text. Clicks on back, rule, both choice buttons and the
 * root layout go to the dialog's onClick through debouncing listeners. Lookups run in order on the
 * UI thread, and the first missing id stops binding with an exception. unbind nulls all eleven
 * dialog fields and then detaches the five listeners it holds.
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

public class RecordingGroupLiveStartDialog_ViewBinding implements Unbinder {
  public RecordingGroupLiveStartDialog target;

  public View viewImBack;

  public View viewImRule;

  public View viewBtnGoUser;

  public View viewBtnGoAnchor;

  /**
   * rl_root has no dialog field, so this reference is the only way unbind can reach its listener.
   */
  public View viewRlRoot;

  @UiThread
  public RecordingGroupLiveStartDialog_ViewBinding(RecordingGroupLiveStartDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'onViewClick'");
    target.im_back = view;
    viewImBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are only stored. fm_cover, ll_card_root and sc_rule_root stay
    // plain View with no type check, while the others are checked against their class.
    target.fm_cover = Utils.findRequiredView(source, R.id.fm_cover, "field 'fm_cover'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_rule, "field 'im_rule' and method 'onViewClick'");
    target.im_rule = view;
    viewImRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_card_root = Utils.findRequiredView(source, R.id.ll_card_root, "field 'll_card_root'");
    target.sc_rule_root = Utils.findRequiredView(source, R.id.sc_rule_root, "field 'sc_rule_root'");
    view = Utils.findRequiredView(source, R.id.btn_go_user, "field 'btn_go_user' and method 'onViewClick'");
    target.btn_go_user = view;
    viewBtnGoUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_anchor, "field 'btn_go_anchor' and method 'onViewClick'");
    target.btn_go_anchor = view;
    viewBtnGoAnchor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.im_bg_anchor = Utils.findRequiredViewAsType(source, R.id.im_bg_anchor, "field 'im_bg_anchor'", ImageView.class);
    target.im_bg_user = Utils.findRequiredViewAsType(source, R.id.im_bg_user, "field 'im_bg_user'", ImageView.class);
    target.tv_no_use_tips = Utils.findRequiredViewAsType(source, R.id.tv_no_use_tips, "field 'tv_no_use_tips'", TextView.class);
    // The root layout's clicks reach the same onClick as the buttons, with the root view as the
    // argument.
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
    RecordingGroupLiveStartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, a repeated unbind throws at the
    // check above rather than touching the views again.
    this.target = null;

    target.im_back = null;
    target.fm_cover = null;
    target.tv_title = null;
    target.im_rule = null;
    target.ll_card_root = null;
    target.sc_rule_root = null;
    target.btn_go_user = null;
    target.btn_go_anchor = null;
    target.im_bg_anchor = null;
    target.im_bg_user = null;
    target.tv_no_use_tips = null;

    // Listeners are removed through this object's own references because the dialog's im_back,
    // im_rule and button fields were just nulled.
    viewImBack.setOnClickListener(null);
    viewImBack = null;
    viewImRule.setOnClickListener(null);
    viewImRule = null;
    viewBtnGoUser.setOnClickListener(null);
    viewBtnGoUser = null;
    viewBtnGoAnchor.setOnClickListener(null);
    viewBtnGoAnchor = null;
    viewRlRoot.setOnClickListener(null);
    viewRlRoot = null;
  }
}
