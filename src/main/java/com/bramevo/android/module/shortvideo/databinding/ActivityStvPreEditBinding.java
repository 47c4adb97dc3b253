/*
 * Exposes the activity_stv_pre_edit layout as fourteen typed fields besides the root: thirteen
 * children found by id, plus keyboardLinearLayout, which is the root itself. Both inflate
 * overloads funnel into bind, and the binding is only constructed once every child lookup has
 * succeeded. A binding obtained from bind therefore holds no null field. A layout missing any
 * child fails at bind time with that view's resource name instead of later at first use.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.MediaPlayingController;

public final class ActivityStvPreEditBinding implements ViewBinding {
  /**
   * Typed as KeyboardListenLinearLayout, so bind accepts only roots of that class.
   */
  @NonNull
  public final KeyboardListenLinearLayout rootView;

  @NonNull
  public final TextView activityLocalEditorEditLess;

  @NonNull
  public final ShapeTextView activityLocalEditorSend;

  @NonNull
  public final ShapeFrameLayout activityLocalEditorTip;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox cbMsgChatting;

  @NonNull
  public final ImageView imgVipMark;

  /**
   * Not a child: bind fills it with the same cast root that backs rootView.
   */
  @NonNull
  public final KeyboardListenLinearLayout keyboardLinearLayout;

  /**
   * Declared as ShapeRelativeLayout, unlike the RelativeLayout field for the same id in the edit
   * binding, so this layout's view must be of this class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout layoutTop;

  @NonNull
  public final LinearLayout msgTitleContainer;

  @NonNull
  public final MediaPlayingController playingController;

  @NonNull
  public final ShapeConstraintLayout stvDeleteAutoRoot;

  @NonNull
  public final FrameLayout stvEditPreview;

  @NonNull
  public final TextView tvChattingPhotosFreeCount;

  @NonNull
  public final TextView tvChattingRecentPhotosTitle;

  /**
   * Assigns every argument unchanged; nothing here checks for null, so the non-null guarantee
   * comes from bind.
   */
  public ActivityStvPreEditBinding(@NonNull KeyboardListenLinearLayout rootView,
      @NonNull TextView activityLocalEditorEditLess,
      @NonNull ShapeTextView activityLocalEditorSend,
      @NonNull ShapeFrameLayout activityLocalEditorTip, @NonNull ImageView btnBack,
      @NonNull CheckBox cbMsgChatting, @NonNull ImageView imgVipMark,
      @NonNull KeyboardListenLinearLayout keyboardLinearLayout,
      @NonNull ShapeRelativeLayout layoutTop, @NonNull LinearLayout msgTitleContainer,
      @NonNull MediaPlayingController playingController,
      @NonNull ShapeConstraintLayout stvDeleteAutoRoot, @NonNull FrameLayout stvEditPreview,
      @NonNull TextView tvChattingPhotosFreeCount,
      @NonNull TextView tvChattingRecentPhotosTitle) {
    this.rootView = rootView;
    this.activityLocalEditorEditLess = activityLocalEditorEditLess;
    this.activityLocalEditorSend = activityLocalEditorSend;
    this.activityLocalEditorTip = activityLocalEditorTip;
    this.btnBack = btnBack;
    this.cbMsgChatting = cbMsgChatting;
    this.imgVipMark = imgVipMark;
    this.keyboardLinearLayout = keyboardLinearLayout;
    this.layoutTop = layoutTop;
    this.msgTitleContainer = msgTitleContainer;
    this.playingController = playingController;
    this.stvDeleteAutoRoot = stvDeleteAutoRoot;
    this.stvEditPreview = stvEditPreview;
    this.tvChattingPhotosFreeCount = tvChattingPhotosFreeCount;
    this.tvChattingRecentPhotosTitle = tvChattingRecentPhotosTitle;
  }

  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStvPreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStvPreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means a parent only lends layout parameters; the explicit
    // addView then attaches the view when requested, and bind always gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_stv_pre_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStvPreEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error message.
    int id;
    // Lookups run in the listed order and the first miss wins: if both btnBack and layoutTop were
    // absent, id would hold R.id.btnBack when the block is left.
    missingId: {
      id = R.id.activity_local_editor_edit_less;
      TextView activityLocalEditorEditLess = ViewBindings.findChildViewById(rootView, id);
      if (activityLocalEditorEditLess == null) {
        break missingId;
      }

      id = R.id.activity_local_editor_send;
      ShapeTextView activityLocalEditorSend = ViewBindings.findChildViewById(rootView, id);
      if (activityLocalEditorSend == null) {
        break missingId;
      }

      id = R.id.activity_local_editor_tip;
      ShapeFrameLayout activityLocalEditorTip = ViewBindings.findChildViewById(rootView, id);
      if (activityLocalEditorTip == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cb_msg_chatting;
      CheckBox cbMsgChatting = ViewBindings.findChildViewById(rootView, id);
      if (cbMsgChatting == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      // Casting the root here means a root of the wrong class throws ClassCastException after the
      // first six children were found, but before layoutTop and the rest are checked.
      KeyboardListenLinearLayout keyboardLinearLayout = (KeyboardListenLinearLayout) rootView;

      id = R.id.layoutTop;
      ShapeRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.msg_title_container;
      LinearLayout msgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleContainer == null) {
        break missingId;
      }

      // The lookup searches beneath rootView for the id, and its generic result is cast to
      // MediaPlayingController on assignment, so a view of another class with this id throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.playing_controller;
      MediaPlayingController playingController = ViewBindings.findChildViewById(rootView, id);
      if (playingController == null) {
        break missingId;
      }

      id = R.id.stv_delete_auto_root;
      ShapeConstraintLayout stvDeleteAutoRoot = ViewBindings.findChildViewById(rootView, id);
      if (stvDeleteAutoRoot == null) {
        break missingId;
      }

      id = R.id.stv_edit_preview;
      FrameLayout stvEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (stvEditPreview == null) {
        break missingId;
      }

      id = R.id.tv_chatting_photos_free_count;
      TextView tvChattingPhotosFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingPhotosFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_chatting_recent_photos_title;
      TextView tvChattingRecentPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChattingRecentPhotosTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; by now it is known to be a
      // KeyboardListenLinearLayout, so this cast cannot fail.
      return new ActivityStvPreEditBinding((KeyboardListenLinearLayout) rootView,
          activityLocalEditorEditLess, activityLocalEditorSend, activityLocalEditorTip, btnBack,
          cbMsgChatting, imgVipMark, keyboardLinearLayout, layoutTop, msgTitleContainer,
          playingController, stvDeleteAutoRoot, stvEditPreview, tvChattingPhotosFreeCount,
          tvChattingRecentPhotosTitle);
    }
    // Reached only via a break; the NullPointerException carries the full resource name, for
    // example one ending in id/playing_controller when that controller is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
