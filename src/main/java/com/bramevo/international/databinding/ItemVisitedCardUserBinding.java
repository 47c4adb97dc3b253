/*
 * Binds the item_visited_card_user layout, whose ConstraintLayout root holds ten required
 * descendants: ImageViews, shape views and text views. inflate creates the tree and passes its
 * root to bind. bind resolves each descendant by id, in the same order as the fields, and builds
 * the binding only when all ten are found. The first missing view stops binding with a
 * NullPointerException naming its resource id, so a partly filled binding is never returned.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVisitedCardUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bottomCover;

  @NonNull
  public final ImageView imgLiveMark;

  @NonNull
  public final ImageView imgNoTrance;

  /**
   * ShapeableImageView comes from the Material Components library; the view under img_user_avatar
   * must be of that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ShapeBackgroundView onlineMark;

  @NonNull
  public final ShapeLinearLayout rootOnlineStatus;

  @NonNull
  public final TextView tvBasicInfo;

  /**
   * The view under tv_extra_info must be an RtlTextView, because the lookup result is cast to that
   * type on assignment.
   */
  @NonNull
  public final RtlTextView tvExtraInfo;

  @NonNull
  public final ShapeTextView tvLiveMark;

  @NonNull
  public final TextView tvOnline;

  /**
   * All eleven arguments are stored as given and the constructor checks none of them; bind only
   * calls it after every lookup has returned non-null.
   */
  public ItemVisitedCardUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bottomCover, @NonNull ImageView imgLiveMark,
      @NonNull ImageView imgNoTrance, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull ShapeBackgroundView onlineMark, @NonNull ShapeLinearLayout rootOnlineStatus,
      @NonNull TextView tvBasicInfo, @NonNull RtlTextView tvExtraInfo,
      @NonNull ShapeTextView tvLiveMark, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.bottomCover = bottomCover;
    this.imgLiveMark = imgLiveMark;
    this.imgNoTrance = imgNoTrance;
    this.imgUserAvatar = imgUserAvatar;
    this.onlineMark = onlineMark;
    this.rootOnlineStatus = rootOnlineStatus;
    this.tvBasicInfo = tvBasicInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvLiveMark = tvLiveMark;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitedCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the layout root, which bind casts to
    // ConstraintLayout. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_visited_card_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitedCardUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Ten lookups share one id variable, and each assignment overwrites the previous one, so after
    // a break only the failing view's id remains. If bottom_cover and img_live_mark are found but
    // img_no_trance is not, the message names img_no_trance and the later seven lookups never run.
    missingId: {
      id = R.id.bottom_cover;
      ShapeBackgroundView bottomCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomCover == null) {
        break missingId;
      }

      id = R.id.img_live_mark;
      ImageView imgLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveMark == null) {
        break missingId;
      }

      id = R.id.img_no_trance;
      ImageView imgNoTrance = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTrance == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.online_mark;
      ShapeBackgroundView onlineMark = ViewBindings.findChildViewById(rootView, id);
      if (onlineMark == null) {
        break missingId;
      }

      id = R.id.root_online_status;
      ShapeLinearLayout rootOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      RtlTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_live_mark;
      ShapeTextView tvLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMark == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ItemVisitedCardUserBinding((ConstraintLayout) rootView, bottomCover, imgLiveMark,
          imgNoTrance, imgUserAvatar, onlineMark, rootOnlineStatus, tvBasicInfo, tvExtraInfo,
          tvLiveMark, tvOnline);
    }
    // getResourceName gives the full package-qualified resource name, rather than the bare number,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
