/*
 * Binds the setting_help_and_support_view layout. inflate creates the tree and passes it to bind,
 * which casts the root to LinearLayout and resolves six LinearLayout children by id before calling
 * the constructor. The root appears twice, as rootView and as llSettingHelp. Every found child
 * must be a LinearLayout, or its assignment throws ClassCastException. A child that is absent
 * instead makes bind throw a NullPointerException naming that id.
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

import com.bramevo.international.R;

public final class SettingHelpAndSupportViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingHelp;

  @NonNull
  public final LinearLayout meSetCustomerService;

  @NonNull
  public final LinearLayout meSetGiftCode;

  @NonNull
  public final LinearLayout meSetHealth;

  @NonNull
  public final LinearLayout meSetHelpFaq;

  @NonNull
  public final LinearLayout meSetReportBug;

  @NonNull
  public final LinearLayout meSetUserGuide;

  /**
   * All eight parameters share one type, so the compiler cannot catch a wrong argument order. bind
   * passes them in declaration order.
   */
  public SettingHelpAndSupportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingHelp, @NonNull LinearLayout meSetCustomerService,
      @NonNull LinearLayout meSetGiftCode, @NonNull LinearLayout meSetHealth,
      @NonNull LinearLayout meSetHelpFaq, @NonNull LinearLayout meSetReportBug,
      @NonNull LinearLayout meSetUserGuide) {
    this.rootView = rootView;
    this.llSettingHelp = llSettingHelp;
    this.meSetCustomerService = meSetCustomerService;
    this.meSetGiftCode = meSetGiftCode;
    this.meSetHealth = meSetHealth;
    this.meSetHelpFaq = meSetHelpFaq;
    this.meSetReportBug = meSetReportBug;
    this.meSetUserGuide = meSetUserGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingHelpAndSupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHelpAndSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes LayoutParams from parent without attaching. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_help_and_support_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingHelpAndSupportViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast runs before the six lookups, so a non-LinearLayout root fails with
      // ClassCastException rather than a missing-id error.
      LinearLayout llSettingHelp = (LinearLayout) rootView;

      id = R.id.me_set_customer_service;
      LinearLayout meSetCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (meSetCustomerService == null) {
        break missingId;
      }

      id = R.id.me_set_gift_code;
      LinearLayout meSetGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (meSetGiftCode == null) {
        break missingId;
      }

      id = R.id.me_set_health;
      LinearLayout meSetHealth = ViewBindings.findChildViewById(rootView, id);
      if (meSetHealth == null) {
        break missingId;
      }

      id = R.id.me_set_help_faq;
      LinearLayout meSetHelpFaq = ViewBindings.findChildViewById(rootView, id);
      if (meSetHelpFaq == null) {
        break missingId;
      }

      id = R.id.me_set_report_bug;
      LinearLayout meSetReportBug = ViewBindings.findChildViewById(rootView, id);
      if (meSetReportBug == null) {
        break missingId;
      }

      // This is the last lookup. If me_set_user_guide alone is missing, the other five lookups
      // succeed and the message names me_set_user_guide.
      id = R.id.me_set_user_guide;
      LinearLayout meSetUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (meSetUserGuide == null) {
        break missingId;
      }

      return new SettingHelpAndSupportViewBinding((LinearLayout) rootView, llSettingHelp,
          meSetCustomerService, meSetGiftCode, meSetHealth, meSetHelpFaq, meSetReportBug,
          meSetUserGuide);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
