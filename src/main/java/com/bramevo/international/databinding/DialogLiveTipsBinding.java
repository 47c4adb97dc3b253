/*
 * Holds typed references to the four views of R.layout.dialog_live_tips. inflate creates the tree,
 * and bind resolves tv_cancel, tv_content, tv_ok and tv_title in that order. bind returns a
 * binding only when all four exist and otherwise throws a NullPointerException with the first
 * missing id.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_tips; every field is non-null once bind returns.
 */
public final class DialogLiveTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvCancel and tvOk are ShapeTextView, so their ids must point at that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel and tvOk share a type, as do tvContent and tvTitle; swapped arguments would compile
   * but wire the wrong views.
   */
  public DialogLiveTipsBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With tv_ok and tv_title both absent, the message names tv_ok, which is checked earlier.
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root cast comes last, after all four lookups.
      return new DialogLiveTipsBinding((LinearLayout) rootView, tvCancel, tvContent, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
