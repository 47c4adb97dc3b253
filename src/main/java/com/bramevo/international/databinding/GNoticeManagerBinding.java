/*
 * Wraps the g_notice_manager layout: a ShapeConstraintLayout root with two TextViews and an
 * ImageView. inflate builds the tree from the layout resource, and bind pulls out the three
 * children by id before calling the constructor.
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
import com.bramevo.international.R;

public final class GNoticeManagerBinding implements ViewBinding {
  /**
   * Set from bind's argument after casting; getRoot returns it.
   */
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView gNoticeContent;

  @NonNull
  public final TextView gNoticeTitle;

  @NonNull
  public final ImageView ivNotice;

  public GNoticeManagerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView gNoticeContent, @NonNull TextView gNoticeTitle,
      @NonNull ImageView ivNotice) {
    this.rootView = rootView;
    this.gNoticeContent = gNoticeContent;
    this.gNoticeTitle = gNoticeTitle;
    this.ivNotice = ivNotice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No container is involved, so the root has no parent until the caller adds it.
   */
  @NonNull
  public static GNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root, not the inflater, and only when attachToParent is true; that case
   * requires a non-null parent.
   */
  @NonNull
  public static GNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_notice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GNoticeManagerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups go g_notice_content, g_notice_title, iv_notice. If iv_notice is absent, the first
    // two are found and the exception names iv_notice.
    missingId: {
      id = R.id.g_notice_content;
      TextView gNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeContent == null) {
        break missingId;
      }

      id = R.id.g_notice_title;
      TextView gNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeTitle == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ShapeConstraintLayout
      // makes the cast throw ClassCastException.
      return new GNoticeManagerBinding((ShapeConstraintLayout) rootView, gNoticeContent,
          gNoticeTitle, ivNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
