/*
 * Binds the view_vip_group_chat_info layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up twenty child views by ID and passes them, with the root
 * cast to ConstraintLayout, to the constructor. An instance built through bind has every field
 * set, because bind throws at the first ID it cannot find instead of returning a partial binding.
 * The object holds only these final references, so binding a different view tree means calling
 * bind again.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.customview.ShowMoreTextView;

public final class ViewVipGroupChatInfoBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind obtains it by casting the view
   * it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gJoinAvatar;

  @NonNull
  public final ShowMoreTextView gJoinDesc;

  @NonNull
  public final TextView gJoinName;

  @NonNull
  public final ShapeTextView gJoinNow;

  @NonNull
  public final TextView gJoinNum;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; the same holds
   * for membersBottom and topicBottom.
   */
  @NonNull
  public final View headerBottom;

  @NonNull
  public final ShapeLinearLayout headerLayout;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final View membersBottom;

  @NonNull
  public final ShapeLinearLayout membersLayout;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final View topicBottom;

  @NonNull
  public final ShapeLinearLayout topicLayout;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final ShapeTextView tvLanguage;

  @NonNull
  public final TextView tvMembersTitle;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Stores each view as given, with no checks; bind is the path that guarantees none is null, so a
   * direct caller must pass non-null views itself.
   */
  public ViewVipGroupChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gJoinAvatar, @NonNull ShowMoreTextView gJoinDesc,
      @NonNull TextView gJoinName, @NonNull ShapeTextView gJoinNow, @NonNull TextView gJoinNum,
      @NonNull View headerBottom, @NonNull ShapeLinearLayout headerLayout,
      @NonNull ImageView ivCopyId, @NonNull ImageView ivErCode, @NonNull View membersBottom,
      @NonNull ShapeLinearLayout membersLayout, @NonNull RecyclerView recyclerViewMembers,
      @NonNull RecyclerView recyclerViewTopic, @NonNull CommonTopTitleBar title,
      @NonNull View topicBottom, @NonNull ShapeLinearLayout topicLayout,
      @NonNull TextView tvGroupId, @NonNull ShapeTextView tvLanguage,
      @NonNull TextView tvMembersTitle, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.gJoinAvatar = gJoinAvatar;
    this.gJoinDesc = gJoinDesc;
    this.gJoinName = gJoinName;
    this.gJoinNow = gJoinNow;
    this.gJoinNum = gJoinNum;
    this.headerBottom = headerBottom;
    this.headerLayout = headerLayout;
    this.ivCopyId = ivCopyId;
    this.ivErCode = ivErCode;
    this.membersBottom = membersBottom;
    this.membersLayout = membersLayout;
    this.recyclerViewMembers = recyclerViewMembers;
    this.recyclerViewTopic = recyclerViewTopic;
    this.title = title;
    this.topicBottom = topicBottom;
    this.topicLayout = topicLayout;
    this.tvGroupId = tvGroupId;
    this.tvLanguage = tvLanguage;
    this.tvMembersTitle = tvMembersTitle;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is the view to add to a window or parent when inflate was called
    // without attaching.
    return rootView;
  }

  @NonNull
  public static ViewVipGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a parent; use
    // the three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from its
    // layout attributes; attachToRoot stays false so the call returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_vip_group_chat_info, parent, false);
    // Adding the view by hand after inflating gives the same attached result while keeping root
    // pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipGroupChatInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any missing view breaks out of this block, skipping the constructor call and falling through
    // to the exception below; reaching the end of the block always returns.
    missingId: {
      // Each ID is assigned before its lookup, so the order of these steps decides which ID is
      // reported; if both g_join_avatar and title are missing, only g_join_avatar is named.
      id = R.id.g_join_avatar;
      ImageView gJoinAvatar = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search, so later views are not looked up at all.
      if (gJoinAvatar == null) {
        break missingId;
      }

      id = R.id.g_join_desc;
      ShowMoreTextView gJoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (gJoinDesc == null) {
        break missingId;
      }

      id = R.id.g_join_name;
      TextView gJoinName = ViewBindings.findChildViewById(rootView, id);
      if (gJoinName == null) {
        break missingId;
      }

      id = R.id.g_join_now;
      ShapeTextView gJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (gJoinNow == null) {
        break missingId;
      }

      id = R.id.g_join_num;
      TextView gJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (gJoinNum == null) {
        break missingId;
      }

      id = R.id.header_bottom;
      View headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ShapeLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.iv_er_code;
      ImageView ivErCode = ViewBindings.findChildViewById(rootView, id);
      if (ivErCode == null) {
        break missingId;
      }

      id = R.id.members_bottom;
      View membersBottom = ViewBindings.findChildViewById(rootView, id);
      if (membersBottom == null) {
        break missingId;
      }

      id = R.id.members_layout;
      ShapeLinearLayout membersLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.recycler_view_topic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_bottom;
      View topicBottom = ViewBindings.findChildViewById(rootView, id);
      if (topicBottom == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      ShapeLinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_language;
      ShapeTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_members_title;
      TextView tvMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the argument order must match the constructor's
      // parameter order, where several neighbours share a type and a swap would still compile.
      return new ViewVipGroupChatInfoBinding((ConstraintLayout) rootView, gJoinAvatar, gJoinDesc,
          gJoinName, gJoinNow, gJoinNum, headerBottom, headerLayout, ivCopyId, ivErCode,
          membersBottom, membersLayout, recyclerViewMembers, recyclerViewTopic, title, topicBottom,
          topicLayout, tvGroupId, tvLanguage, tvMembersTitle, tvTopicTitle);
    }
    // Converts the numeric ID into its full resource name so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the first missing ID; no binding is returned for a
    // layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
