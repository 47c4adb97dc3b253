/*
 * Exposes a guard-rule dialog layout's views under a LinearLayout root: a blank view, a shaped
 * card, a back image, a frame container and a title text. The two inflate methods produce the view
 * tree and hand it to bind. bind fetches the five ids in order and throws on the first one that is
 * not present.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_my_guard_rule; every field is non-null once bind returns.
 */
public final class DialogVoiceMyGuardRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor keeps references only; it does not reattach or modify the views.
   */
  public DialogVoiceMyGuardRuleBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull ImageView imBack,
      @NonNull FrameLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.cardRoot = cardRoot;
    this.imBack = imBack;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor; when the binding comes from bind, every
    // other field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static DialogVoiceMyGuardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceMyGuardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent generate LayoutParams for the
    // root, so the root's layout_width and layout_height are applied.
    View root = inflater.inflate(R.layout.dialog_voice_my_guard_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceMyGuardRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before looking it up, so when the break runs, id already names
      // the absent view.
      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so none of these arguments is null.
      return new DialogVoiceMyGuardRuleBinding((LinearLayout) rootView, blankView, cardRoot, imBack,
          llRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root with blank_view and card_root but no im_back fails here with a message
    // naming im_back, and ll_root and tv_title are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
