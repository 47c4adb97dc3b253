/*
 * Binds the views of a password entry screen into ModifyPasswordFragment: the title, strength
 * indicator, password input, visibility toggle, character counter, next button and forgot-password
 * link. Three views (the toggle, next and forgot link) send their clicks to target.onClick with
 * the clicked view, so the fragment chooses the action from that view. unbind nulls the nine
 * fields and the three listener holders, and it may run only once.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class ModifyPasswordFragment_ViewBinding implements Unbinder {
  public ModifyPasswordFragment target;

  /**
   * This and the next two fields keep the clickable views so unbind can remove their listeners.
   */
  public View psdStatusView;

  public View tvToNextView;

  public View tvForgetSecretView;

  @UiThread
  public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or the view has another type.
    target.titleNoTrans = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleNoTrans'", CommonTopTitleNoTrans.class);
    target.pwdCheckView = Utils.findRequiredViewAsType(source, R.id.fl_pwd_check, "field 'pwdCheckView'", FrameLayout.class);
    target.imgPWDStatus = Utils.findRequiredViewAsType(source, R.id.img_pwd_status, "field 'imgPWDStatus'", ImageView.class);
    target.tvPWDStr = Utils.findRequiredViewAsType(source, R.id.tv_pwd_str, "field 'tvPWDStr'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The status image is both a field and a click target; castView checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.psd_status, "field 'psdStatus' and method 'onClick'");
    target.psdStatus = Utils.castView(view, R.id.psd_status, "field 'psdStatus'", ImageView.class);
    psdStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so one onClick can handle the toggle, next and forgot link.
        target.onClick(p0);
      }
    });
    // The counter is bound for display only and gets no listener.
    target.tvPasswordCounter = Utils.findRequiredViewAsType(source, R.id.tv_password_counter, "field 'tvPasswordCounter'", TextView.class);
    // Same pattern as the status image, for the next button.
    view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tvToNext' and method 'onClick'");
    target.tvToNext = Utils.castView(view, R.id.tv_to_next, "field 'tvToNext'", TextView.class);
    tvToNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third click target, routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_forget_secret, "field 'tvForgetSecret' and method 'onClick'");
    target.tvForgetSecret = Utils.castView(view, R.id.tv_forget_secret, "field 'tvForgetSecret'", TextView.class);
    tvForgetSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordFragment target = this.target;
    // A repeated unbind fails here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields are cleared in the order they were bound.
    target.titleNoTrans = null;
    target.pwdCheckView = null;
    target.imgPWDStatus = null;
    target.tvPWDStr = null;
    target.etPassword = null;
    target.psdStatus = null;
    target.tvPasswordCounter = null;
    target.tvToNext = null;
    target.tvForgetSecret = null;

    // Each of the three listeners is removed so the views hold no reference to the fragment.
    psdStatusView.setOnClickListener(null);
    psdStatusView = null;
    tvToNextView.setOnClickListener(null);
    tvToNextView = null;
    tvForgetSecretView.setOnClickListener(null);
    tvForgetSecretView = null;
  }
}
