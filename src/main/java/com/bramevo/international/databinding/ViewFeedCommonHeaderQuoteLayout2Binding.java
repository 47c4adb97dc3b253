/*
 * Connects the views of one inflated layout to typed fields so callers can use them without their
 * own lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up eight child views by id and passes them, with the root, to the constructor only if every
 * lookup succeeds. The fields are final and set once, so a binding stays tied to one tree for its
 * whole life. A missing child stops bind with an exception naming that id, and the root must be a
 * LinearLayout for the final cast to work.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.view_feed_common_header_quote_layout2; every field is non-null once bind returns.
 */
public final class ViewFeedCommonHeaderQuoteLayout2Binding implements ViewBinding {
  /**
   * The same object that was handed to bind and is returned by getRoot; every other field is a
   * view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentAttention;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final ImageView imgVerifyStar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView userProfileInfo;

  /**
   * Arguments come in bind's lookup order, and none is checked here, so only bind enforces the
   * non-null promise. Several parameters share a type, so swapping two TextViews or two ImageViews
   * still compiles but binds the wrong views.
   */
  public ViewFeedCommonHeaderQuoteLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentAttention, @NonNull TextView contentView,
      @NonNull ImageView headerView, @NonNull ImageView imgVerify, @NonNull ImageView imgVerifyStar, @NonNull TextView nameView,
      @NonNull TextView timeView, @NonNull TextView userProfileInfo) {
    this.rootView = rootView;
    this.contentAttention = contentAttention;
    this.contentView = contentView;
    this.headerView = headerView;
    this.imgVerify = imgVerify;
    this.imgVerifyStar = imgVerifyStar;
    this.nameView = nameView;
    this.timeView = timeView;
    this.userProfileInfo = userProfileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; with no parent, the inflater has no container from which to derive
   * layout params for the root.
   */
  @NonNull
  public static ViewFeedCommonHeaderQuoteLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedCommonHeaderQuoteLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent is used only so the root gets layout params
    // of the parent's type, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.view_feed_common_header_quote_layout2, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedCommonHeaderQuoteLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before searching, so at any break id still holds the one view that
      // was not found.
      id = R.id.content_attention;
      LinearLayout contentAttention = ViewBindings.findChildViewById(rootView, id);
      if (contentAttention == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_verify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.img_verify_star;
      ImageView imgVerifyStar = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyStar == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.user_profile_info;
      TextView userProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; throws ClassCastException if rootView is not
      // a LinearLayout.
      return new ViewFeedCommonHeaderQuoteLayout2Binding((LinearLayout) rootView, contentAttention,
          contentView, headerView, imgVerify, imgVerifyStar, nameView, timeView, userProfileInfo);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
