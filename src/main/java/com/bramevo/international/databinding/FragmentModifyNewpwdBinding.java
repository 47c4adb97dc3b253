/*
 * Gives typed access to the views of the fragment_modify_newpwd layout. Both inflate overloads
 * build the view tree and end in bind, which checks the required children one after another. bind
 * then either builds the binding or throws, naming the first id it could not find. The view_check
 * child is not stored as a view; it is wrapped in a LayoutPwdCheckResultViewBinding, so its inner
 * views are reached through viewCheck.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

/**
 * Binds R.layout.fragment_modify_newpwd; every field is non-null once bind returns.
 */
public final class FragmentModifyNewpwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwdConfirm;

  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final FrameLayout flPwdCheck;

  @NonNull
  public final PasswordStatusView pwdConfirmCheckView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvChangePwd;

  /**
   * A nested binding built from the view with id view_check, not a view itself.
   */
  @NonNull
  public final LayoutPwdCheckResultViewBinding viewCheck;

  /**
   * Stores the given references without checks; bind passes each view it found under the field
   * that shares its id.
   */
  public FragmentModifyNewpwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPwdConfirm, @NonNull RtlEditText etPassword,
      @NonNull FrameLayout flPwdCheck, @NonNull PasswordStatusView pwdConfirmCheckView,
      @NonNull CommonTopTitleBar title, @NonNull TextView tvChangePwd,
      @NonNull LayoutPwdCheckResultViewBinding viewCheck) {
    this.rootView = rootView;
    this.etNewPwdConfirm = etNewPwdConfirm;
    this.etPassword = etPassword;
    this.flPwdCheck = flPwdCheck;
    this.pwdConfirmCheckView = pwdConfirmCheckView;
    this.title = title;
    this.tvChangePwd = tvChangePwd;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyNewpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyNewpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only supplies layout params. Attaching is done separately below so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_modify_newpwd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyNewpwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_new_pwd_confirm;
      // findChildViewById searches the children of rootView, and the result is cast to the
      // declared type. A view with this id but of another class throws ClassCastException here
      // instead of taking the break.
      EditText etNewPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fl_pwd_check;
      FrameLayout flPwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (flPwdCheck == null) {
        break missingId;
      }

      id = R.id.pwd_confirm_check_view;
      PasswordStatusView pwdConfirmCheckView = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmCheckView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      TextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheckView = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this call throws with that inner id, so
      // the error may name an id that is not looked up in this method.
      LayoutPwdCheckResultViewBinding viewCheck = LayoutPwdCheckResultViewBinding.bind(viewCheckView);

      return new FragmentModifyNewpwdBinding((LinearLayout) rootView, etNewPwdConfirm, etPassword,
          flPwdCheck, pwdConfirmCheckView, title, tvChangePwd, viewCheck);
    }
    // Converts the id into its full resource name, a form ending in id/title when the title view
    // is the one missing, and appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
