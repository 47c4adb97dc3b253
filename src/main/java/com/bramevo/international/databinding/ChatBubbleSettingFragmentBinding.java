/*
 * Binds the chat_bubble_setting_fragment layout to typed fields for a RelativeLayout root and
 * seven required descendants. Some of these are widgets from the app's framework and from the
 * SmartRefreshLayout library. inflate builds the tree and always finishes in bind. bind finds each
 * view by ID, stops at the first one absent and throws; otherwise it passes all of them to the
 * constructor, which stores them without checks. The fields refer to the very views in the bound
 * tree, so calls made through them act on that tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatBubbleSettingFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView button;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView imReview;

  @NonNull
  public final ShapeLinearLayout llReview;

  @NonNull
  public final SmartRefreshLayout pullToRefreshView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonTopTitleBar titleBar;

  public ChatBubbleSettingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView button, @NonNull LinearLayout errorView, @NonNull ImageView imReview,
      @NonNull ShapeLinearLayout llReview, @NonNull SmartRefreshLayout pullToRefreshView,
      @NonNull RecyclerView recycleView, @NonNull CommonTopTitleBar titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.errorView = errorView;
    this.imReview = imReview;
    this.llReview = llReview;
    this.pullToRefreshView = pullToRefreshView;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching so that the return value is the
    // layout root. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_bubble_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Seven lookups share one id variable, and each assigns it before searching so the break
    // carries the ID of the failed view. For example, id holds R.id.recycle_view if button through
    // pull_to_refresh_view were found and the list is the first one missing.
    missingId: {
      id = R.id.button;
      ShapeTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.im_review;
      ImageView imReview = ViewBindings.findChildViewById(rootView, id);
      if (imReview == null) {
        break missingId;
      }

      id = R.id.ll_review;
      ShapeLinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_view;
      SmartRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ChatBubbleSettingFragmentBinding((RelativeLayout) rootView, button, errorView,
          imReview, llReview, pullToRefreshView, recycleView, titleBar);
    }
    // Only a break reaches here, so id always refers to a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
