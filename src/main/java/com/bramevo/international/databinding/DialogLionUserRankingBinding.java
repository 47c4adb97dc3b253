/*
 * Wraps the views of the dialog_lion_user_ranking layout in one object that has a final field for
 * each view. Callers either use an inflate overload, which passes the new root to bind, or call
 * bind directly on a view that is already inflated. bind looks up each of the fourteen children by
 * ID and hands them, with the root, to the constructor. The object holds only these references,
 * and a layout without any one of the IDs makes bind throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogLionUserRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bodyViewBg;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvBeans;

  @NonNull
  public final CountDownTextView tvCountdown;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRankingChange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, without checks; when bind is the caller it only gets here after
   * every lookup found its view.
   */
  public DialogLionUserRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bodyViewBg, @NonNull ImageView imClose, @NonNull ImageView imgAbout,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBadge,
      @NonNull ImageView imgBottomBg, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvBeans, @NonNull CountDownTextView tvCountdown,
      @NonNull TextView tvEmptyView, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRankingChange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyViewBg = bodyViewBg;
    this.imClose = imClose;
    this.imgAbout = imgAbout;
    this.imgAvatar = imgAvatar;
    this.imgBadge = imgBadge;
    this.imgBottomBg = imgBottomBg;
    this.recyclerView = recyclerView;
    this.tvBeans = tvBeans;
    this.tvCountdown = tvCountdown;
    this.tvEmptyView = tvEmptyView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRankingChange = tvRankingChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogLionUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here and done by hand below, while passing parent still lets
    // the inflater build layout params for the root that fit the parent's type.
    View root = inflater.inflate(R.layout.dialog_lion_user_ranking, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLionUserRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before the search, so a failed lookup breaks out with id
    // still naming the missing view for the message below; lookups run in a fixed order and stop
    // at the first one that is missing.
    missingId: {
      id = R.id.body_view_bg;
      // findChildViewById searches the descendants of rootView and is cast to the declared type on
      // assignment, so a view with this ID but another class fails with ClassCastException.
      ImageView bodyViewBg = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewBg == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CountDownTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ranking_change;
      TextView tvRankingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's outer element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogLionUserRankingBinding((ConstraintLayout) rootView, bodyViewBg, imClose,
          imgAbout, imgAvatar, imgBadge, imgBottomBg, recyclerView, tvBeans, tvCountdown,
          tvEmptyView, tvName, tvNumber, tvRankingChange, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so a
    // missing title gives a message ending in a form like com.bramevo.international:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
