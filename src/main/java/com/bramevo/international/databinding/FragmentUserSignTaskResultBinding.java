/*
 * Binds the sign task result layout: the inflate methods inflate fragment_user_sign_task_result
 * and hand the tree to bind. bind resolves the eight required child views in declaration order and
 * builds an immutable holder around them and the root. A missing child stops bind at the first
 * absent id and raises an exception naming it. Callers then reach the dialog body, close icon,
 * confirm button and texts through the public final fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentUserSignTaskResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgBgView;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ImageView imgSignMark;

  /**
   * tvConfirm is a ShapeTextView, not a plain TextView, so its shape-specific API needs no cast.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvSignAbout;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no null checks of its own; bind is what guarantees that every argument exists.
   */
  public FragmentUserSignTaskResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgBgView,
      @NonNull ImageView imgCloseView, @NonNull ImageView imgSignMark,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvSignAbout,
      @NonNull TextView tvSignContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgBgView = imgBgView;
    this.imgCloseView = imgCloseView;
    this.imgSignMark = imgSignMark;
    this.tvConfirm = tvConfirm;
    this.tvSignAbout = tvSignAbout;
    this.tvSignContent = tvSignContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSignTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added with addView afterwards, so bind receives the
   * new root and not the parent. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentUserSignTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_sign_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child ids are searched below rootView. The root itself must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static FragmentUserSignTaskResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // body_view is checked first, so when it is absent the error names body_view even if later
      // ids are missing too.
      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_bg_view;
      ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      id = R.id.img_close_view;
      ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }

      id = R.id.img_sign_mark;
      ImageView imgSignMark = ViewBindings.findChildViewById(rootView, id);
      if (imgSignMark == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sign_about;
      TextView tvSignAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAbout == null) {
        break missingId;
      }

      id = R.id.tv_sign_content;
      TextView tvSignContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new FragmentUserSignTaskResultBinding((ConstraintLayout) rootView, bodyView,
          imgBgView, imgCloseView, imgSignMark, tvConfirm, tvSignAbout, tvSignContent, tvTitle);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
