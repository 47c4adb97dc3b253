/*
 * Binds view_live_web_view_action, rooted at a CardView, to typed fields. inflate builds the tree
 * and passes the root to bind. bind reuses the root as actionViewBody and looks up three children
 * by id in order, throwing on the first it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.NestedWebView;

public final class ViewLiveWebViewActionBinding implements ViewBinding {
  /**
   * After bind, this is the same object as actionViewBody.
   */
  public final CardView rootView;

  @NonNull
  public final CardView actionViewBody;

  @NonNull
  public final NestedWebView actionWebView;

  @NonNull
  public final ShapeTextView tvRefresh;

  @NonNull
  public final ProgressBar webViewLoadingProgress;

  public ViewLiveWebViewActionBinding(CardView rootView, @NonNull CardView actionViewBody,
      @NonNull NestedWebView actionWebView, @NonNull ShapeTextView tvRefresh,
      @NonNull ProgressBar webViewLoadingProgress) {
    this.rootView = rootView;
    this.actionViewBody = actionViewBody;
    this.actionWebView = actionWebView;
    this.tvRefresh = tvRefresh;
    this.webViewLoadingProgress = webViewLoadingProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveWebViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveWebViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_live_web_view_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveWebViewActionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Taken from the root with no lookup, ahead of the id checks. If the root is not a CardView,
      // this throws ClassCastException and no missing id is ever reported.
      CardView actionViewBody = (CardView) rootView;

      id = R.id.action_web_view;
      // Only descendants of the root are searched; if the web view is missing, binding ends before
      // tv_refresh is checked.
      NestedWebView actionWebView = ViewBindings.findChildViewById(rootView, id);
      if (actionWebView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ShapeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.web_view_loading_progress;
      ProgressBar webViewLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoadingProgress == null) {
        break missingId;
      }

      // The first two constructor arguments are the same CardView, so rootView and actionViewBody
      // always refer to one view.
      return new ViewLiveWebViewActionBinding((CardView) rootView, actionViewBody, actionWebView,
          tvRefresh, webViewLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
