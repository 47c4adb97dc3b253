/*
 * Wraps an inflated dialog_notify_check_range layout, holding its ShapeLinearLayout root and ten
 * required child views as final fields so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which resolves each child by resource id, stops at the first one
 * not found, and throws instead of returning a partly filled object. A binding therefore only
 * exists with every field set, and getRoot returns the same view that was passed to bind.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

/**
 * Instances normally come from bind, which has already found every view; the constructor itself
 * only stores its arguments, so a direct caller is responsible for passing non-null views.
 */
public final class DialogNotifyCheckRangeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView notifyCheckClose;

  @NonNull
  public final ImageView notifyCheckImgAll;

  @NonNull
  public final ImageView notifyCheckImgClose;

  @NonNull
  public final ImageView notifyCheckImgFollow;

  @NonNull
  public final ImageView notifyCheckImgFriend;

  /**
   * The four root layouts pair by suffix with the four Img views above (All, Close, Follow,
   * Friend); nothing in this class links them, so any pairing is up to the code that uses the
   * binding.
   */
  @NonNull
  public final ShapeLinearLayout notifyCheckRootAll;

  @NonNull
  public final ShapeLinearLayout notifyCheckRootClose;

  @NonNull
  public final ShapeLinearLayout notifyCheckRootFollow;

  @NonNull
  public final ShapeLinearLayout notifyCheckRootFriend;

  @NonNull
  public final TextView notifyCheckTitle;

  public DialogNotifyCheckRangeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView notifyCheckClose, @NonNull ImageView notifyCheckImgAll,
      @NonNull ImageView notifyCheckImgClose, @NonNull ImageView notifyCheckImgFollow,
      @NonNull ImageView notifyCheckImgFriend, @NonNull ShapeLinearLayout notifyCheckRootAll,
      @NonNull ShapeLinearLayout notifyCheckRootClose,
      @NonNull ShapeLinearLayout notifyCheckRootFollow,
      @NonNull ShapeLinearLayout notifyCheckRootFriend, @NonNull TextView notifyCheckTitle) {
    this.rootView = rootView;
    this.notifyCheckClose = notifyCheckClose;
    this.notifyCheckImgAll = notifyCheckImgAll;
    this.notifyCheckImgClose = notifyCheckImgClose;
    this.notifyCheckImgFollow = notifyCheckImgFollow;
    this.notifyCheckImgFriend = notifyCheckImgFriend;
    this.notifyCheckRootAll = notifyCheckRootAll;
    this.notifyCheckRootClose = notifyCheckRootClose;
    this.notifyCheckRootFollow = notifyCheckRootFollow;
    this.notifyCheckRootFriend = notifyCheckRootFriend;
    this.notifyCheckTitle = notifyCheckTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyCheckRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyCheckRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_notify_check_range, parent, false);
    // parent is marked @Nullable, yet it is dereferenced when attachToParent is true, so passing
    // true with a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyCheckRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in the shared id variable, so when a break leaves the
      // labeled block, id still names the missing view. Lookups run in field order, so if several
      // views are absent only the first is reported, for example notify_check_close.
      id = R.id.notify_check_close;
      // ViewBindings.findChildViewById searches below the root, so a root whose own id matches
      // does not count as a hit.
      ImageView notifyCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckClose == null) {
        break missingId;
      }

      id = R.id.notify_check_img_all;
      ImageView notifyCheckImgAll = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckImgAll == null) {
        break missingId;
      }

      id = R.id.notify_check_img_close;
      ImageView notifyCheckImgClose = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckImgClose == null) {
        break missingId;
      }

      id = R.id.notify_check_img_follow;
      ImageView notifyCheckImgFollow = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckImgFollow == null) {
        break missingId;
      }

      id = R.id.notify_check_img_friend;
      ImageView notifyCheckImgFriend = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckImgFriend == null) {
        break missingId;
      }

      id = R.id.notify_check_root_all;
      ShapeLinearLayout notifyCheckRootAll = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckRootAll == null) {
        break missingId;
      }

      id = R.id.notify_check_root_close;
      ShapeLinearLayout notifyCheckRootClose = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckRootClose == null) {
        break missingId;
      }

      id = R.id.notify_check_root_follow;
      ShapeLinearLayout notifyCheckRootFollow = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckRootFollow == null) {
        break missingId;
      }

      id = R.id.notify_check_root_friend;
      ShapeLinearLayout notifyCheckRootFriend = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckRootFriend == null) {
        break missingId;
      }

      id = R.id.notify_check_title;
      TextView notifyCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckTitle == null) {
        break missingId;
      }

      // The root is cast rather than checked; a view that is not a ShapeLinearLayout fails here
      // with a ClassCastException, even after all ten children were found.
      return new DialogNotifyCheckRangeBinding((ShapeLinearLayout) rootView, notifyCheckClose,
          notifyCheckImgAll, notifyCheckImgClose, notifyCheckImgFollow, notifyCheckImgFriend,
          notifyCheckRootAll, notifyCheckRootClose, notifyCheckRootFollow, notifyCheckRootFriend,
          notifyCheckTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
