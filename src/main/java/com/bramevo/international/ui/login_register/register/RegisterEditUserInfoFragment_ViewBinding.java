/*
 * Binds the edit-user-info fragment's views to its fields and routes clicks from five views to the
 * fragment's single onClick. Twenty views are assigned to fragment fields. Three click sources
 * (register_finish_confirm_18th_layout, ll_birthday and ll_height_weight) get listeners but no
 * fragment field. The binding keeps each clicked view so unbind can remove its listener after
 * nulling the fragment's fields; unbind succeeds once and throws on a second call.
 */
package com.bramevo.international.ui.login_register.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;
import com.bramevo.international.view.ReboundHScrollView;

public class RegisterEditUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a repeated unbind is detected.
   */
  public RegisterEditUserInfoFragment fragment;
  
  /**
   * Held only so unbind can detach the click listener each view received; the last three have no
   * matching fragment field.
   */
  public View llOptionView;
  
  public View tvToNextView;
  
  public View confirm18thLayoutView;
  
  public View birthdayLayoutView;
  
  public View heightWeightLayoutView;
  
  @UiThread
  public RegisterEditUserInfoFragment_ViewBinding(final RegisterEditUserInfoFragment fragment, View source) {
    this.fragment = fragment;
    fragment.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", ClearEditText.class);
    fragment.et_nickname_num = Utils.findRequiredViewAsType(source, R.id.et_nickname_num, "field 'et_nickname_num'", TextView.class);
    fragment.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    fragment.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    fragment.tvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tv_height_weight, "field 'tvHeightWeight'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'onClick'");
    fragment.llOption = Utils.castView(view2, R.id.ll_option, "field 'llOption'", ShapeLinearLayout.class);
    this.llOptionView = view2;
    // The debounced listener forwards to onClick, which must tell llOption apart from the other
    // four click sources by id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    fragment.ivConfirm18th = Utils.findRequiredViewAsType(source, R.id.register_finish_confirm_18th, "field 'ivConfirm18th'", ImageView.class);
    // The duplicate-id error layout and both mask views are bound as plain View, with no type
    // check.
    fragment.layoutRegDupError = Utils.findRequiredView(source, R.id.reg_duplicate_blued_id_error_layout, "field 'layoutRegDupError'");
    fragment.hsvRegDuplicateId = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_scroll, "field 'hsvRegDuplicateId'", ReboundHScrollView.class);
    fragment.tvRegDuplicateIdOne = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_one_tv, "field 'tvRegDuplicateIdOne'", TextView.class);
    fragment.tvRegDuplicateIdTwo = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_two_tv, "field 'tvRegDuplicateIdTwo'", TextView.class);
    fragment.tvRegDuplicateIdThree = Utils.findRequiredViewAsType(source, R.id.reg_duplicate_blued_id_error_three_tv, "field 'tvRegDuplicateIdThree'", TextView.class);
    fragment.layoutDuplicateIdMaskLeft = Utils.findRequiredView(source, R.id.reg_duplicate_blued_mask_left_img, "field 'layoutDuplicateIdMaskLeft'");
    fragment.layoutDuplicateIdMaskRight = Utils.findRequiredView(source, R.id.reg_duplicate_blued_mask_right_img, "field 'layoutDuplicateIdMaskRight'");
    // keyboardLayout binds the same id, keyboardRelativeLayout, that the registration binding
    // uses, and types it as KeyboardListenLinearLayout.
    fragment.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardLayout'", KeyboardListenLinearLayout.class);
    fragment.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    fragment.regCustomerService = Utils.findRequiredViewAsType(source, R.id.reg_customer_service, "field 'regCustomerService'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tv_to_next' and method 'onClick'");
    fragment.tv_to_next = Utils.castView(view1, R.id.tv_to_next, "field 'tv_to_next'", TextView.class);
    this.tvToNextView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    fragment.tvAboutmeTips = Utils.findRequiredViewAsType(source, R.id.tv_aboutme_tips, "field 'tvAboutmeTips'", TextView.class);
    fragment.error_nickname = Utils.findRequiredViewAsType(source, R.id.error_nickname, "field 'error_nickname'", TextView.class);
    // From here the view3 local is reassigned for each click source that has no field. What keeps
    // each view reachable for unbind is the binding field set right after the lookup, not the
    // local.
    View view3 = Utils.findRequiredView(source, R.id.register_finish_confirm_18th_layout, "method 'onClick'");
    this.confirm18thLayoutView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    // Each reassignment must be followed by storing the view, or unbind would have no reference
    // from which to clear this listener.
    view3 = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    this.birthdayLayoutView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    view3 = Utils.findRequiredView(source, R.id.ll_height_weight, "method 'onClick'");
    this.heightWeightLayoutView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    RegisterEditUserInfoFragment registerEditUserInfoFragment = this.fragment;
    if (registerEditUserInfoFragment != null) {
      this.fragment = null;
      registerEditUserInfoFragment.et_nickname = null;
      registerEditUserInfoFragment.et_nickname_num = null;
      registerEditUserInfoFragment.tv_birthday = null;
      registerEditUserInfoFragment.tvOption = null;
      registerEditUserInfoFragment.tvHeightWeight = null;
      registerEditUserInfoFragment.llOption = null;
      registerEditUserInfoFragment.ivConfirm18th = null;
      registerEditUserInfoFragment.layoutRegDupError = null;
      registerEditUserInfoFragment.hsvRegDuplicateId = null;
      registerEditUserInfoFragment.tvRegDuplicateIdOne = null;
      registerEditUserInfoFragment.tvRegDuplicateIdTwo = null;
      registerEditUserInfoFragment.tvRegDuplicateIdThree = null;
      registerEditUserInfoFragment.layoutDuplicateIdMaskLeft = null;
      registerEditUserInfoFragment.layoutDuplicateIdMaskRight = null;
      registerEditUserInfoFragment.keyboardLayout = null;
      registerEditUserInfoFragment.keyboardView = null;
      registerEditUserInfoFragment.regCustomerService = null;
      registerEditUserInfoFragment.tv_to_next = null;
      registerEditUserInfoFragment.tvAboutmeTips = null;
      registerEditUserInfoFragment.error_nickname = null;
      this.llOptionView.setOnClickListener(null);
      this.llOptionView = null;
      this.tvToNextView.setOnClickListener(null);
      this.tvToNextView = null;
      this.confirm18thLayoutView.setOnClickListener(null);
      this.confirm18thLayoutView = null;
      this.birthdayLayoutView.setOnClickListener(null);
      this.birthdayLayoutView = null;
      this.heightWeightLayoutView.setOnClickListener(null);
      this.heightWeightLayoutView = null;
      return;
    } 
    // Reached when fragment is already null, that is, on any call after the first successful
    // unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
