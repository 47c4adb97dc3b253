/*
 * Binds the views of the setting_account_view layout to typed fields. inflate builds the view tree
 * from that layout and passes it to bind, which looks up each required child by id; the
 * constructor then stores the results. The root must be a LinearLayout, and it is exposed both as
 * rootView and as llSettingAccount. A missing child stops bind with a NullPointerException that
 * names the first absent id, so bind returns a binding only when every field is filled.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class SettingAccountViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDeleteLayout;

  @NonNull
  public final LinearLayout accountRestLayout;

  @NonNull
  public final LinearLayout llSettingAccount;

  @NonNull
  public final RtlToggleButton meSetQuitRemindTb;

  public SettingAccountViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDeleteLayout, @NonNull LinearLayout accountRestLayout,
      @NonNull LinearLayout llSettingAccount, @NonNull RtlToggleButton meSetQuitRemindTb) {
    this.rootView = rootView;
    this.accountDeleteLayout = accountDeleteLayout;
    this.accountRestLayout = accountRestLayout;
    this.llSettingAccount = llSettingAccount;
    this.meSetQuitRemindTb = meSetQuitRemindTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take LayoutParams from parent without attaching.
    // Attaching is done below, so bind always runs on the layout root itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.setting_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAccountViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.account_delete_layout;
      LinearLayout accountDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteLayout == null) {
        break missingId;
      }

      id = R.id.account_rest_layout;
      LinearLayout accountRestLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountRestLayout == null) {
        break missingId;
      }

      // The root itself is this LinearLayout. If the layout's root is another type, this cast
      // throws ClassCastException after the first two lookups have already succeeded.
      LinearLayout llSettingAccount = (LinearLayout) rootView;

      id = R.id.me_set_quit_remind_tb;
      RtlToggleButton meSetQuitRemindTb = ViewBindings.findChildViewById(rootView, id);
      if (meSetQuitRemindTb == null) {
        break missingId;
      }

      return new SettingAccountViewBinding((LinearLayout) rootView, accountDeleteLayout,
          accountRestLayout, llSettingAccount, meSetQuitRemindTb);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // account_delete_layout is found but account_rest_layout is not, the message names
    // account_rest_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
