/*
 * Wraps the dialog_live_wish_result_layout view tree in a holder with one field per needed child
 * view plus its LinearLayout root. Both inflate methods build the tree and pass it to bind, and
 * bind can also take a tree inflated elsewhere. bind checks six ids in a fixed order and returns a
 * holder only when all six resolve. The holder keeps references to the live views, so changes made
 * through a field show up wherever the root is displayed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_wish_result_layout; every field is non-null once bind returns.
 */
public final class DialogLiveWishResultLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ImageView imRule;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView tvNewWish;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Assigns each reference unchecked, because the NonNull markers are not enforced at run time. A
   * direct caller must supply real views itself, while bind only calls this after every lookup
   * succeeded.
   */
  public DialogLiveWishResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull ImageView imRule, @NonNull LinearLayout errorView, @NonNull TextView tvNewWish, @NonNull RecyclerView recycleView, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.imRule = imRule;
    this.errorView = errorView;
    this.tvNewWish = tvNewWish;
    this.recycleView = recycleView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies layout params. The view is then added by hand, which means attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_wish_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_back;
      // The lookup returns whatever type the assignment asks for, so a tv_back that is not a
      // TextView surfaces as ClassCastException here, not as a missing view.
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tv_new_wish;
      TextView tvNewWish = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWish == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast too, so a layout whose top element is not a LinearLayout throws
      // ClassCastException after all six children were found.
      return new DialogLiveWishResultLayoutBinding((LinearLayout) rootView, tvBack, imRule, errorView, tvNewWish, recycleView, loadingView);
    }
    // Only reached through a break, with id set to the lookup that failed. If tv_back and im_rule
    // exist but error_view does not, the message names error_view and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
