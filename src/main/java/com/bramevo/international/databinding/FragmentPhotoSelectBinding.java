/*
 * Holds direct references to the views of the fragment_photo_select layout so callers can reach
 * them without searching by id again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up fifteen child views by id, one after another, and then either builds the
 * binding or throws, naming the first id it could not find. The constructor only stores its
 * arguments in final fields, so a binding does not change after creation, and a binding built
 * through bind holds no null field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo.post.bizview.PhotoMenuView;

public final class FragmentPhotoSelectBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind does not look it up by id; it
   * casts the view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbMsgChatting;

  @NonNull
  public final ConstraintLayout chattingSelPhotoBar;

  @NonNull
  public final TextView cttCenter;

  @NonNull
  public final ImageView cttCenterRight;

  @NonNull
  public final GridView girdView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final ShapeTextView msgChattingPhotosSend;

  @NonNull
  public final TableLayout msgTitleContainer;

  @NonNull
  public final ShapeTextView nextView;

  @NonNull
  public final ShapeConstraintLayout photoBody;

  @NonNull
  public final PhotoMenuView photoMenu;

  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final TextView tvChattingPhotosFreeCount;

  @NonNull
  public final TextView tvChattingRecentPhotosTitle;

  /**
   * Stores each view exactly as passed, with no checks. bind is the route that ensures every
   * argument was actually found, so code that calls this directly must supply non-null views
   * itself.
   */
  public FragmentPhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMsgChatting, @NonNull ConstraintLayout chattingSelPhotoBar,
      @NonNull TextView cttCenter, @NonNull ImageView cttCenterRight, @NonNull GridView girdView,
      @NonNull ImageView imgClose, @NonNull ImageView imgVipMark,
      @NonNull ShapeTextView msgChattingPhotosSend, @NonNull TableLayout msgTitleContainer,
      @NonNull ShapeTextView nextView, @NonNull ShapeConstraintLayout photoBody,
      @NonNull PhotoMenuView photoMenu, @NonNull LinearLayout rootMenu,
      @NonNull TextView tvChattingPhotosFreeCount,
      @NonNull TextView tvChattingRecentPhotosTitle) {
    this.root = rootView;
    this.cbMsgChatting = cbMsgChatting;
    this.chattingSelPhotoBar = chattingSelPhotoBar;
    this.cttCenter = cttCenter;
    this.cttCenterRight = cttCenterRight;
    this.girdView = girdView;
    this.imgClose = imgClose;
    this.imgVipMark = imgVipMark;
    this.msgChattingPhotosSend = msgChattingPhotosSend;
    this.msgTitleContainer = msgTitleContainer;
    this.nextView = nextView;
    this.photoBody = photoBody;
    this.photoMenu = photoMenu;
    this.rootMenu = rootMenu;
    this.tvChattingPhotosFreeCount = tvChattingPhotosFreeCount;
    this.tvChattingRecentPhotosTitle = tvChattingRecentPhotosTitle;
  }

  /**
   * Returns the view that has to be placed on screen so that the referenced children are the ones
   * being displayed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params from a parent and nothing is
   * attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, so the inflater returns the layout's own root,
   * which bind needs to receive. Attaching is then done by hand. parent is still passed so the
   * inflater can build layout params that suit it. When attachToParent is true, parent must not be
   * null, or addView throws.
   */
  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in a fixed order and stops at the first one it
   * cannot find. rootView must be this layout's top ConstraintLayout. If it is not, the cast in
   * the return statement throws ClassCastException, and this only happens after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentPhotoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step assigns id before the search, so after a miss id still holds the id that failed,
      // and the code after the block can report it.
      id = R.id.cb_msg_chatting;
      CheckBox cbMsgChatting = ViewBindings.findChildViewById(rootView, id);
      if (cbMsgChatting == null) {
        break missingId;
      }

      id = R.id.chatting_sel_photo_bar;
      ConstraintLayout chattingSelPhotoBar = ViewBindings.findChildViewById(rootView, id);
      if (chattingSelPhotoBar == null) {
        break missingId;
      }

      id = R.id.ctt_center;
      TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
      if (cttCenter == null) {
        break missingId;
      }

      id = R.id.ctt_center_right;
      ImageView cttCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (cttCenterRight == null) {
        break missingId;
      }

      id = R.id.gird_view;
      GridView girdView = ViewBindings.findChildViewById(rootView, id);
      if (girdView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.msg_chatting_photos_send;
      ShapeTextView msgChattingPhotosSend = ViewBindings.findChildViewById(rootView, id);
      if (msgChattingPhotosSend == null) {
        break missingId;
      }

      id = R.id.msg_title_container;
      TableLayout msgTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleContainer == null) {
        break missingId;
      }

      id = R.id.next_view;
      ShapeTextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.photo_body;
      ShapeConstraintLayout photoBody = ViewBindings.findChildViewById(rootView, id);
      if (photoBody == null) {
        break missingId;
      }

      id = R.id.photo_menu;
      PhotoMenuView photoMenu = ViewBindings.findChildViewById(rootView, id);
      if (photoMenu == null) {
        break missingId;
      }

      id = R.id.root_menu;
      LinearLayout rootMenu = ViewBindings.findChildViewById(rootView, id);
      if (rootMenu == null) {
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

      // Reached only when all fifteen lookups returned a view, so every argument here is non-null.
      return new FragmentPhotoSelectBinding((ConstraintLayout) rootView, cbMsgChatting,
          chattingSelPhotoBar, cttCenter, cttCenterRight, girdView, imgClose, imgVipMark,
          msgChattingPhotosSend, msgTitleContainer, nextView, photoBody, photoMenu, rootMenu,
          tvChattingPhotosFreeCount, tvChattingRecentPhotosTitle);
    }
    // Example: if both ctt_center and img_close are absent, the search stops at ctt_center because
    // it is checked first. getResourceName then turns that integer id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a missing view from ending up as null in a field marked non-null; the
    // error surfaces at bind time instead of at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
