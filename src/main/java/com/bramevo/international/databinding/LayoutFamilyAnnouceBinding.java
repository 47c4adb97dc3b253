/*
 * Binds the views of the layout_family_annouce layout, which is inflated straight into a
 * caller-supplied parent rather than under a root of its own. inflate adds the layout's content to
 * that parent and then binds the parent itself, so getRoot returns the caller's container. bind
 * looks up the eight required children by id in a fixed order. It throws NullPointerException
 * naming the first one it cannot find, and builds the binding only when all eight are present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class LayoutFamilyAnnouceBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container the layout went into; bind applies no cast,
   * so any view type is accepted.
   */
  public final View rootView;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final ImageView ivFamilyAnnouceMore;

  @NonNull
  public final ShapeFrameLayout layoutAnnouce;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvAnnouce;

  @NonNull
  public final TextView tvAnnouceMore;

  @NonNull
  public final TextView tvFamilyAnnouceNumber;

  @NonNull
  public final TextView tvFamilyAnnouceText;

  public LayoutFamilyAnnouceBinding(@NonNull View rootView, @NonNull Guideline endGuideLine,
      @NonNull ImageView ivFamilyAnnouceMore, @NonNull ShapeFrameLayout layoutAnnouce,
      @NonNull Guideline startGuideLine, @NonNull TextView tvAnnouce,
      @NonNull TextView tvAnnouceMore, @NonNull TextView tvFamilyAnnouceNumber,
      @NonNull TextView tvFamilyAnnouceText) {
    this.rootView = rootView;
    this.endGuideLine = endGuideLine;
    this.ivFamilyAnnouceMore = ivFamilyAnnouceMore;
    this.layoutAnnouce = layoutAnnouce;
    this.startGuideLine = startGuideLine;
    this.tvAnnouce = tvAnnouce;
    this.tvAnnouceMore = tvAnnouceMore;
    this.tvFamilyAnnouceNumber = tvFamilyAnnouceNumber;
    this.tvFamilyAnnouceText = tvFamilyAnnouceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyAnnouceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is needed because @NonNull is not enforced at runtime; there is no parent-less
    // overload, as the inflated content is added directly into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated content, so its views
    // become children of parent.
    inflater.inflate(R.layout.layout_family_annouce, parent);
    // Binding the parent means the lookups run over everything inside it, including children it
    // already held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static LayoutFamilyAnnouceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // With both guidelines and the more icon found but tv_annouce missing, the break leaves id
    // equal to R.id.tv_annouce and the last three lookups are skipped.
    missingId: {
      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.iv_family_annouce_more;
      ImageView ivFamilyAnnouceMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAnnouceMore == null) {
        break missingId;
      }

      id = R.id.layout_annouce;
      ShapeFrameLayout layoutAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouce == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_annouce;
      TextView tvAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouce == null) {
        break missingId;
      }

      id = R.id.tv_annouce_more;
      TextView tvAnnouceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouceMore == null) {
        break missingId;
      }

      id = R.id.tv_family_annouce_number;
      TextView tvFamilyAnnouceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAnnouceNumber == null) {
        break missingId;
      }

      id = R.id.tv_family_annouce_text;
      TextView tvFamilyAnnouceText = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyAnnouceText == null) {
        break missingId;
      }

      // rootView is stored as given, so the binding's root is the same container that was passed
      // to inflate.
      return new LayoutFamilyAnnouceBinding(rootView, endGuideLine, ivFamilyAnnouceMore,
          layoutAnnouce, startGuideLine, tvAnnouce, tvAnnouceMore, tvFamilyAnnouceNumber,
          tvFamilyAnnouceText);
    }
    // Turns the failed id into its resource name, so the thrown message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
