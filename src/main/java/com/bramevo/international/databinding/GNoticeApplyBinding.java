/*
 * Gives typed access to the g_notice_apply layout: a ShapeLinearLayout root holding an ImageView,
 * six TextViews and one untyped View. Inflation and binding are split: inflate only builds the
 * tree and optionally attaches it, while bind does the id lookups and builds the object. Because
 * bind throws before construction when a child is missing, no instance ever holds a partly filled
 * set of views.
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

public final class GNoticeApplyBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView gNoticeAvatar;

  @NonNull
  public final TextView gNoticeBtnAgree;

  @NonNull
  public final TextView gNoticeBtnIgnore;

  @NonNull
  public final TextView gNoticeGName;

  @NonNull
  public final TextView gNoticeInfo;

  /**
   * Declared as a plain View, so bind accepts any view type for g_notice_line and callers get only
   * View methods on it.
   */
  @NonNull
  public final View gNoticeLine;

  @NonNull
  public final TextView gNoticePName;

  @NonNull
  public final TextView gNoticeTime;

  public GNoticeApplyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView gNoticeAvatar, @NonNull TextView gNoticeBtnAgree,
      @NonNull TextView gNoticeBtnIgnore, @NonNull TextView gNoticeGName,
      @NonNull TextView gNoticeInfo, @NonNull View gNoticeLine, @NonNull TextView gNoticePName,
      @NonNull TextView gNoticeTime) {
    this.rootView = rootView;
    this.gNoticeAvatar = gNoticeAvatar;
    this.gNoticeBtnAgree = gNoticeBtnAgree;
    this.gNoticeBtnIgnore = gNoticeBtnIgnore;
    this.gNoticeGName = gNoticeGName;
    this.gNoticeInfo = gNoticeInfo;
    this.gNoticeLine = gNoticeLine;
    this.gNoticePName = gNoticePName;
    this.gNoticeTime = gNoticeTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller decides later where getRoot() goes.
   */
  @NonNull
  public static GNoticeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches (third argument false), so attaching depends on the
   * attachToParent flag alone. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static GNoticeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_notice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GNoticeApplyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Eight lookups run in a row. For example, if only g_notice_time is missing, seven succeed and
    // the eighth assignment to id is the one reported.
    missingId: {
      id = R.id.g_notice_avatar;
      ImageView gNoticeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeAvatar == null) {
        break missingId;
      }

      id = R.id.g_notice_btn_agree;
      TextView gNoticeBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeBtnAgree == null) {
        break missingId;
      }

      id = R.id.g_notice_btn_ignore;
      TextView gNoticeBtnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeBtnIgnore == null) {
        break missingId;
      }

      id = R.id.g_notice_g_name;
      TextView gNoticeGName = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeGName == null) {
        break missingId;
      }

      id = R.id.g_notice_info;
      TextView gNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeInfo == null) {
        break missingId;
      }

      id = R.id.g_notice_line;
      View gNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (gNoticeLine == null) {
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

      // The root is cast to ShapeLinearLayout here, so binding a tree whose root is another class
      // throws ClassCastException even when every child exists.
      return new GNoticeApplyBinding((ShapeLinearLayout) rootView, gNoticeAvatar, gNoticeBtnAgree,
          gNoticeBtnIgnore, gNoticeGName, gNoticeInfo, gNoticeLine, gNoticePName, gNoticeTime);
    }
    // The message is built only on the failure path, so the name lookup costs nothing when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
