/*
 * Binds the item_family_square layout, whose root is a CardView, to typed fields for its eight
 * required descendants. The inflate overloads create the tree and delegate to bind. bind looks up
 * each child by id in a fixed order and stops at the first missing one. Otherwise it returns a
 * binding whose root and rootView fields both point at the CardView. Children such as the label
 * FlowLayout and the two ShapeTextViews are exposed as their exact classes, so the layout must
 * declare them with compatible types.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFamilySquareBinding implements ViewBinding {
  /**
   * Same object as rootView whenever the binding comes from bind; getRoot hands out this one.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final FlowLayout labelContainer;

  /**
   * Typed as plain View, so any view class under line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView nameBadge;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final RtlTextView tvContent;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final ShapeTextView tvName;

  public ItemFamilySquareBinding(@NonNull CardView root, @NonNull ShapeableImageView imgHeader,
      @NonNull ConstraintLayout itemRoot, @NonNull FlowLayout labelContainer,
      @NonNull View lineView, @NonNull ImageView nameBadge, @NonNull CardView rootView,
      @NonNull RtlTextView tvContent, @NonNull ShapeTextView tvJoin, @NonNull ShapeTextView tvName) {
    this.root = root;
    this.imgHeader = imgHeader;
    this.itemRoot = itemRoot;
    this.labelContainer = labelContainer;
    this.lineView = lineView;
    this.nameBadge = nameBadge;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asks, which lets parent's layout params
    // apply while the add is done separately. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_family_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilySquareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps to the error path below with id still set to the failed lookup.
    missingId: {
      id = R.id.img_header;
      ShapeableImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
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

      id = R.id.name_badge;
      ImageView nameBadge = ViewBindings.findChildViewById(rootView, id);
      if (nameBadge == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a CardView throws
      // ClassCastException before tv_content, tv_join and tv_name are checked.
      CardView rootView0 = (CardView) rootView;

      id = R.id.tv_content;
      RtlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFamilySquareBinding((CardView) rootView, imgHeader, itemRoot, labelContainer,
          lineView, nameBadge, rootView0, tvContent, tvJoin, tvName);
    }
    // Reached only through a break. For example, a layout lacking name_badge yields a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
