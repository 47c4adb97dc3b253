/*
 * Binds the fragment_audience_max_open layout: the root plus seventeen child views, each held in a
 * final field typed to match the layout. inflate creates the view tree and hands it to bind, and
 * bind can also be called on a view inflated elsewhere. bind checks the children one after another
 * in a fixed order and builds the object only when every one is found. Otherwise it throws for the
 * first missing id.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentAudienceMaxOpenBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the inflated tree. bind casts the passed view to this type
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeFrameLayout blLayout;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEndSourceBg;

  @NonNull
  public final ImageView ivGiftEnd;

  @NonNull
  public final ImageView ivGiftEndBg;

  @NonNull
  public final ImageView ivGiftStart;

  @NonNull
  public final ImageView ivGiftStartBg;

  @NonNull
  public final ImageView ivStartSourceBg;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShapeTextView tvEndBg;

  @NonNull
  public final TextView tvEndSource;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvHint1;

  @NonNull
  public final ShapeTextView tvStartBg;

  @NonNull
  public final TextView tvStartSource;

  @NonNull
  public final ConstraintLayout viewBody;

  /**
   * Arguments follow the same order as the lookups in bind. Each must be non-null, which bind
   * checks before calling.
   */
  public FragmentAudienceMaxOpenBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeFrameLayout blLayout, @NonNull ImageView imageHint, @NonNull ImageView ivClose,
      @NonNull ImageView ivEndSourceBg, @NonNull ImageView ivGiftEnd,
      @NonNull ImageView ivGiftEndBg, @NonNull ImageView ivGiftStart,
      @NonNull ImageView ivGiftStartBg, @NonNull ImageView ivStartSourceBg,
      @NonNull ConstraintLayout layout, @NonNull ShapeTextView tvEndBg,
      @NonNull TextView tvEndSource, @NonNull TextView tvHint, @NonNull ShapeTextView tvHint1,
      @NonNull ShapeTextView tvStartBg, @NonNull TextView tvStartSource,
      @NonNull ConstraintLayout viewBody) {
    this.root = root;
    this.blLayout = blLayout;
    this.imageHint = imageHint;
    this.ivClose = ivClose;
    this.ivEndSourceBg = ivEndSourceBg;
    this.ivGiftEnd = ivGiftEnd;
    this.ivGiftEndBg = ivGiftEndBg;
    this.ivGiftStart = ivGiftStart;
    this.ivGiftStartBg = ivGiftStartBg;
    this.ivStartSourceBg = ivStartSourceBg;
    this.layout = layout;
    this.tvEndBg = tvEndBg;
    this.tvEndSource = tvEndSource;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvStartBg = tvStartBg;
    this.tvStartSource = tvStartSource;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAudienceMaxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceMaxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so true needs a
    // non-null parent. Either way, bind receives the new root.
    View root = inflater.inflate(R.layout.fragment_audience_max_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceMaxOpenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code at its end.
    missingId: {
      // id is updated before every search so that, after a break, it still names the view that was
      // not found. With bl_layout absent, the error names bl_layout even if later views are absent
      // too, because their lookups never run.
      id = R.id.bl_layout;
      ShapeFrameLayout blLayout = ViewBindings.findChildViewById(rootView, id);
      if (blLayout == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_end_source_bg;
      ImageView ivEndSourceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEndSourceBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_end;
      ImageView ivGiftEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEnd == null) {
        break missingId;
      }

      id = R.id.iv_gift_end_bg;
      ImageView ivGiftEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEndBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_start;
      ImageView ivGiftStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftStart == null) {
        break missingId;
      }

      id = R.id.iv_gift_start_bg;
      ImageView ivGiftStartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftStartBg == null) {
        break missingId;
      }

      id = R.id.iv_start_source_bg;
      ImageView ivStartSourceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSourceBg == null) {
        break missingId;
      }

      // Found as a descendant by id, so this view is distinct from the root even though both are
      // ConstraintLayouts.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_end_bg;
      ShapeTextView tvEndBg = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBg == null) {
        break missingId;
      }

      id = R.id.tv_end_source;
      TextView tvEndSource = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSource == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      ShapeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_start_bg;
      ShapeTextView tvStartBg = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBg == null) {
        break missingId;
      }

      id = R.id.tv_start_source;
      TextView tvStartSource = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSource == null) {
        break missingId;
      }

      id = R.id.view_body;
      ConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentAudienceMaxOpenBinding((ConstraintLayout) rootView, blLayout, imageHint,
          ivClose, ivEndSourceBg, ivGiftEnd, ivGiftEndBg, ivGiftStart, ivGiftStartBg,
          ivStartSourceBg, layout, tvEndBg, tvEndSource, tvHint, tvHint1, tvStartBg, tvStartSource,
          viewBody);
    }
    // Only the failure path reaches here, with id holding the missing view's id. Its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException at bind time, so no @NonNull
    // field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
