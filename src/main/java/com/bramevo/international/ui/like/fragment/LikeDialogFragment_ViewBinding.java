/*
 * Connects LikeDialogFragment's views for ButterKnife. The constructor looks up the details text,
 * OK button and close icon in the inflated root and stores them in the fragment's fields. It also
 * routes both clicks to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fragment fields and detaching the listeners, and it may run only once per binding.
 */
package com.bramevo.international.ui.like.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class LikeDialogFragment_ViewBinding implements Unbinder {
  public LikeDialogFragment target;

  public View tvOkView;

  public View closeView;

  @UiThread
  public LikeDialogFragment_ViewBinding(final LikeDialogFragment target, View source) {
    this.target = target;

    // The required lookups throw with the quoted description when the layout lacks the id or holds
    // another view type.
    target.tvLikeDetails = Utils.findRequiredViewAsType(source, R.id.tv_like_details, "field 'tvLikeDetails'", TextView.class);
    View view;
    // The found view is also kept in tvOkView, so unbind can still detach its listener after the
    // fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", ShapeTextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeDialogFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLikeDetails = null;
    target.tvOk = null;
    target.close = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
