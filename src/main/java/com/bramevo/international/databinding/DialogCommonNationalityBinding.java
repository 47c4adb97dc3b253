/*
 * Holds typed references to the children of R.layout.dialog_common_nationality: a RecyclerView
 * among five required children. Both inflate overloads build the tree and send its root to bind.
 * bind finds each child in order and builds the binding only when none is missing, otherwise
 * throwing with the missing id's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.chat.gift.view.ChatGiftBottomBtnView;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.dialog_common_nationality; every field is non-null once bind returns.
 */
public final class DialogCommonNationalityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatGiftBottomBtnView bottomView;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final View outClose;

  /**
   * Looked up as RecyclerView, so a view of another class under recycle_view throws
   * ClassCastException in bind instead of being reported missing.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonDialogTitleView titleView;

  /**
   * Stores the six references without checks; only bind guarantees they are non-null.
   */
  public DialogCommonNationalityBinding(@NonNull LinearLayout rootView,
      @NonNull ChatGiftBottomBtnView bottomView, @NonNull FrameLayout llRoot,
      @NonNull View outClose, @NonNull RecyclerView recycleView,
      @NonNull CommonDialogTitleView titleView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llRoot = llRoot;
    this.outClose = outClose;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static DialogCommonNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater for layout params; attaching is done separately by addView and only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogCommonNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run from bottom_view to title_view. If out_close and title_view are both absent,
   * the message names out_close, since it is checked third.
   */
  @NonNull
  public static DialogCommonNationalityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ChatGiftBottomBtnView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached once all five lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCommonNationalityBinding((LinearLayout) rootView, bottomView, llRoot,
          outClose, recycleView, titleView);
    }
    // id holds the child whose lookup returned null; its resource name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
