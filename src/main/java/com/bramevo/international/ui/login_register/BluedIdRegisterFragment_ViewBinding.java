/*
 * Links BluedIdRegisterFragment's view fields to widgets in its inflated layout and sends taps on
 * four views to its onClick. The constructor looks up each id in source and casts it where the
 * field has a concrete widget type. It wraps the clickable views in DebouncingOnClickListener
 * instances that forward to target.onClick(v). Those views are also kept in this object's own
 * fields so that unbind can detach the listeners later. unbind works once per binding: it clears
 * target, nulls every fragment field and removes the listeners, and a second call throws.
 */
package com.bramevo.international.ui.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;
import com.bramevo.international.view.ReboundHScrollView;

@SuppressWarnings("UncheckedCast")
public class BluedIdRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  public BluedIdRegisterFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the back icon has no
   * fragment field, so this is its only reference.
   */
  public View viewIconBack;

  public View viewVerCode;

  public View viewToRegister;

  public View viewEditClearBtn;

  /**
   * Must run on the UI thread after the layout is inflated; Utils.findRequiredView throws if an id
   * is missing from source, and the cast helpers throw if the widget has another type, using the
   * description string to name the field.
   */
  @UiThread
  public BluedIdRegisterFragment_ViewBinding(final BluedIdRegisterFragment target, View source) {
    this.target = target;

    // Holder reused for each clickable view, so a single lookup can fill the fragment field,
    // receive the listener and be stored for unbind.
    View view;
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.edit_with_clear_et, "field 'mEtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_with_clear_btn, "field 'btnEditClear' and method 'onClick'");
    target.btnEditClear = Utils.castView(view, R.id.edit_with_clear_btn, "field 'btnEditClear'", ImageView.class);
    viewEditClearBtn = view;
    // The debouncing wrapper ignores rapid repeat taps; all four clickable views call the same
    // onClick, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEditCounter = Utils.findRequiredViewAsType(source, R.id.edit_with_clear_counter, "field 'tvEditCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ver_code, "field 'mIvVerCode' and method 'onClick'");
    target.mIvVerCode = Utils.castView(view, R.id.iv_ver_code, "field 'mIvVerCode'", ImageView.class);
    viewVerCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtInputVerCode = Utils.findRequiredViewAsType(source, R.id.et_input_ver_code, "field 'mEtInputVerCode'", ClearEditText.class);
    target.tvUserNameDes = Utils.findRequiredViewAsType(source, R.id.sign_up_fast_user_name_des, "field 'tvUserNameDes'", TextView.class);
    target.mLlVerCode = Utils.findRequiredViewAsType(source, R.id.ll_ver_code, "field 'mLlVerCode'", LinearLayout.class);
    target.mViewEmailRoot = Utils.findRequiredViewAsType(source, R.id.view_email_root, "field 'mViewEmailRoot'", ScrollView.class);
    target.mKeyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'mKeyboardRelativeLayout'", KeyboardListenLinearLayout.class);
    target.mRegErrorBluedId = Utils.findRequiredViewAsType(source, R.id.reg_error_blued_id, "field 'mRegErrorBluedId'", TextView.class);
    target.mRegErrorCode = Utils.findRequiredViewAsType(source, R.id.reg_error_code, "field 'mRegErrorCode'", TextView.class);
    // Found as a plain View with no cast, because the field needs no particular widget type; the
    // two mask views below work the same way.
    target.layoutRegDupError = Utils.findRequiredView(source, R.id.reg_duplicate_blued_id_error_layout, "field 'layoutRegDupError'");
    target.hsvRegDuplicateId = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_scroll, "field 'hsvRegDuplicateId'", ReboundHScrollView.class);
    target.tvRegDuplicateIdOne = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_one_tv, "field 'tvRegDuplicateIdOne'", TextView.class);
    target.tvRegDuplicateIdTwo = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_two_tv, "field 'tvRegDuplicateIdTwo'", TextView.class);
    target.tvRegDuplicateIdThree = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_three_tv, "field 'tvRegDuplicateIdThree'", TextView.class);
    target.layoutDuplicateIdMaskLeft = Utils.findRequiredView(source, R.id.reg_duplicate_blued_mask_left_img, "field 'layoutDuplicateIdMaskLeft'");
    target.layoutDuplicateIdMaskRight = Utils.findRequiredView(source, R.id.reg_duplicate_blued_mask_right_img, "field 'layoutDuplicateIdMaskRight'");
    target.mTvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mTvLogo'", TextView.class);
    target.mCodeProgress = Utils.findRequiredViewAsType(source, R.id.code_progress, "field 'mCodeProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tv_to_register' and method 'onClick'");
    target.tv_to_register = Utils.castView(view, R.id.tv_to_register, "field 'tv_to_register'", TextView.class);
    viewToRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reg_customer_service = Utils.findRequiredViewAsType(source, R.id.reg_customer_service, "field 'reg_customer_service'", TextView.class);
    // The back icon is only a click target, so no fragment field is set and only viewIconBack
    // holds it.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads target and then clears it before any other work, so a second call fails the null check
   * and throws instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    BluedIdRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so it no longer holds this layout's widgets.
    target.mEtEmail = null;
    target.btnEditClear = null;
    target.tvEditCounter = null;
    target.mIvVerCode = null;
    target.mEtInputVerCode = null;
    target.tvUserNameDes = null;
    target.mLlVerCode = null;
    target.mViewEmailRoot = null;
    target.mKeyboardRelativeLayout = null;
    target.mRegErrorBluedId = null;
    target.mRegErrorCode = null;
    target.layoutRegDupError = null;
    target.hsvRegDuplicateId = null;
    target.tvRegDuplicateIdOne = null;
    target.tvRegDuplicateIdTwo = null;
    target.tvRegDuplicateIdThree = null;
    target.layoutDuplicateIdMaskLeft = null;
    target.layoutDuplicateIdMaskRight = null;
    target.mTvLogo = null;
    target.mCodeProgress = null;
    target.tv_to_register = null;
    target.reg_customer_service = null;

    // Removing the listeners matters because each anonymous listener captures target; detaching
    // them stops the views from keeping the fragment reachable.
    viewEditClearBtn.setOnClickListener(null);
    viewEditClearBtn = null;
    viewVerCode.setOnClickListener(null);
    viewVerCode = null;
    viewToRegister.setOnClickListener(null);
    viewToRegister = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
