/*
 * Binds the announcement fragment's title, text field, counter and commit button by id, and routes
 * taps on the button to onViewClick through a debouncing listener. unbind clears the fields and
 * the listener and may run only once.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

public class LiveFamilyAnnouceFragment_ViewBinding implements Unbinder {
  public LiveFamilyAnnouceFragment target;

  public View commitView;

  @UiThread
  public LiveFamilyAnnouceFragment_ViewBinding(final LiveFamilyAnnouceFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", LiveCommonTopTitleNoTrans.class);
    target.mAnnouceET = Utils.findRequiredViewAsType(source, R.id.et_annouce, "field 'mAnnouceET'", EditText.class);
    target.mAnnouceCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mAnnouceCountView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mCommitView' and method 'onViewClick'");
    target.mCommitView = Utils.castView(view, R.id.tv_btn, "field 'mCommitView'", ShapeTextView.class);
    // The raw view is kept so that unbind can detach the click listener after the target's field
    // is cleared.
    commitView = view;
    // DebouncingOnClickListener drops taps that follow right after another, on top of the
    // fragment's own locking.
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
    LiveFamilyAnnouceFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mAnnouceET = null;
    target.mAnnouceCountView = null;
    target.mCommitView = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
