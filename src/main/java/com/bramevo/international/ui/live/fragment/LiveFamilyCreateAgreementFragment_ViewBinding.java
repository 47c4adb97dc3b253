/*
 * Binds the agreement fragment's title bar and list to views looked up in a root view, and clears
 * them again on unbind. Both lookups are required, so a layout without either id fails during
 * construction. Unbind works only once, because a second call finds the target already cleared and
 * throws.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

public class LiveFamilyCreateAgreementFragment_ViewBinding implements Unbinder {
  public LiveFamilyCreateAgreementFragment target;

  @UiThread
  public LiveFamilyCreateAgreementFragment_ViewBinding(LiveFamilyCreateAgreementFragment target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", LiveCommonTopTitleNoTrans.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFamilyCreateAgreementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.recyclerView = null;
  }
}
