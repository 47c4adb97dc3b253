/*
 * Wraps the views of the fragment_modify_pwd layout in final fields so callers avoid repeated id
 * lookups. inflate turns the layout into views and passes the root to bind. bind checks eight
 * required children in a fixed order and binds the included item1 view through
 * LayoutPwdCheckResultViewBinding. It calls the constructor only when every lookup has succeeded;
 * a missing view ends the search at once with a NullPointerException naming that view's id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_modify_pwd; every field is non-null once bind returns.
 */
public final class FragmentModifyPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final FrameLayout flPwdCheck;

  /**
   * The binding of the included layout whose root has id item1; its inner views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutPwdCheckResultViewBinding item1;

  @NonNull
  public final ImageView psdStatus;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvForgetSecret;

  @NonNull
  public final TextView tvPasswordCounter;

  @NonNull
  public final ShapeTextView tvToNext;

  /**
   * Keeps whatever it is given without checks; when called from bind, each value is the view found
   * under the matching id.
   */
  public FragmentModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull RtlEditText etPassword,
      @NonNull FrameLayout flPwdCheck, @NonNull LayoutPwdCheckResultViewBinding item1,
      @NonNull ImageView psdStatus, @NonNull CommonTopTitleBar title,
      @NonNull TextView tvForgetSecret, @NonNull TextView tvPasswordCounter,
      @NonNull ShapeTextView tvToNext) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.flPwdCheck = flPwdCheck;
    this.item1 = item1;
    this.psdStatus = psdStatus;
    this.title = title;
    this.tvForgetSecret = tvForgetSecret;
    this.tvPasswordCounter = tvPasswordCounter;
    this.tvToNext = tvToNext;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. That holds because bind casts the root
   * to that type before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root; the attach step below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both et_password and tv_to_next are absent,
      // the message names et_password because its check runs first.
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

      id = R.id.item1;
      View item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }
      // Runs only after item1 has been found, but it can still throw on its own if the included
      // layout is missing one of its views.
      LayoutPwdCheckResultViewBinding item1 = LayoutPwdCheckResultViewBinding.bind(item1View);

      id = R.id.psd_status;
      ImageView psdStatus = ViewBindings.findChildViewById(rootView, id);
      if (psdStatus == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_forget_secret;
      TextView tvForgetSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetSecret == null) {
        break missingId;
      }

      id = R.id.tv_password_counter;
      TextView tvPasswordCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordCounter == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // Reached only when all lookups pass; a root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new FragmentModifyPwdBinding((LinearLayout) rootView, etPassword, flPwdCheck, item1,
          psdStatus, title, tvForgetSecret, tvPasswordCounter, tvToNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, and the id's full resource name is
    // appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
