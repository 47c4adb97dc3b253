/*
 * Holds typed references to the views of the fragment_linkmobile_v1_step1 layout, including two
 * ClearEditText inputs, the error text views beside them, and several notice and tip texts.
 * inflate builds the tree and hands its root to bind, or bind is called on an existing tree. bind
 * looks up fifteen children by ID in a fixed order and passes them, plus the root itself, to the
 * constructor; the first missing child aborts the whole bind with an exception.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class FragmentLinkmobileV1Step1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlTextView changePhoneNotice;

  @NonNull
  public final TextView errorEdit1;

  @NonNull
  public final TextView errorEdit2;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RtlImageView iconBack;

  /**
   * Refers to the same object as rootView; bind never looks it up by ID, so both fields change
   * together.
   */
  @NonNull
  public final LinearLayout keyboardRelativeLayout;

  @NonNull
  public final ShapeLinearLayout llThrRoot;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final ClearEditText lrEtSecret;

  @NonNull
  public final ShapeLinearLayout registerLlPhone;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final TextView tvBindMobileTips;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final RtlTextView tvThrNotice;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final ScrollView viewScrollRoot;

  /**
   * Only stores its arguments and checks nothing, so code that calls it directly instead of going
   * through bind must supply the matching views itself.
   */
  public FragmentLinkmobileV1Step1Binding(@NonNull LinearLayout rootView,
      @NonNull RtlTextView changePhoneNotice, @NonNull TextView errorEdit1,
      @NonNull TextView errorEdit2, @NonNull ClearEditText etPhone, @NonNull RtlImageView iconBack,
      @NonNull LinearLayout keyboardRelativeLayout, @NonNull ShapeLinearLayout llThrRoot,
      @NonNull LinearLayout llTopTips, @NonNull ClearEditText lrEtSecret,
      @NonNull ShapeLinearLayout registerLlPhone, @NonNull TextView tvAreacode,
      @NonNull TextView tvBindMobileTips, @NonNull TextView tvLogo,
      @NonNull RtlTextView tvThrNotice, @NonNull TextView tvToRegister,
      @NonNull ScrollView viewScrollRoot) {
    this.rootView = rootView;
    this.changePhoneNotice = changePhoneNotice;
    this.errorEdit1 = errorEdit1;
    this.errorEdit2 = errorEdit2;
    this.etPhone = etPhone;
    this.iconBack = iconBack;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.llThrRoot = llThrRoot;
    this.llTopTips = llTopTips;
    this.lrEtSecret = lrEtSecret;
    this.registerLlPhone = registerLlPhone;
    this.tvAreacode = tvAreacode;
    this.tvBindMobileTips = tvBindMobileTips;
    this.tvLogo = tvLogo;
    this.tvThrNotice = tvThrNotice;
    this.tvToRegister = tvToRegister;
    this.viewScrollRoot = viewScrollRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, the same object held in keyboardRelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLinkmobileV1Step1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkmobileV1Step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while leaving attachment to the
    // check below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_linkmobile_v1_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkmobileV1Step1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so any null result breaks out to the throw with id
    // naming the view that failed. For example, if error_edit1 is present but error_edit2 is not,
    // the message names error_edit2 and et_phone onward are never searched.
    missingId: {
      id = R.id.change_phone_notice;
      RtlTextView changePhoneNotice = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNotice == null) {
        break missingId;
      }

      id = R.id.error_edit1;
      TextView errorEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (errorEdit1 == null) {
        break missingId;
      }

      id = R.id.error_edit2;
      TextView errorEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (errorEdit2 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icon_back;
      RtlImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused directly, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout keyboardRelativeLayout = (LinearLayout) rootView;

      id = R.id.ll_thr_root;
      ShapeLinearLayout llThrRoot = ViewBindings.findChildViewById(rootView, id);
      if (llThrRoot == null) {
        break missingId;
      }

      id = R.id.ll_top_tips;
      LinearLayout llTopTips = ViewBindings.findChildViewById(rootView, id);
      if (llTopTips == null) {
        break missingId;
      }

      id = R.id.lr_et_secret;
      ClearEditText lrEtSecret = ViewBindings.findChildViewById(rootView, id);
      if (lrEtSecret == null) {
        break missingId;
      }

      id = R.id.register_ll_phone;
      ShapeLinearLayout registerLlPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerLlPhone == null) {
        break missingId;
      }

      id = R.id.tv_areacode;
      TextView tvAreacode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreacode == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_tips;
      TextView tvBindMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileTips == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_thr_notice;
      RtlTextView tvThrNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvThrNotice == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.view_scroll_root;
      // The ScrollView is found among the root's descendants, so it sits inside the LinearLayout
      // root rather than being the root.
      ScrollView viewScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollRoot == null) {
        break missingId;
      }

      // The second cast of rootView rests on the same LinearLayout requirement already met for
      // keyboardRelativeLayout above.
      return new FragmentLinkmobileV1Step1Binding((LinearLayout) rootView, changePhoneNotice,
          errorEdit1, errorEdit2, etPhone, iconBack, keyboardRelativeLayout, llThrRoot, llTopTips,
          lrEtSecret, registerLlPhone, tvAreacode, tvBindMobileTips, tvLogo, tvThrNotice,
          tvToRegister, viewScrollRoot);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name so the failure can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
