/*
 * Gives typed access to the views of the item_home_group_recommend layout, which holds eleven
 * required children under a ConstraintLayout root. Either inflate overload passes the inflated
 * root to bind, which finds each child by id in declaration order. bind builds the instance only
 * after all of them resolve. A missing child stops the search and raises a NullPointerException
 * naming that child's resource, so no field is ever null.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeGroupRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  /**
   * The four numbered avatars map one-to-one to img_avatar_0 through img_avatar_3 as separate
   * fields, not a collection, so code that fills them by index needs its own mapping to these
   * fields.
   */
  @NonNull
  public final ShapeableImageView imgAvatar0;

  @NonNull
  public final ShapeableImageView imgAvatar1;

  @NonNull
  public final ShapeableImageView imgAvatar2;

  @NonNull
  public final ShapeableImageView imgAvatar3;

  @NonNull
  public final ShapeableImageView imgAvatarMore;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAvatarMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvJoin;

  /**
   * Assigns the views as passed and does not look anything up or verify them, so the guarantee
   * that all eleven exist comes only from bind.
   */
  public ItemHomeGroupRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ShapeableImageView imgAvatar0,
      @NonNull ShapeableImageView imgAvatar1, @NonNull ShapeableImageView imgAvatar2,
      @NonNull ShapeableImageView imgAvatar3, @NonNull ShapeableImageView imgAvatarMore,
      @NonNull ImageView imgClose, @NonNull TextView tvAvatarMore, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull ShapeTextView tvJoin) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgAvatar0 = imgAvatar0;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatarMore = imgAvatarMore;
    this.imgClose = imgClose;
    this.tvAvatarMore = tvAvatarMore;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root receives no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the item root. Attaching through the inflater
    // would return the parent, and bind would then search under the wrong view.
    View root = inflater.inflate(R.layout.item_home_group_recommend, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGroupRecommendBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so it names the failing view once a break leaves the
    // labeled block.
    int id;
    missingId: {
      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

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

      id = R.id.img_avatar_more;
      ShapeableImageView imgAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarMore == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_avatar_more;
      TextView tvAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new ItemHomeGroupRecommendBinding((ConstraintLayout) rootView, bodyView, imgAvatar0,
          imgAvatar1, imgAvatar2, imgAvatar3, imgAvatarMore, imgClose, tvAvatarMore, tvContent,
          tvDesc, tvJoin);
    }
    // Converts the id to a package:type/entry name. If img_avatar_2 and tv_join were both absent,
    // the message names only img_avatar_2, since the search ends at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
