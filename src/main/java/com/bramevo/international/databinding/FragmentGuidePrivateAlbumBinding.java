/*
 * Holds typed references into the fragment_guide_private_album layout: its root FrameLayout, three
 * bubble layouts, three ImageViews, three ConstraintLayouts and two plain Views. Access starts at
 * inflate, which inflates the layout, optionally attaches it to a parent, then calls bind. bind
 * can also be used on its own with a root that is already inflated. bind resolves all eleven
 * children by id before constructing, so either every field is set or a NullPointerException names
 * the first absent view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class FragmentGuidePrivateAlbumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final SupperBubbleLayout frGuide3;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final ConstraintLayout step2Root;

  @NonNull
  public final ConstraintLayout step3Root;

  /**
   * Typed as plain View, so the lookup succeeds whatever class the view_seat_2 element has in the
   * layout.
   */
  @NonNull
  public final View viewSeat2;

  @NonNull
  public final View viewSeat3;

  /**
   * Arguments are stored as given, in the same order as the lookups in bind. The constructor does
   * no null checks itself, so direct callers must supply real views.
   */
  public FragmentGuidePrivateAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide, @NonNull SupperBubbleLayout frGuide2,
      @NonNull SupperBubbleLayout frGuide3, @NonNull ImageView ivAdd, @NonNull ImageView ivAdd3,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout step1Root,
      @NonNull ConstraintLayout step2Root, @NonNull ConstraintLayout step3Root,
      @NonNull View viewSeat2, @NonNull View viewSeat3) {
    this.rootView = rootView;
    this.frGuide = frGuide;
    this.frGuide2 = frGuide2;
    this.frGuide3 = frGuide3;
    this.ivAdd = ivAdd;
    this.ivAdd3 = ivAdd3;
    this.ivIcon = ivIcon;
    this.step1Root = step1Root;
    this.step2Root = step2Root;
    this.step3Root = step3Root;
    this.viewSeat2 = viewSeat2;
    this.viewSeat3 = viewSeat3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout_ attributes are
    // then not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; with
    // true it would return parent instead. Attaching is then done by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_private_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePrivateAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup assigns id first, so after any break id names the view that failed. For example,
    // if only view_seat_3 is missing, ten lookups succeed, the eleventh breaks, and the message
    // names view_seat_3.
    missingId: {
      id = R.id.fr_guide;
      SupperBubbleLayout frGuide = ViewBindings.findChildViewById(rootView, id);
      if (frGuide == null) {
        break missingId;
      }

      id = R.id.fr_guide2;
      SupperBubbleLayout frGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide2 == null) {
        break missingId;
      }

      id = R.id.fr_guide3;
      SupperBubbleLayout frGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_3;
      ImageView ivAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.step1_root;
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      id = R.id.step2_root;
      ConstraintLayout step2Root = ViewBindings.findChildViewById(rootView, id);
      if (step2Root == null) {
        break missingId;
      }

      id = R.id.step3_root;
      ConstraintLayout step3Root = ViewBindings.findChildViewById(rootView, id);
      if (step3Root == null) {
        break missingId;
      }

      id = R.id.view_seat_2;
      View viewSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeat2 == null) {
        break missingId;
      }

      id = R.id.view_seat_3;
      View viewSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeat3 == null) {
        break missingId;
      }

      return new FragmentGuidePrivateAlbumBinding((FrameLayout) rootView, frGuide, frGuide2,
          frGuide3, ivAdd, ivAdd3, ivIcon, step1Root, step2Root, step3Root, viewSeat2, viewSeat3);
    }
    // Reached only through a break. getResourceName expands the int id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
