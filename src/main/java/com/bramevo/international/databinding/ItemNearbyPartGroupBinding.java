/*
 * Binds the item_nearby_part_group layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up twelve child views by id and hands them, with the root
 * card, to the constructor. Lookup stops at the first id not found beneath the root and throws
 * with that id's name, so a binding exists only when every listed view is present and the root
 * casts to CardView.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one final reference per looked-up view plus the root card. Instances come from bind,
 * either directly or through inflate.
 */
public final class ItemNearbyPartGroupBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot. bind sets this and rootView to the same object.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView imgAvatar0;

  @NonNull
  public final ShapeableImageView imgAvatar1;

  @NonNull
  public final ShapeableImageView imgAvatar2;

  @NonNull
  public final ShapeableImageView imgAvatar3;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final FlowLayout labelContainer;

  @NonNull
  public final View lineView;

  /**
   * The same CardView instance as root, because bind passes the cast root view for both
   * constructor parameters.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvAvatarMore;

  @NonNull
  public final ShapeTextView tvDistance;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final RtlTextView tvName;

  /**
   * Stores each argument as given, with no checks. Going through bind is what ensures every
   * argument is non-null and that root and rootView are one object.
   */
  public ItemNearbyPartGroupBinding(@NonNull CardView root, @NonNull Barrier barrier,
      @NonNull ShapeableImageView imgAvatar0, @NonNull ShapeableImageView imgAvatar1,
      @NonNull ShapeableImageView imgAvatar2, @NonNull ShapeableImageView imgAvatar3,
      @NonNull ShapeableImageView imgHeader, @NonNull FlowLayout labelContainer,
      @NonNull View lineView, @NonNull CardView rootView, @NonNull TextView tvAvatarMore,
      @NonNull ShapeTextView tvDistance, @NonNull ShapeTextView tvJoin,
      @NonNull RtlTextView tvName) {
    this.root = root;
    this.barrier = barrier;
    this.imgAvatar0 = imgAvatar0;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgHeader = imgHeader;
    this.labelContainer = labelContainer;
    this.lineView = lineView;
    this.rootView = rootView;
    this.tvAvatarMore = tvAvatarMore;
    this.tvDistance = tvDistance;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  /**
   * Satisfies ViewBinding, so code typed against that interface can reach the card at the top of
   * the inflated tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from a
   * parent until some caller adds it.
   */
  @NonNull
  public static ItemNearbyPartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ItemNearbyPartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent generate LayoutParams for the root,
    // while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_nearby_part_group, parent, false);
    // Attaching here instead of through the inflater's own flag keeps root as the layout's top
    // view, and that is the view bind must search beneath.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order. The first miss ends the
   * search, so the error always names the earliest missing id in that order.
   */
  @NonNull
  public static ItemNearbyPartGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw
    // below. At that point id still holds the id of the failed lookup.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Example: if barrier is found but img_avatar_0 is not, the break happens with id equal to
      // R.id.img_avatar_0, and the message names that view.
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

      id = R.id.img_avatar_2;
      ShapeableImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_avatar_3;
      ShapeableImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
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

      // This cast throws ClassCastException, not the NullPointerException below, when the root is
      // not a CardView. It runs only after the eight lookups above it succeed.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_avatar_more;
      TextView tvAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarMore == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // The first argument repeats the cast already stored in rootCard, so root and rootView refer
      // to the same card.
      return new ItemNearbyPartGroupBinding((CardView) rootView, barrier, imgAvatar0, imgAvatar1,
          imgAvatar2, imgAvatar3, imgHeader, labelContainer, lineView, rootCard, tvAvatarMore,
          tvDistance, tvJoin, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. It ends
    // binding for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
