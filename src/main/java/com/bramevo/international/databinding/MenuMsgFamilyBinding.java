/*
 * Binds the views of a FrameLayout-rooted layout. inflate creates the hierarchy and hands it to
 * bind, which looks up five child ids in order and throws on the first one that is absent. The
 * root appears twice, as rootView and as menuRoot, because the root is itself that view and is
 * taken by casting rather than by lookup.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class MenuMsgFamilyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout animTarget;

  /**
   * Always the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout menuRoot;

  @NonNull
  public final LinearLayout msgFamilyNotice;

  @NonNull
  public final LinearLayout msgFamilyPush;

  @NonNull
  public final ImageView msgFamilyPushIcon;

  @NonNull
  public final TextView msgFamilyPushText;

  public MenuMsgFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout animTarget, @NonNull FrameLayout menuRoot,
      @NonNull LinearLayout msgFamilyNotice, @NonNull LinearLayout msgFamilyPush,
      @NonNull ImageView msgFamilyPushIcon, @NonNull TextView msgFamilyPushText) {
    this.rootView = rootView;
    this.animTarget = animTarget;
    this.menuRoot = menuRoot;
    this.msgFamilyNotice = msgFamilyNotice;
    this.msgFamilyPush = msgFamilyPush;
    this.msgFamilyPushIcon = msgFamilyPushIcon;
    this.msgFamilyPushText = msgFamilyPushText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMsgFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMsgFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the parent only
    // supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.menu_msg_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMsgFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim_target;
      ShapeLinearLayout animTarget = ViewBindings.findChildViewById(rootView, id);
      if (animTarget == null) {
        break missingId;
      }

      // The root is the view being searched, not one of its children, so it is cast instead of
      // looked up, and id is left unchanged. It cannot be missing, but a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout menuRoot = (FrameLayout) rootView;

      // If anim_target was found, a failure from here on reports msg_family_notice or a later id,
      // because id is reassigned before each search.
      id = R.id.msg_family_notice;
      LinearLayout msgFamilyNotice = ViewBindings.findChildViewById(rootView, id);
      if (msgFamilyNotice == null) {
        break missingId;
      }

      id = R.id.msg_family_push;
      LinearLayout msgFamilyPush = ViewBindings.findChildViewById(rootView, id);
      if (msgFamilyPush == null) {
        break missingId;
      }

      id = R.id.msg_family_push_icon;
      ImageView msgFamilyPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgFamilyPushIcon == null) {
        break missingId;
      }

      id = R.id.msg_family_push_text;
      TextView msgFamilyPushText = ViewBindings.findChildViewById(rootView, id);
      if (msgFamilyPushText == null) {
        break missingId;
      }

      return new MenuMsgFamilyBinding((FrameLayout) rootView, animTarget, menuRoot,
          msgFamilyNotice, msgFamilyPush, msgFamilyPushIcon, msgFamilyPushText);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
