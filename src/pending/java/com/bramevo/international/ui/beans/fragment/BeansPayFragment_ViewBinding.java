/*
 * Connects BeansPayFragment's fields to views found by id under the given root and sends clicks on
 * three of them to the fragment's onViewClick. unbind reverses this by clearing the six fields and
 * the three click listeners, and it may run only once.
 */
package com.bramevo.international.ui.beans.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class BeansPayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public BeansPayFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields are cleared.
   */
  public View historyView;
  public View taiwanGashView;
  public View payBtnView;

  @UiThread
  public BeansPayFragment_ViewBinding(final BeansPayFragment target, View source) {
    this.target = target;

    // Throws if the id is not found under the root or the view has the wrong type, so the layout
    // must contain all six ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", CommonTopTitleNoTrans.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mPriceView'", RecyclerView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.pay_tv_balance, "field 'balanceView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pay_tv_history, "field 'historyTv' and method 'onViewClick'");
    target.historyTv = Utils.castView(view, R.id.pay_tv_history, "field 'historyTv'", TextView.class);
    historyView = view;
    // The debouncing listener ignores rapid repeat clicks before the fragment's handler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_h5_taiwan_gash, "field 'mPayH5TaiwanGash' and method 'onViewClick'");
    target.mPayH5TaiwanGash = Utils.castView(view, R.id.pay_h5_taiwan_gash, "field 'mPayH5TaiwanGash'", TextView.class);
    taiwanGashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pre_pay_list_footer_btn, "field 'payBtn' and method 'onViewClick'");
    target.payBtn = Utils.castView(view, R.id.layout_pre_pay_list_footer_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeansPayFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPriceView = null;
    target.balanceView = null;
    target.historyTv = null;
    target.mPayH5TaiwanGash = null;
    target.payBtn = null;

    // Detaching the listeners drops the views' references to the fragment through the click
    // handlers.
    historyView.setOnClickListener(null);
    historyView = null;
    taiwanGashView.setOnClickListener(null);
    taiwanGashView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
