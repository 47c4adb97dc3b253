/*
 * Binds the child views of the view_live_pk_multi_guide layout to final typed fields: three arrow
 * images, three step images, three step labels, three ConstraintLayout groups and three plain
 * views, numbered 2 to 4. inflate creates the tree and delegates to bind, and bind looks up all
 * fifteen ids in turn before calling the constructor. A single missing id aborts the whole bind
 * with an exception naming that id, so a returned instance always has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewLivePkMultiGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuideArrowStep2;

  @NonNull
  public final ImageView imgGuideArrowStep3;

  @NonNull
  public final ImageView imgGuideArrowStep4;

  @NonNull
  public final ImageView imgGuideStep2;

  @NonNull
  public final ImageView imgGuideStep3;

  @NonNull
  public final ImageView imgGuideStep4;

  @NonNull
  public final ShapeTextView tvGuideStep2;

  @NonNull
  public final ShapeTextView tvGuideStep3;

  @NonNull
  public final ShapeTextView tvGuideStep4;

  /**
   * A ConstraintLayout Group helper; it is looked up and required like any visible child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Group viewGuide2;

  @NonNull
  public final Group viewGuide3;

  @NonNull
  public final Group viewGuide4;

  /**
   * Typed as plain View, so any view class placed under view_guide_step_2 in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View viewGuideStep2;

  @NonNull
  public final View viewGuideStep3;

  @NonNull
  public final View viewGuideStep4;

  /**
   * Takes the fifteen children in field order with no validation of its own; bind is the caller
   * that guarantees none is null.
   */
  public ViewLivePkMultiGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGuideArrowStep2, @NonNull ImageView imgGuideArrowStep3,
      @NonNull ImageView imgGuideArrowStep4, @NonNull ImageView imgGuideStep2,
      @NonNull ImageView imgGuideStep3, @NonNull ImageView imgGuideStep4,
      @NonNull ShapeTextView tvGuideStep2, @NonNull ShapeTextView tvGuideStep3,
      @NonNull ShapeTextView tvGuideStep4, @NonNull Group viewGuide2, @NonNull Group viewGuide3,
      @NonNull Group viewGuide4, @NonNull View viewGuideStep2, @NonNull View viewGuideStep3,
      @NonNull View viewGuideStep4) {
    this.rootView = rootView;
    this.imgGuideArrowStep2 = imgGuideArrowStep2;
    this.imgGuideArrowStep3 = imgGuideArrowStep3;
    this.imgGuideArrowStep4 = imgGuideArrowStep4;
    this.imgGuideStep2 = imgGuideStep2;
    this.imgGuideStep3 = imgGuideStep3;
    this.imgGuideStep4 = imgGuideStep4;
    this.tvGuideStep2 = tvGuideStep2;
    this.tvGuideStep3 = tvGuideStep3;
    this.tvGuideStep4 = tvGuideStep4;
    this.viewGuide2 = viewGuide2;
    this.viewGuide3 = viewGuide3;
    this.viewGuide4 = viewGuide4;
    this.viewGuideStep2 = viewGuideStep2;
    this.viewGuideStep3 = viewGuideStep3;
    this.viewGuideStep4 = viewGuideStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the top of the inflated
    // guide layout.
    return rootView;
  }

  @NonNull
  public static ViewLivePkMultiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the root is returned
    // unparented and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePkMultiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies the layout params, and
    // adding the root happens in the branch that follows.
    View root = inflater.inflate(R.layout.view_live_pk_multi_guide, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that want attachment
    // must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewLivePkMultiGuideBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block whose only normal exit is the return; every null lookup breaks to the throw
    // that follows it.
    missingId: {
      id = R.id.img_guide_arrow_step2;
      // findChildViewById looks among the descendants of rootView, not at rootView itself.
      ImageView imgGuideArrowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideArrowStep2 == null) {
        break missingId;
      }

      id = R.id.img_guide_arrow_step3;
      ImageView imgGuideArrowStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideArrowStep3 == null) {
        break missingId;
      }

      id = R.id.img_guide_arrow_step4;
      ImageView imgGuideArrowStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideArrowStep4 == null) {
        break missingId;
      }

      id = R.id.img_guide_step_2;
      ImageView imgGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideStep2 == null) {
        break missingId;
      }

      id = R.id.img_guide_step_3;
      ImageView imgGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideStep3 == null) {
        break missingId;
      }

      id = R.id.img_guide_step_4;
      ImageView imgGuideStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideStep4 == null) {
        break missingId;
      }

      id = R.id.tv_guide_step_2;
      ShapeTextView tvGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_step_3;
      ShapeTextView tvGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_step_4;
      ShapeTextView tvGuideStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep4 == null) {
        break missingId;
      }

      // Group views are checked in the same chain as the rest, so a layout without view_guide_2
      // fails here even when every image and label was found.
      id = R.id.view_guide_2;
      Group viewGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide2 == null) {
        break missingId;
      }

      id = R.id.view_guide_3;
      Group viewGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide3 == null) {
        break missingId;
      }

      id = R.id.view_guide_4;
      Group viewGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide4 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the reported id is the first missing one; if
      // view_guide_step_2 and view_guide_step_4 are both absent, the message names
      // view_guide_step_2.
      id = R.id.view_guide_step_2;
      View viewGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideStep2 == null) {
        break missingId;
      }

      id = R.id.view_guide_step_3;
      View viewGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideStep3 == null) {
        break missingId;
      }

      id = R.id.view_guide_step_4;
      View viewGuideStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideStep4 == null) {
        break missingId;
      }

      // Only reached with all fifteen references non-null; rootView is cast without a check, so a
      // root of another type throws ClassCastException here.
      return new ViewLivePkMultiGuideBinding((ConstraintLayout) rootView, imgGuideArrowStep2,
          imgGuideArrowStep3, imgGuideArrowStep4, imgGuideStep2, imgGuideStep3, imgGuideStep4,
          tvGuideStep2, tvGuideStep3, tvGuideStep4, viewGuide2, viewGuide3, viewGuide4,
          viewGuideStep2, viewGuideStep3, viewGuideStep4);
    }
    // Converts the failing numeric id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
