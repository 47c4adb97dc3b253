/*
 * Binds the dialog_live_wish_result_user_history_layout tree to five child views and its
 * LinearLayout root. The inflate methods create the tree and hand it to bind. bind resolves
 * error_view, im_close, loading_view, recycle_view and tv_back in that order and throws on the
 * first one it cannot find, so a returned holder has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_wish_result_user_history_layout; every field is non-null once bind returns.
 */
public final class DialogLiveWishResultUserHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as AppCompatTextView, so the view with id tv_back in this layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBack;

  public DialogLiveWishResultUserHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView, @NonNull ImageView imClose,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView tvBack) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imClose = imClose;
    this.loadingView = loadingView;
    this.recycleView = recycleView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishResultUserHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishResultUserHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. Attaching is done separately by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_wish_result_user_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishResultUserHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree with another top-level view type throws
      // ClassCastException even though each child lookup succeeded.
      return new DialogLiveWishResultUserHistoryLayoutBinding((LinearLayout) rootView, errorView,
          imClose, loadingView, recycleView, tvBack);
    }
    // id holds the id whose lookup came back null. With error_view and im_close present and
    // loading_view absent, the exception names loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
