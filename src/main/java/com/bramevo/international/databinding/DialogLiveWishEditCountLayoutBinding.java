/*
 * Binds a dialog layout with a FrameLayout root holding a text input, a title, cancel and confirm
 * buttons, their container, a dialog container and a LinearLayout named llReplaceLoading.
 * Inflation goes through the inflate overloads into bind, which resolves seven children in a fixed
 * order and throws at the first one missing. The root doubles as frRoot, so the binding stores it
 * twice.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveWishEditCountLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Identical to rootView; assigned from the root cast in bind.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ShapeLinearLayout llDialog;

  @NonNull
  public final LinearLayout llReplaceLoading;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; bind only calls it after every lookup returned non-null.
   */
  public DialogLiveWishEditCountLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInput, @NonNull FrameLayout frRoot, @NonNull LinearLayout llBtn,
      @NonNull ShapeLinearLayout llDialog, @NonNull LinearLayout llReplaceLoading,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.frRoot = frRoot;
    this.llBtn = llBtn;
    this.llDialog = llDialog;
    this.llReplaceLoading = llReplaceLoading;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishEditCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishEditCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // add below happens only for attachToParent, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_wish_edit_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishEditCountLayoutBinding bind(@NonNull View rootView) {

    int id;
    // Lookup order is et_input, ll_btn, ll_dialog, ll_replace_loading, tv_cancel, tv_ok, tv_title;
    // a layout lacking both ll_btn and tv_ok reports only ll_btn, because the first break ends the
    // search.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Taken from the root without a search, so it cannot raise the missing-id error, though a
      // root that is not a FrameLayout fails this cast.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      ShapeLinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ll_replace_loading;
      LinearLayout llReplaceLoading = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLiveWishEditCountLayoutBinding((FrameLayout) rootView, etInput, frRoot,
          llBtn, llDialog, llReplaceLoading, tvCancel, tvOk, tvTitle);
    }
    // id still holds the failing lookup's id here, so the message names that view by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
