/*
 * Binds the layout item_ranking_area_loading_failed_view to its root ShapeConstraintLayout and
 * four child views: an ImageView, a CommonTopTitleBar, a TextView and a ShapeTextView. inflate
 * builds the tree, and bind resolves each child by id before the constructor stores the
 * references. A failed lookup stops bind with an exception, so a returned binding always holds all
 * four children.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class ItemRankingAreaLoadingFailedViewBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyMark;

  @NonNull
  public final CommonTopTitleBar titleBar;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final ShapeTextView tvRefresh;

  /**
   * Nullness is not checked here; callers that skip bind must pass real views themselves.
   */
  public ItemRankingAreaLoadingFailedViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgEmptyMark, @NonNull CommonTopTitleBar titleBar,
      @NonNull TextView tvEmptyContent, @NonNull ShapeTextView tvRefresh) {
    this.rootView = rootView;
    this.imgEmptyMark = imgEmptyMark;
    this.titleBar = titleBar;
    this.tvEmptyContent = tvEmptyContent;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingAreaLoadingFailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingAreaLoadingFailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's root as the return value and
    // still gives it parent-derived layout params.
    View root = inflater.inflate(R.layout.item_ranking_area_loading_failed_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingAreaLoadingFailedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run img_empty_mark, title_bar, tv_empty_content, tv_refresh; if title_bar and
    // tv_refresh are both missing, the exception names title_bar, the first to fail.
    missingId: {
      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view with the title_bar id but of another class fails here with ClassCastException,
      // because the generic result is cast on assignment.
      CommonTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ShapeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root tag of the layout is a ShapeConstraintLayout.
      return new ItemRankingAreaLoadingFailedViewBinding((ShapeConstraintLayout) rootView,
          imgEmptyMark, titleBar, tvEmptyContent, tvRefresh);
    }
    // The id is a resource name from R, so getResourceName can turn it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
