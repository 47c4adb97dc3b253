/*
 * Binds an inflated phone-login layout, whose root must be a LinearLayout, to typed references for
 * seven of its descendant views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind looks up each required
 * child, stops at the first one that is absent, and only then builds the object. The constructor
 * only stores references, so an instance is valid only if it came through bind with a complete
 * view tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;

public final class FragmentLoginV1MobileBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; the cast in bind guarantees it is a
   * LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ShapeRelativeLayout llPhone;

  @NonNull
  public final ImageView psdMobileStatus;

  @NonNull
  public final TextView tvAbbr;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final View viewDividingline;

  /**
   * Stores the given views without checking them; only bind ensures that each one exists in the
   * tree.
   */
  public FragmentLoginV1MobileBinding(@NonNull LinearLayout rootView,
      @NonNull RtlEditText etPassword, @NonNull ClearEditText etPhone,
      @NonNull ShapeRelativeLayout llPhone, @NonNull ImageView psdMobileStatus,
      @NonNull TextView tvAbbr, @NonNull TextView tvAreacode, @NonNull View viewDividingline) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.psdMobileStatus = psdMobileStatus;
    this.tvAbbr = tvAbbr;
    this.tvAreacode = tvAreacode;
    this.viewDividingline = viewDividingline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginV1MobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginV1MobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind receives the view it expects. The parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_login_v1_mobile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginV1MobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id still holds the
    // failing id, because each id is assigned just before its own lookup. Example: if tv_abbr and
    // view_dividingline are both absent, the break at tv_abbr fires first and tv_abbr is the id
    // reported.
    missingId: {
      id = R.id.et_password;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ShapeRelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.psd_mobile_status;
      ImageView psdMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (psdMobileStatus == null) {
        break missingId;
      }

      id = R.id.tv_abbr;
      TextView tvAbbr = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbr == null) {
        break missingId;
      }

      id = R.id.tv_areacode;
      TextView tvAreacode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreacode == null) {
        break missingId;
      }

      id = R.id.view_dividingline;
      View viewDividingline = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingline == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new FragmentLoginV1MobileBinding((LinearLayout) rootView, etPassword, etPhone, llPhone,
          psdMobileStatus, tvAbbr, tvAreacode, viewDividingline);
    }
    // Converts the numeric id to its full resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
