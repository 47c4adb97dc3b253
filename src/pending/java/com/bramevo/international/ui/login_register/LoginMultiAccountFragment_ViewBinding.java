/*
 * Links LoginMultiAccountFragment's account list, title bar and "other" button to widgets in its
 * inflated layout. The constructor looks up each id in source and casts it to the field's type. It
 * wraps the button in a debouncing listener that calls viewOnClick, and keeps the button so unbind
 * can detach that listener. unbind clears target, nulls the three fragment fields and removes the
 * listener; calling it twice throws.
 */
package com.bramevo.international.ui.login_register;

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

@SuppressWarnings("UncheckedCast")
public class LoginMultiAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; null after unbind, which marks the binding as spent.
   */
  public LoginMultiAccountFragment target;

  /**
   * Only reference this object keeps to the clickable button, needed to remove its listener in
   * unbind.
   */
  public View viewOtherBtn;

  @UiThread
  public LoginMultiAccountFragment_ViewBinding(final LoginMultiAccountFragment target, View source) {
    this.target = target;

    View view;
    // Lookups throw if the id is missing from source or the widget is not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_multi_account, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.login_multi_account_other_btn, "field 'otherBtn' and method 'viewOnClick'");
    target.otherBtn = Utils.castView(view, R.id.login_multi_account_other_btn, "field 'otherBtn'", TextView.class);
    viewOtherBtn = view;
    // The debouncing wrapper ignores quick repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.commonTopTitleNoTrans = Utils.findRequiredViewAsType(source, R.id.title_login_account, "field 'commonTopTitleNoTrans'", CommonTopTitleNoTrans.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first turns a repeated unbind into an IllegalStateException.
    LoginMultiAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.otherBtn = null;
    target.commonTopTitleNoTrans = null;

    // The listener captures target, so removing it lets the button stop keeping the fragment
    // reachable.
    viewOtherBtn.setOnClickListener(null);
    viewOtherBtn = null;
  }
}
