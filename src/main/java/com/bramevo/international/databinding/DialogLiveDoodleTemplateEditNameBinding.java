/*
 * Binds the views of the dialog_live_doodle_template_edit_name layout to typed final fields.
 * inflate builds the view tree from that layout and hands its root to bind. bind finds six
 * required children by id and passes them, with the root, to the constructor. Code that already
 * holds an inflated root can call bind directly; after that the binding keeps the same view
 * objects and never looks them up again.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Every field is required and assigned once in the constructor, so a binding that bind returns has
 * no null view.
 */
public final class DialogLiveDoodleTemplateEditNameBinding implements ViewBinding {
  /**
   * The layout root, cast to ShapeLinearLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvEtTips;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that already exist and checks nothing; bind does the lookups and null checks
   * before it calls this.
   */
  public DialogLiveDoodleTemplateEditNameBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout llBtn, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvEtTips, @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvEtTips = tvEtTips;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveDoodleTemplateEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveDoodleTemplateEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so the inflater
    // returns the layout root rather than the parent; parent is still passed so it can supply the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_live_doodle_template_edit_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveDoodleTemplateEditNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. If et_input is missing, the message names et_input even when later views are
      // missing too.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_et_tips;
      TextView tvEtTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEtTips == null) {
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

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogLiveDoodleTemplateEditNameBinding((ShapeLinearLayout) rootView, etInput,
          llBtn, tvCancel, tvEtTips, tvOk, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
