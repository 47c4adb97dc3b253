/*
 * Binds the item_user_search_empty_view layout, whose root LinearLayout holds a retry button, a
 * progress bar and two tip text views. Callers either inflate through one of the overloads or call
 * bind on an existing view. bind checks the four children in turn and throws a
 * NullPointerException naming the first absent id, so a returned instance has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemUserSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnRetry;

  /**
   * This is the same object as rootView under a second name; bind fills it by casting the root,
   * not by a lookup.
   */
  @NonNull
  public final LinearLayout liveAnchorsListNodata;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  public ItemUserSearchEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnRetry, @NonNull LinearLayout liveAnchorsListNodata,
      @NonNull ProgressBar loadingProgress, @NonNull TextView tvTips,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.liveAnchorsListNodata = liveAnchorsListNodata;
    this.loadingProgress = loadingProgress;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent true with a null parent
    // fails there. A non-null parent is still used by the inflater for layout params.
    View root = inflater.inflate(R.layout.item_user_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_retry;
      // The lookup returns its result through a generic cast, so a view of another class under
      // btn_retry fails with ClassCastException at this assignment, not with the missing-view
      // error.
      ShapeTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // No id check is made here because ViewBindings.findChildViewById searches below the root,
      // so the root is cast directly. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout liveAnchorsListNodata = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new ItemUserSearchEmptyViewBinding((LinearLayout) rootView, btnRetry,
          liveAnchorsListNodata, loadingProgress, tvTips, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
