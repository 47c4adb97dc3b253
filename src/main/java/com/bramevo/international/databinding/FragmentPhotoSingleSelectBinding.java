/*
 * Holds typed references to the views of the fragment_photo_single_select layout. Creation always
 * goes through bind, reached either directly or from one of the two inflate overloads. bind checks
 * fifteen child ids in a fixed sequence and either passes every view it found to the constructor
 * or throws an exception that names the first id with no matching view. After construction every
 * field is final, so the binding keeps pointing at the same view objects for its whole life.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.media.selector.view.HackyViewPager;
import com.bramevo.international.R;

public final class FragmentPhotoSingleSelectBinding implements ViewBinding {
  /**
   * The layout's top view, taken from the view handed to bind by casting it rather than by an id
   * lookup, and returned from getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeBackgroundView bgBottomView;

  @NonNull
  public final ShapeBackgroundView bgTopView;

  @NonNull
  public final CheckBox cbMsgChatting;

  @NonNull
  public final ConstraintLayout chattingSelPhotoBar;

  @NonNull
  public final ImageView cttLeft;

  @NonNull
  public final FrameLayout cttRight;

  @NonNull
  public final ShapeTextView doneTextView;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final ShapeTextView msgChattingPhotosSend;

  @NonNull
  public final TableLayout msgTitleContainer;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final AppCompatTextView selectView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvChattingPhotosFreeCount;

  @NonNull
  public final TextView tvChattingRecentPhotosTitle;

  /**
   * Only assigns fields; it performs no lookups and no null checks. Those guarantees come from
   * bind, which calls this only after all fifteen children were found.
   */
  public FragmentPhotoSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bgBottomView, @NonNull ShapeBackgroundView bgTopView,
      @NonNull CheckBox cbMsgChatting, @NonNull ConstraintLayout chattingSelPhotoBar,
      @NonNull ImageView cttLeft, @NonNull FrameLayout cttRight,
      @NonNull ShapeTextView doneTextView, @NonNull ImageView imgVipMark,
      @NonNull ShapeTextView msgChattingPhotosSend, @NonNull TableLayout msgTitleContainer,
      @NonNull HackyViewPager pager, @NonNull AppCompatTextView selectView,
      @NonNull RelativeLayout title, @NonNull TextView tvChattingPhotosFreeCount,
      @NonNull TextView tvChattingRecentPhotosTitle) {
    this.root = rootView;
    this.bgBottomView = bgBottomView;
    this.bgTopView = bgTopView;
    this.cbMsgChatting = cbMsgChatting;
    this.chattingSelPhotoBar = chattingSelPhotoBar;
    this.cttLeft = cttLeft;
    this.cttRight = cttRight;
    this.doneTextView = doneTextView;
    this.imgVipMark = imgVipMark;
    this.msgChattingPhotosSend = msgChattingPhotosSend;
    this.msgTitleContainer = msgTitleContainer;
    this.pager = pager;
    this.selectView = selectView;
    this.title = title;
    this.tvChattingPhotosFreeCount = tvChattingPhotosFreeCount;
    this.tvChattingRecentPhotosTitle = tvChattingRecentPhotosTitle;
  }

  /**
   * Returns the view to put on screen; the child references in this binding are valid only for
   * views inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentPhotoSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach the view, so it returns the inflated root rather than the
   * parent, and bind can cast that root. The parent is used only to build fitting layout params.
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPhotoSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child below rootView in the order the fields are declared and gives up at
   * the first child that is absent. rootView must be this layout's top ConstraintLayout; any other
   * type fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static FragmentPhotoSingleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block know which lookup
      // failed.
      id = R.id.bg_bottom_view;
      ShapeBackgroundView bgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomView == null) {
        break missingId;
      }

      id = R.id.bg_top_view;
      ShapeBackgroundView bgTopView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopView == null) {
        break missingId;
      }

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

      id = R.id.ctt_left;
      ImageView cttLeft = ViewBindings.findChildViewById(rootView, id);
      if (cttLeft == null) {
        break missingId;
      }

      id = R.id.ctt_right;
      FrameLayout cttRight = ViewBindings.findChildViewById(rootView, id);
      if (cttRight == null) {
        break missingId;
      }

      id = R.id.done_text_view;
      ShapeTextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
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

      // pager is looked up like any other child, so a layout variant without this view fails here,
      // even though later views such as title might still be present.
      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.select_view;
      AppCompatTextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Only reachable after all fifteen searches returned views, so each constructor argument is
      // non-null.
      return new FragmentPhotoSingleSelectBinding((ConstraintLayout) rootView, bgBottomView,
          bgTopView, cbMsgChatting, chattingSelPhotoBar, cttLeft, cttRight, doneTextView,
          imgVipMark, msgChattingPhotosSend, msgTitleContainer, pager, selectView, title,
          tvChattingPhotosFreeCount, tvChattingRecentPhotosTitle);
    }
    // Example: if bg_bottom_view is missing, id still holds its value, and getResourceName turns
    // it into a name of the form package:id/bg_bottom_view, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a binding with a null field, makes a missing view fail
    // at bind time instead of at some later call on that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
