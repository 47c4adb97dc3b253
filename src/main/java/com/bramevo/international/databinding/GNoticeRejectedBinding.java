/*
 * Binds the g_notice_rejected layout to a ShapeLinearLayout root and three TextViews. Either
 * inflate overload produces the tree and calls bind. bind locates the children by id and throws
 * before construction if one is absent, so a built instance never holds a missing view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class GNoticeRejectedBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ShapeLinearLayout and returned unchanged by getRoot.
   */
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView gNoticeContent;

  @NonNull
  public final TextView gNoticeTime;

  @NonNull
  public final TextView gNoticeTitle;

  public GNoticeRejectedBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView gNoticeContent, @NonNull TextView gNoticeTime,
      @NonNull TextView gNoticeTitle) {
    this.rootView = rootView;
    this.gNoticeContent = gNoticeContent;
    this.gNoticeTime = gNoticeTime;
    this.gNoticeTitle = gNoticeTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static GNoticeRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only informs layout parameters during inflation. If attachToParent is
   * true, addView attaches the root afterwards, and it fails on a null parent.
   */
  @NonNull
  public static GNoticeRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_notice_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GNoticeRejectedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The order is content, time, title. A missing g_notice_time ends the block at the second
    // lookup and is the id reported.
    missingId: {
      id = R.id.g_notice_content;
      TextView gNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeContent == null) {
        break missingId;
      }

      id = R.id.g_notice_time;
      TextView gNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeTime == null) {
        break missingId;
      }

      id = R.id.g_notice_title;
      TextView gNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeTitle == null) {
        break missingId;
      }

      // A root of any class other than ShapeLinearLayout makes this cast throw ClassCastException.
      return new GNoticeRejectedBinding((ShapeLinearLayout) rootView, gNoticeContent, gNoticeTime,
          gNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
