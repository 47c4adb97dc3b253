/*
 * Binds a LinearLayout-rooted layout that mixes platform views with several custom view classes,
 * keeping one final field per id. The inflate overloads inflate the layout, optionally add it to a
 * parent, and delegate to bind. bind searches the root for seven ids in a fixed order, returns the
 * binding once all are found, and otherwise throws naming the first one absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

/**
 * Binds R.layout.fragment_password_set; every field is non-null once bind returns.
 */
public final class FragmentPasswordSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final KeyboardListenLinearLayout keyboardRelativeLayout;

  /**
   * Typed as plain View, so any view class under keyboard_view is accepted without a cast check.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final RtlImageView loginBack;

  @NonNull
  public final PasswordStatusView pwdCheckViewReg;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final ShapeTextView tvToNext;

  /**
   * Fields are set straight from the arguments; nothing is validated, so direct callers must
   * supply views of the right kinds.
   */
  public FragmentPasswordSetBinding(@NonNull LinearLayout rootView,
      @NonNull RtlEditText etPassword, @NonNull KeyboardListenLinearLayout keyboardRelativeLayout,
      @NonNull View keyboardView, @NonNull RtlImageView loginBack,
      @NonNull PasswordStatusView pwdCheckViewReg, @NonNull TextView tvLogo,
      @NonNull ShapeTextView tvToNext) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.keyboardView = keyboardView;
    this.loginBack = loginBack;
    this.pwdCheckViewReg = pwdCheckViewReg;
    this.tvLogo = tvLogo;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated with attachToRoot false so that bind gets that root and not the
    // parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from et_password to tv_to_next, and the first null stops the search. So with
    // both login_back and tv_logo missing, the exception names login_back.
    missingId: {
      id = R.id.et_password;
      // findChildViewById is generic, so the declared type is an unchecked cast: a view of another
      // class under et_password causes a ClassCastException here rather than the missing-view
      // error.
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.keyboard_relative_layout;
      // A view under keyboard_relative_layout that is not a KeyboardListenLinearLayout fails with
      // a ClassCastException here as well.
      KeyboardListenLinearLayout keyboardRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardRelativeLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.login_back;
      RtlImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.pwd_check_view_reg;
      PasswordStatusView pwdCheckViewReg = ViewBindings.findChildViewById(rootView, id);
      if (pwdCheckViewReg == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. All seven children were found, so no
      // null can reach the constructor.
      return new FragmentPasswordSetBinding((LinearLayout) rootView, etPassword,
          keyboardRelativeLayout, keyboardView, loginBack, pwdCheckViewReg, tvLogo, tvToNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
