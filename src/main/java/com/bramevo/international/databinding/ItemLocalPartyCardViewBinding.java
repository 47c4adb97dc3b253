/*
 * Binds the item_local_party_card_view layout to typed fields for its header image and four text
 * views. inflate creates the tree and forwards the root to bind. bind resolves the five children
 * in order and builds the binding only when all exist, throwing with the name of the first missing
 * id otherwise.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemLocalPartyCardViewBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemLocalPartyCardViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgHeader, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalPartyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalPartyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate hands back the card root itself. The parent, if
    // given, only provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_local_party_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalPartyCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error code after this block. The current id at that
    // moment is the one reported.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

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

      // The root is cast only here, after all five lookups, so a root that is not a
      // ShapeConstraintLayout throws ClassCastException only once every child was found.
      return new ItemLocalPartyCardViewBinding((ShapeConstraintLayout) rootView, imgHeader,
          tvAddress, tvContent, tvName, tvTime);
    }
    // Example: if img_header, tv_address and tv_content resolve but tv_name does not, id equals
    // R.id.tv_name here, and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
