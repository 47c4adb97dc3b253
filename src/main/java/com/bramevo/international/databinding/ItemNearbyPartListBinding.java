/*
 * Binds the item_nearby_part_list layout to typed view fields. inflate creates the tree and hands
 * its root to bind. bind looks up twenty-three child views by id in a fixed order and passes them,
 * with the root cast to CardView, to the constructor. The first id not found beneath the root
 * stops the search and throws an exception naming it, so a returned binding always has every field
 * set to a non-null view. Indexed groups such as the avatar, online and label views are separate
 * fields, each looked up individually.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds a final reference to each required view and the root card. Built by bind, either directly
 * or through inflate.
 */
public final class ItemNearbyPartListBinding implements ViewBinding {
  /**
   * The card returned by getRoot. bind sets it to the same object as rootView.
   */
  @NonNull
  public final CardView root;

  /**
   * First of five avatar fields, indexed 0 to 4, each typed as plain ImageView and required by
   * bind.
   */
  @NonNull
  public final ImageView imgAvatar0;

  @NonNull
  public final ImageView imgAvatar1;

  @NonNull
  public final ImageView imgAvatar2;

  @NonNull
  public final ImageView imgAvatar3;

  @NonNull
  public final ImageView imgAvatar4;

  /**
   * The header image is a ShapeableImageView, while the avatar and online images here are plain
   * ImageView. Code that needs shape APIs must use this field.
   */
  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final ShapeBackgroundView imgHeaderBg;

  @NonNull
  public final ImageView imgItemBg;

  /**
   * First of five online image fields, indexed 0 to 4. Each is looked up on its own, and a missing
   * one fails the whole bind.
   */
  @NonNull
  public final ImageView imgOnline0;

  @NonNull
  public final ImageView imgOnline1;

  @NonNull
  public final ImageView imgOnline2;

  @NonNull
  public final ImageView imgOnline3;

  @NonNull
  public final ImageView imgOnline4;

  /**
   * The same CardView instance as root, since bind passes the cast root view for both parameters.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvDistance;

  @NonNull
  public final TextView tvJoin;

  /**
   * First of three label text fields, indexed 0 to 2, each required by bind.
   */
  @NonNull
  public final TextView tvLabel0;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Stores all twenty-five arguments unchecked, in the order given. Swapping two same-typed
   * ImageView or TextView arguments would compile but bind the wrong views, so the argument order
   * in bind must match this list.
   */
  public ItemNearbyPartListBinding(@NonNull CardView root, @NonNull ImageView imgAvatar0,
      @NonNull ImageView imgAvatar1, @NonNull ImageView imgAvatar2, @NonNull ImageView imgAvatar3,
      @NonNull ImageView imgAvatar4, @NonNull ShapeableImageView imgHeader,
      @NonNull ShapeBackgroundView imgHeaderBg, @NonNull ImageView imgItemBg,
      @NonNull ImageView imgOnline0, @NonNull ImageView imgOnline1, @NonNull ImageView imgOnline2,
      @NonNull ImageView imgOnline3, @NonNull ImageView imgOnline4, @NonNull CardView rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull ShapeTextView tvDistance,
      @NonNull TextView tvJoin, @NonNull TextView tvLabel0, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.root = root;
    this.imgAvatar0 = imgAvatar0;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatar4 = imgAvatar4;
    this.imgHeader = imgHeader;
    this.imgHeaderBg = imgHeaderBg;
    this.imgItemBg = imgItemBg;
    this.imgOnline0 = imgOnline0;
    this.imgOnline1 = imgOnline1;
    this.imgOnline2 = imgOnline2;
    this.imgOnline3 = imgOnline3;
    this.imgOnline4 = imgOnline4;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvJoin = tvJoin;
    this.tvLabel0 = tvLabel0;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Implements ViewBinding by returning the card at the top of the inflated tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root with no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ItemNearbyPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because parent.addView is called
   * on it.
   */
  @NonNull
  public static ItemNearbyPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent produce LayoutParams for the root, and
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_nearby_part_list, parent, false);
    // The manual add keeps the view handed to bind as the inflated root, which bind casts to
    // CardView and searches beneath.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each of the twenty-three ids in order and returns a binding only
   * if all are found. The first miss throws, naming that id.
   */
  @NonNull
  public static ItemNearbyPartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skips the return, and runs the throw, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.img_avatar_0;
      ImageView imgAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar0 == null) {
        break missingId;
      }

      id = R.id.img_avatar_1;
      ImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_avatar_2;
      ImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_avatar_3;
      ImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
        break missingId;
      }

      id = R.id.img_avatar_4;
      ImageView imgAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar4 == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeableImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Example: if all five avatars and img_header are found but img_header_bg is not, the break
      // leaves id equal to R.id.img_header_bg, and the message names that view.
      id = R.id.img_header_bg;
      ShapeBackgroundView imgHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.img_item_bg;
      ImageView imgItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBg == null) {
        break missingId;
      }

      id = R.id.img_online_0;
      ImageView imgOnline0 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline0 == null) {
        break missingId;
      }

      id = R.id.img_online_1;
      ImageView imgOnline1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline1 == null) {
        break missingId;
      }

      id = R.id.img_online_2;
      ImageView imgOnline2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline2 == null) {
        break missingId;
      }

      id = R.id.img_online_3;
      ImageView imgOnline3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline3 == null) {
        break missingId;
      }

      id = R.id.img_online_4;
      ImageView imgOnline4 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline4 == null) {
        break missingId;
      }

      // This cast throws ClassCastException instead of the NullPointerException below when the
      // root is not a CardView. It runs only after the thirteen lookups above succeed.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_label_0;
      TextView tvLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel0 == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast root goes in first as
      // root and again as rootCard, so both fields refer to one card.
      return new ItemNearbyPartListBinding((CardView) rootView, imgAvatar0, imgAvatar1, imgAvatar2,
          imgAvatar3, imgAvatar4, imgHeader, imgHeaderBg, imgItemBg, imgOnline0, imgOnline1,
          imgOnline2, imgOnline3, imgOnline4, rootCard, tvAddress, tvContent, tvDistance, tvJoin,
          tvLabel0, tvLabel1, tvLabel2, tvName, tvTime, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, making the failing
    // view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception propagates through inflate to its caller unless something
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
