/*
 * Binds the item_nearby_part_group_following layout to typed view fields. inflate creates the tree
 * and hands its root to bind. bind looks up ten child views by id in order and passes them, with
 * the root cast to CardView, to the constructor. The first id not found beneath the root stops the
 * search and raises an exception naming it, so every field of a built binding is non-null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One final field per required view plus the root card. bind is the only method here that checks
 * the views exist.
 */
public final class ItemNearbyPartGroupFollowingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView, since bind supplies the cast root for
   * both.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ShapeableImageView imgAvatar0;

  @NonNull
  public final ShapeableImageView imgAvatar1;

  @NonNull
  public final ShapeableImageView imgAvatar2;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final FlowLayout labelContainer;

  @NonNull
  public final View lineView;

  /**
   * The same CardView instance as root, kept under a second name.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShapeTextView tvDistance;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final RtlTextView tvName;

  /**
   * Assigns the arguments without validating them. Callers that skip bind take on the job of
   * passing non-null views.
   */
  public ItemNearbyPartGroupFollowingBinding(@NonNull CardView root,
      @NonNull ShapeableImageView imgAvatar0, @NonNull ShapeableImageView imgAvatar1,
      @NonNull ShapeableImageView imgAvatar2, @NonNull ShapeableImageView imgHeader,
      @NonNull FlowLayout labelContainer, @NonNull View lineView, @NonNull CardView rootView,
      @NonNull ShapeTextView tvDistance, @NonNull TextView tvFollowDesc,
      @NonNull ShapeTextView tvJoin, @NonNull RtlTextView tvName) {
    this.root = root;
    this.imgAvatar0 = imgAvatar0;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgHeader = imgHeader;
    this.labelContainer = labelContainer;
    this.lineView = lineView;
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvFollowDesc = tvFollowDesc;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates detached and without a parent, so the root carries no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemNearbyPartGroupFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static ItemNearbyPartGroupFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false yields LayoutParams suited to that parent,
    // and returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.item_nearby_part_group_following, parent, false);
    // The add is done by hand so the view passed to bind is the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child beneath rootView in a fixed order, then builds the binding. The
   * earliest missing id in that order is the one reported.
   */
  @NonNull
  public static ItemNearbyPartGroupFollowingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.img_avatar_0;
      ShapeableImageView imgAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar0 == null) {
        break missingId;
      }

      id = R.id.img_avatar_1;
      ShapeableImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      // Example: if img_avatar_0 and img_avatar_1 are found but img_avatar_2 is not, id equals
      // R.id.img_avatar_2 at the break, and the message names that view.
      id = R.id.img_avatar_2;
      ShapeableImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeableImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.label_container;
      FlowLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A non-CardView root fails here with ClassCastException, after the six lookups above have
      // already succeeded.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_distance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Another required lookup: a layout without tv_follow_desc fails binding here, even if every
      // other view exists.
      id = R.id.tv_follow_desc;
      TextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RtlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast root is passed both as root and as rootCard, so the two fields are one object.
      return new ItemNearbyPartGroupFollowingBinding((CardView) rootView, imgAvatar0, imgAvatar1,
          imgAvatar2, imgHeader, labelContainer, lineView, rootCard, tvDistance, tvFollowDesc,
          tvJoin, tvName);
    }
    // Converts the failed numeric id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate unless a caller chooses to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
