/*
 * Binds nine clickable rows of a services menu, plus a title and a badge, into
 * LiveServicesFragment. Every row sends the clicked view to target.onViewClicked, so the fragment
 * tells rows apart by that view. Six rows are also stored in fragment fields. The doodle,
 * notification setting and play setting rows only get a listener. unbind nulls the eight fragment
 * fields, detaches all nine listeners and may run only once.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.BadgeView;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class LiveServicesFragment_ViewBinding implements Unbinder {
  public LiveServicesFragment target;

  /**
   * This and the following view fields keep the clickable rows so unbind can remove their
   * listeners, including the three rows with no fragment field.
   */
  public View fansView;

  public View hostView;

  public View familyView;

  public View walletView;

  public View wealthView;

  public View propBagView;

  public View doodleView;

  public View notificationSettingView;

  public View playSettingView;

  @UiThread
  public LiveServicesFragment_ViewBinding(final LiveServicesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; castView then checks the
    // view's type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", ShapeLinearLayout.class);
    fansView = view;
    // Debounced, so rapid repeated taps on any bound row produce a single callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which onViewClicked can compare against ids or fields to choose
        // an action.
        target.onViewClicked(p0);
      }
    });
    // Bound by type only; the title has no click handler here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleNoTrans.class);
    view = Utils.findRequiredView(source, R.id.ll_host, "field 'llHost' and method 'onViewClicked'");
    target.llHost = Utils.castView(view, R.id.ll_host, "field 'llHost'", ShapeLinearLayout.class);
    hostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family, "field 'llFamily' and method 'onViewClicked'");
    target.llFamily = Utils.castView(view, R.id.ll_family, "field 'llFamily'", ShapeLinearLayout.class);
    familyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Badge view bound for display; it gets no listener.
    target.familyNewMsgNum = Utils.findRequiredViewAsType(source, R.id.family_new_msg_num, "field 'familyNewMsgNum'", BadgeView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", ShapeLinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wealth, "field 'llWealth' and method 'onViewClicked'");
    target.llWealth = Utils.castView(view, R.id.ll_wealth, "field 'llWealth'", ShapeLinearLayout.class);
    wealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prop_bag, "field 'llPropBag' and method 'onViewClicked'");
    target.llPropBag = Utils.castView(view, R.id.ll_prop_bag, "field 'llPropBag'", ShapeLinearLayout.class);
    propBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this row has no fragment field; doodleView is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.ll_doodle, "method 'onViewClicked'");
    doodleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only binding as the doodle row.
    view = Utils.findRequiredView(source, R.id.ll_notification_setting, "method 'onViewClicked'");
    notificationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener-only row; all nine rows route to the same callback.
    view = Utils.findRequiredView(source, R.id.ll_play_setting, "method 'onViewClicked'");
    playSettingView = view;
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
    LiveServicesFragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound.
    target.llFans = null;
    target.title = null;
    target.llHost = null;
    target.llFamily = null;
    target.familyNewMsgNum = null;
    target.llWallet = null;
    target.llWealth = null;
    target.llPropBag = null;

    // Each listener is removed so no row keeps a path back to the fragment after unbinding.
    fansView.setOnClickListener(null);
    fansView = null;
    hostView.setOnClickListener(null);
    hostView = null;
    familyView.setOnClickListener(null);
    familyView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    wealthView.setOnClickListener(null);
    wealthView = null;
    propBagView.setOnClickListener(null);
    propBagView = null;
    doodleView.setOnClickListener(null);
    doodleView = null;
    notificationSettingView.setOnClickListener(null);
    notificationSettingView = null;
    playSettingView.setOnClickListener(null);
    playSettingView = null;
  }
}
