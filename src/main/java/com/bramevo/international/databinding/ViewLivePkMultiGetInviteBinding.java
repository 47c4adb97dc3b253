/*
 * Holds typed references to the child views of the view_live_pk_multi_get_invite layout, so
 * callers can reach them without doing their own lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves fourteen required children by id and hands them to
 * the constructor, along with the root cast to ConstraintLayout. Every field is final and set
 * once, and the instance keeps no other state. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class ViewLivePkMultiGetInviteBinding implements ViewBinding {
  /**
   * The layout's root, and the object getRoot returns; bind gets it by casting the view it was
   * given, so it is the very view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar fullScreenLoadingView;

  @NonNull
  public final AppCompatImageView imgInviterLevel;

  @NonNull
  public final AppCompatImageView imgInviterRichLevel;

  @NonNull
  public final ImageView imgPkAvatar;

  @NonNull
  public final ImageView imgPkAvatarBg;

  /**
   * Bound from R.id.ll_loading and typed as ProgressBar, so code that uses it must treat it as a
   * ProgressBar, not as a container.
   */
  @NonNull
  public final ProgressBar llLoading;

  @NonNull
  public final LinearLayout llRejectionInvitation;

  @NonNull
  public final LinearLayout rootPkBasicView;

  @NonNull
  public final RtlToggleButton sbtRejectionInvitation;

  @NonNull
  public final AppCompatTextView tvPkJoin;

  @NonNull
  public final AppCompatTextView tvPkRefuse;

  @NonNull
  public final AppCompatTextView tvPkTitleName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each reference as passed, with no null or type checks of its own; bind is the path that
   * confirms every view exists before calling this.
   */
  public ViewLivePkMultiGetInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ProgressBar fullScreenLoadingView,
      @NonNull AppCompatImageView imgInviterLevel, @NonNull AppCompatImageView imgInviterRichLevel,
      @NonNull ImageView imgPkAvatar, @NonNull ImageView imgPkAvatarBg,
      @NonNull ProgressBar llLoading, @NonNull LinearLayout llRejectionInvitation,
      @NonNull LinearLayout rootPkBasicView, @NonNull RtlToggleButton sbtRejectionInvitation,
      @NonNull AppCompatTextView tvPkJoin, @NonNull AppCompatTextView tvPkRefuse,
      @NonNull AppCompatTextView tvPkTitleName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.imgInviterLevel = imgInviterLevel;
    this.imgInviterRichLevel = imgInviterRichLevel;
    this.imgPkAvatar = imgPkAvatar;
    this.imgPkAvatarBg = imgPkAvatarBg;
    this.llLoading = llLoading;
    this.llRejectionInvitation = llRejectionInvitation;
    this.rootPkBasicView = rootPkBasicView;
    this.sbtRejectionInvitation = sbtRejectionInvitation;
    this.tvPkJoin = tvPkJoin;
    this.tvPkRefuse = tvPkRefuse;
    this.tvPkTitleName = tvPkTitleName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the view a caller adds to a hierarchy or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static ViewLivePkMultiGetInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root gets no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePkMultiGetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a non-null
    // parent still lets the inflater build layout params from the root's layout attributes.
    View root = inflater.inflate(R.layout.view_live_pk_multi_get_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final step casts it; any other type fails
   * with ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  public static ViewLivePkMultiGetInviteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is assigned before each lookup so that after a
    // break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the views beneath rootView, so each id must sit below the root
      // rather than on the root itself.
      ShapeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      ProgressBar fullScreenLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.img_inviter_level;
      AppCompatImageView imgInviterLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgInviterLevel == null) {
        break missingId;
      }

      id = R.id.img_inviter_rich_level;
      AppCompatImageView imgInviterRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgInviterRichLevel == null) {
        break missingId;
      }

      id = R.id.img_pk_avatar;
      ImageView imgPkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPkAvatar == null) {
        break missingId;
      }

      id = R.id.img_pk_avatar_bg;
      ImageView imgPkAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPkAvatarBg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      ProgressBar llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_rejection_invitation;
      LinearLayout llRejectionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionInvitation == null) {
        break missingId;
      }

      id = R.id.root_pk_basic_view;
      LinearLayout rootPkBasicView = ViewBindings.findChildViewById(rootView, id);
      if (rootPkBasicView == null) {
        break missingId;
      }

      id = R.id.sbt_rejection_invitation;
      RtlToggleButton sbtRejectionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sbtRejectionInvitation == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the first one is
      // reported; for example, if both tv_pk_join and tv_user_name are absent, id is
      // R.id.tv_pk_join at the break.
      id = R.id.tv_pk_join;
      AppCompatTextView tvPkJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPkJoin == null) {
        break missingId;
      }

      id = R.id.tv_pk_refuse;
      AppCompatTextView tvPkRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRefuse == null) {
        break missingId;
      }

      id = R.id.tv_pk_title_name;
      AppCompatTextView tvPkTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitleName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which leaves the cast of
      // rootView as the one unchecked step.
      return new ViewLivePkMultiGetInviteBinding((ConstraintLayout) rootView, contentLayout,
          fullScreenLoadingView, imgInviterLevel, imgInviterRichLevel, imgPkAvatar, imgPkAvatarBg,
          llLoading, llRejectionInvitation, rootPkBasicView, sbtRejectionInvitation, tvPkJoin,
          tvPkRefuse, tvPkTitleName, tvUserName);
    }
    // Turns the numeric id back into its full resource name, in the package:type/entry form, using
    // the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, such as id/tv_pk_join when that lookup failed, so the
    // failing view can be identified without mapping the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
