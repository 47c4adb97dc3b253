/*
 * Binds the views of the view_live_interaction_interatct layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate methods inflate the layout and hand the
 * result to bind. bind finds each required child by id in a fixed order, then either builds the
 * binding or throws with the name of the first id it could not find. The constructor only stores
 * references and all checking lives in bind, so a binding made through bind holds nine non-null
 * children plus the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ViewLiveInteractionInteratctBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it is
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final LinearLayout giftRoot;

  @NonNull
  public final ImageView imgAnimPlay;

  @NonNull
  public final ImageView imgGiftMark;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ShapeTextView tvActionButton;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Stores the given views as they are, without checks; bind is the path that makes sure each one
   * was found.
   */
  public ViewLiveInteractionInteratctBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull LinearLayout giftRoot,
      @NonNull ImageView imgAnimPlay, @NonNull ImageView imgGiftMark,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull ShapeTextView tvActionButton,
      @NonNull TextView tvBeans, @NonNull TextView tvDescription, @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.giftRoot = giftRoot;
    this.imgAnimPlay = imgAnimPlay;
    this.imgGiftMark = imgGiftMark;
    this.imgUserAvatar = imgUserAvatar;
    this.tvActionButton = tvActionButton;
    this.tvBeans = tvBeans;
    this.tvDescription = tvDescription;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewLiveInteractionInteratctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInteractionInteratctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. Adding happens below through addView only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_interaction_interatct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInteractionInteratctBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control leaves the
    // labeled block, the error below names that exact view.
    int id;
    missingId: {
      id = R.id.body_view;
      // findChildViewById searches the children of rootView and returns null when none has the id,
      // which triggers the break.
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.gift_root;
      LinearLayout giftRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftRoot == null) {
        break missingId;
      }

      id = R.id.img_anim_play;
      ImageView imgAnimPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimPlay == null) {
        break missingId;
      }

      id = R.id.img_gift_mark;
      ImageView imgGiftMark = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftMark == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_action_button;
      ShapeTextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewLiveInteractionInteratctBinding((ConstraintLayout) rootView, bodyView,
          giftRoot, imgAnimPlay, imgGiftMark, imgUserAvatar, tvActionButton, tvBeans,
          tvDescription, tvGiftCount);
    }
    // Turns the failing id into its resource name, so for a missing tv_beans the message ends with
    // "id/tv_beans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
