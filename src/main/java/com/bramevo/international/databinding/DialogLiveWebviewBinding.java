/*
 * Binds a dialog layout whose LinearLayout root holds one PopLiveActivityWebView, exposed as
 * webView. Both inflate overloads load the layout and defer to bind, which searches below the root
 * for web_view and throws a NullPointerException naming it when absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.PopLiveActivityWebView;

public final class DialogLiveWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopLiveActivityWebView webView;

  public DialogLiveWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull PopLiveActivityWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_webview, parent, false);
    // When true, parent must be non-null, since the root is added to it here rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWebviewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.web_view;
      PopLiveActivityWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a LinearLayout throws ClassCastException
      // even when the web view was found.
      return new DialogLiveWebviewBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
