/*
 * Connects LikePayFragment's layout for ButterKnife. The price list, pay button, checkbox text and
 * alternate pay button are stored in the fragment's fields. The pay, alternate pay and close views
 * all send their clicks to onViewClick through debouncing listeners. Each clickable view is also
 * held here so unbind can remove its listener. unbind clears both the fragment fields and these
 * references, and throws if it is called a second time.
 */
package com.bramevo.international.ui.like.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LikePayFragment_ViewBinding implements Unbinder {
  public LikePayFragment target;

  public View payView;
  public View shareItPayView;
  public View closeView;

  @UiThread
  public LikePayFragment_ViewBinding(final LikePayFragment target, View source) {
    this.target = target;

    // The required lookups throw with the quoted description when the id is absent from the layout
    // or the view has another type.
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mPriceView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPayView' and method 'onViewClick'");
    target.mPayView = Utils.castView(view, R.id.tv_pay, "field 'mPayView'", TextView.class);
    // The view is kept apart from the fragment field so unbind can detach the listener after that
    // field is nulled.
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mCheckboxTextView = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'mCheckboxTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shareit_pay, "field 'mSHAREitPayView' and method 'onViewClick'");
    target.mSHAREitPayView = Utils.castView(view, R.id.tv_shareit_pay, "field 'mSHAREitPayView'", TextView.class);
    shareItPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The close view has no field in the fragment, so this holder's reference is the only one
    // unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    closeView = view;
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
    LikePayFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceView = null;
    target.mPayView = null;
    target.mCheckboxTextView = null;
    target.mSHAREitPayView = null;

    payView.setOnClickListener(null);
    payView = null;
    shareItPayView.setOnClickListener(null);
    shareItPayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
