/*
 * Binds the dialog_pk_multiple_settlement layout, whose ConstraintLayout root holds ten required
 * children. Among them are a nested ConstraintLayout, two AppCompatImageViews, a ProgressBar, a
 * BluedRecyclerView, three text views and two plain Views. inflate creates the tree and passes its
 * root to bind, which finds each child by id in field order and builds the binding only when all
 * ten exist; otherwise it throws a NullPointerException naming the first id not found. The binding
 * keeps references only and sets no adapter, visibility or text.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class DialogPkMultipleSettlementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imgUserWinCover;

  @NonNull
  public final AppCompatImageView imgUserWinView;

  @NonNull
  public final ProgressBar llLoading;

  @NonNull
  public final BluedRecyclerView pkRecyclerView;

  @NonNull
  public final ShapeTextView tvGetView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWinBeans;

  /**
   * viewBackground and viewDividerLine are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDividerLine;

  /**
   * The constructor stores the views as given; existence is checked in bind.
   */
  public DialogPkMultipleSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imgUserWinCover,
      @NonNull AppCompatImageView imgUserWinView, @NonNull ProgressBar llLoading,
      @NonNull BluedRecyclerView pkRecyclerView, @NonNull ShapeTextView tvGetView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvWinBeans,
      @NonNull View viewBackground, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgUserWinCover = imgUserWinCover;
    this.imgUserWinView = imgUserWinView;
    this.llLoading = llLoading;
    this.pkRecyclerView = pkRecyclerView;
    this.tvGetView = tvGetView;
    this.tvName = tvName;
    this.tvWinBeans = tvWinBeans;
    this.viewBackground = viewBackground;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkMultipleSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkMultipleSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; the optional attach follows.
    View root = inflater.inflate(R.layout.dialog_pk_multiple_settlement, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkMultipleSettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the failing view;
      // content_layout goes first, so if it is absent the later ids are never looked up.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_user_win_cover;
      AppCompatImageView imgUserWinCover = ViewBindings.findChildViewById(rootView, id);
      if (imgUserWinCover == null) {
        break missingId;
      }

      id = R.id.img_user_win_view;
      AppCompatImageView imgUserWinView = ViewBindings.findChildViewById(rootView, id);
      if (imgUserWinView == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      ProgressBar llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pk_recycler_view;
      // bind only finds the recycler view; no adapter or layout manager is attached here.
      BluedRecyclerView pkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pkRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_get_view;
      ShapeTextView tvGetView = ViewBindings.findChildViewById(rootView, id);
      if (tvGetView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_win_beans;
      AppCompatTextView tvWinBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBeans == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout without checking; a root of another type throws a
      // ClassCastException even after all ten children were found.
      return new DialogPkMultipleSettlementBinding((ConstraintLayout) rootView, contentLayout,
          imgUserWinCover, imgUserWinView, llLoading, pkRecyclerView, tvGetView, tvName, tvWinBeans,
          viewBackground, viewDividerLine);
    }
    // Runs only after a break; the stored id is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
