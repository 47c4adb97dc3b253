/*
 * Binds the item_profile_block layout: a ConstraintLayout root holding an empty-state image and
 * text, a block icon and label, two ShapeLinearLayout containers for block and report, and a
 * bottom LinearLayout. bind resolves the seven children in the order bottom_action_view,
 * img_empty_mark, iv_block, ll_profile_block, ll_profile_report, tv_block, tv_empty_content, and
 * returns a holder only when all of them exist. The fields are final and keep the views found at
 * bind time, so a freshly inflated layout needs a new binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemProfileBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomActionView;

  @NonNull
  public final RtlImageView imgEmptyMark;

  @NonNull
  public final RtlImageView ivBlock;

  @NonNull
  public final ShapeLinearLayout llProfileBlock;

  @NonNull
  public final ShapeLinearLayout llProfileReport;

  /**
   * tvBlock is a plain TextView while tvEmptyContent is an RtlTextView. Each field type must match
   * the class declared in the layout; a mismatch shows up only at runtime as ClassCastException
   * when bind assigns the lookup result.
   */
  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final RtlTextView tvEmptyContent;

  public ItemProfileBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomActionView, @NonNull RtlImageView imgEmptyMark,
      @NonNull RtlImageView ivBlock, @NonNull ShapeLinearLayout llProfileBlock,
      @NonNull ShapeLinearLayout llProfileReport, @NonNull TextView tvBlock,
      @NonNull RtlTextView tvEmptyContent) {
    this.rootView = rootView;
    this.bottomActionView = bottomActionView;
    this.imgEmptyMark = imgEmptyMark;
    this.ivBlock = ivBlock;
    this.llProfileBlock = llProfileBlock;
    this.llProfileReport = llProfileReport;
    this.tvBlock = tvBlock;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is done by addView below, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_profile_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBlockBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that child's resource. For example, if
    // only ll_profile_report is missing, the first four views are found and then the method throws
    // naming ll_profile_report.
    missingId: {
      id = R.id.bottom_action_view;
      LinearLayout bottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionView == null) {
        break missingId;
      }

      id = R.id.img_empty_mark;
      RtlImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.iv_block;
      RtlImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ll_profile_block;
      ShapeLinearLayout llProfileBlock = ViewBindings.findChildViewById(rootView, id);
      if (llProfileBlock == null) {
        break missingId;
      }

      id = R.id.ll_profile_report;
      ShapeLinearLayout llProfileReport = ViewBindings.findChildViewById(rootView, id);
      if (llProfileReport == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      RtlTextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemProfileBlockBinding((ConstraintLayout) rootView, bottomActionView,
          imgEmptyMark, ivBlock, llProfileBlock, llProfileReport, tvBlock, tvEmptyContent);
    }
    // getResourceName turns the failing int id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
