/*
 * Binds AppetizerRecommendFragment's title bar and recycler view from the source view when
 * constructed, and clears both fields in unbind. target is set to null on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class AppetizerRecommendFragment_ViewBinding implements Unbinder {
  private AppetizerRecommendFragment target;

  @UiThread
  public AppetizerRecommendFragment_ViewBinding(AppetizerRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the message names the
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleNoTrans.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppetizerRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRecyclerView = null;
  }
}
