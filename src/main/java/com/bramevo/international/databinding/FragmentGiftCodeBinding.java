/*
 * Binds fragment_gift_code, holding two EditTexts, a title bar and a nested
 * IncludeVerCodeLaBinding under the root LinearLayout. bind looks up each id in order. For the
 * include, it first checks that the gift_captcha_root view exists, then builds the nested binding
 * from that view, so the nested binding works on that subtree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_gift_code; every field is non-null once bind returns.
 */
public final class FragmentGiftCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etGiftCodeDone;

  @NonNull
  public final EditText etInputGiftCode;

  /**
   * A nested binding rather than a View, built by IncludeVerCodeLaBinding.bind from the view found
   * under gift_captcha_root.
   */
  @NonNull
  public final IncludeVerCodeLaBinding giftCaptchaRoot;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentGiftCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etGiftCodeDone,
      @NonNull EditText etInputGiftCode, @NonNull IncludeVerCodeLaBinding giftCaptchaRoot,
      @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.etGiftCodeDone = etGiftCodeDone;
    this.etInputGiftCode = etInputGiftCode;
    this.giftCaptchaRoot = giftCaptchaRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_gift_code_done;
      EditText etGiftCodeDone = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCodeDone == null) {
        break missingId;
      }

      id = R.id.et_input_gift_code;
      EditText etInputGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputGiftCode == null) {
        break missingId;
      }

      id = R.id.gift_captcha_root;
      // Looked up as a plain View first so an absent include reports gift_captcha_root by name
      // before the nested bind runs.
      View giftCaptchaRootView = ViewBindings.findChildViewById(rootView, id);
      if (giftCaptchaRootView == null) {
        break missingId;
      }
      // This runs before title is looked up, so the nested binding is built even if title turns
      // out to be absent and bind then throws.
      IncludeVerCodeLaBinding giftCaptchaRoot = IncludeVerCodeLaBinding.bind(giftCaptchaRootView);

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentGiftCodeBinding((LinearLayout) rootView, etGiftCodeDone, etInputGiftCode,
          giftCaptchaRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
