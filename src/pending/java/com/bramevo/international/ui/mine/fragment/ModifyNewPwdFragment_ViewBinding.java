/*
 * Binds the views of a new-password form into ModifyNewPwdFragment: the title, two password
 * inputs, a confirmation status view, a strength indicator and a submit text. A debounced click on
 * the submit text calls target.onClick with no arguments. unbind nulls all eight fields and
 * removes the one listener, and it may run only once.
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
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

public class ModifyNewPwdFragment_ViewBinding implements Unbinder {
  public ModifyNewPwdFragment target;

  /**
   * Kept so unbind can detach the submit click listener.
   */
  public View tvChangePwdView;

  @UiThread
  public ModifyNewPwdFragment_ViewBinding(final ModifyNewPwdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.titleNoTrans = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleNoTrans'", CommonTopTitleNoTrans.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'newPwd'", EditText.class);
    target.et_new_pwd_confirm = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_confirm, "field 'et_new_pwd_confirm'", EditText.class);
    // PasswordStatusView shows whether the confirmation matches, based on the name; only the
    // binding is done here.
    target.pwsConfirmCheckView = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_check_view, "field 'pwsConfirmCheckView'", PasswordStatusView.class);
    // The description names both the field and the click method, for use in the exception message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onClick'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    tvChangePwdView = view;
    // Debounced, so a double tap on submit triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The strength widgets (frame, icon and text) are bound for the fragment to update; they get
    // no listeners.
    target.pwdCheckView = Utils.findRequiredViewAsType(source, R.id.fl_pwd_check, "field 'pwdCheckView'", FrameLayout.class);
    target.imgPWDStatus = Utils.findRequiredViewAsType(source, R.id.img_pwd_status, "field 'imgPWDStatus'", ImageView.class);
    target.tvPWDStr = Utils.findRequiredViewAsType(source, R.id.tv_pwd_str, "field 'tvPWDStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNewPwdFragment target = this.target;
    // Throws if bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNoTrans = null;
    target.newPwd = null;
    target.et_new_pwd_confirm = null;
    target.pwsConfirmCheckView = null;
    target.tvChangePwd = null;
    target.pwdCheckView = null;
    target.imgPWDStatus = null;
    target.tvPWDStr = null;

    // Detaching the listener releases its reference to the fragment.
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
  }
}
