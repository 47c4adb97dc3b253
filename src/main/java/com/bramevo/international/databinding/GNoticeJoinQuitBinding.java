/*
 * Maps the g_notice_join_quit layout to a ShapeLinearLayout root and four children: an avatar
 * ImageView and three TextViews. inflate creates the view tree and bind fetches the children by
 * id. As a result, every constructed binding has all four views set, and getRoot returns the root.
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

public final class GNoticeJoinQuitBinding implements ViewBinding {
  /**
   * The same view handed to bind, stored after a cast to ShapeLinearLayout.
   */
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView gNoticeAvatar;

  @NonNull
  public final TextView gNoticeGroup;

  @NonNull
  public final TextView gNoticePName;

  @NonNull
  public final TextView gNoticeTime;

  public GNoticeJoinQuitBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView gNoticeAvatar, @NonNull TextView gNoticeGroup,
      @NonNull TextView gNoticePName, @NonNull TextView gNoticeTime) {
    this.rootView = rootView;
    this.gNoticeAvatar = gNoticeAvatar;
    this.gNoticeGroup = gNoticeGroup;
    this.gNoticePName = gNoticePName;
    this.gNoticeTime = gNoticeTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created without layout
   * parameters from any container.
   */
  @NonNull
  public static GNoticeJoinQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView adds the root after inflation; parent must then be
   * non-null.
   */
  @NonNull
  public static GNoticeJoinQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_notice_join_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GNoticeJoinQuitBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // With four lookups, a missing g_notice_group stops the block after the second one. The
    // message then names g_notice_group even if later views are missing too.
    missingId: {
      id = R.id.g_notice_avatar;
      ImageView gNoticeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeAvatar == null) {
        break missingId;
      }

      id = R.id.g_notice_group;
      TextView gNoticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeGroup == null) {
        break missingId;
      }

      id = R.id.g_notice_p_name;
      TextView gNoticePName = ViewBindings.findChildViewById(rootView, id);
      if (gNoticePName == null) {
        break missingId;
      }

      id = R.id.g_notice_time;
      TextView gNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeTime == null) {
        break missingId;
      }

      return new GNoticeJoinQuitBinding((ShapeLinearLayout) rootView, gNoticeAvatar, gNoticeGroup,
          gNoticePName, gNoticeTime);
    }
    // Resolves the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
