/*
 * Keeps typed references to the views of the fragment_join_family layout so callers read fields
 * instead of repeating id lookups. The two inflate methods build the view tree and pass its root
 * to bind, and bind can also be called on a root that already exists. bind looks up 43 child ids
 * in a fixed order and throws at the first one that is absent. Only when every lookup succeeds
 * does it pass the views to the constructor, with the root cast to ConstraintLayout. The fields
 * are final, so one binding stays tied to one view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentJoinFamilyBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object that bind received, narrowed to ConstraintLayout.
   * getRoot hands it out, so it is the one view callers need to show the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the framework's ShapeConstraintLayout, not a plain ConstraintLayout. The generic
   * lookup in bind casts its result to this type, so if the layout's tag for family_honor_root
   * changes, bind fails with ClassCastException unless this field and its local variable in bind
   * change too.
   */
  @NonNull
  public final ShapeConstraintLayout familyHonorRoot;

  @NonNull
  public final FlowLayout flowFamilyTag;

  @NonNull
  public final ImageView gJoinAvatar;

  @NonNull
  public final TextView gJoinName;

  @NonNull
  public final TextView gJoinNum;

  /**
   * Held as a plain View, like membersBottom, topicBottom and the other View-typed fields, so only
   * base View methods such as visibility and listeners are available on it without a cast.
   */
  @NonNull
  public final View headerBottom;

  @NonNull
  public final ShapeLinearLayout headerLayout;

  @NonNull
  public final ImageView headerLayoutBg;

  @NonNull
  public final ImageView honorArrow;

  @NonNull
  public final TextView honorMore;

  @NonNull
  public final ImageView honorPic1;

  @NonNull
  public final ImageView honorPic2;

  @NonNull
  public final ImageView honorPic3;

  /**
   * A ConstraintLayout inside the root, separate from rootView. Every other view is found from the
   * root, never through this view, so this field is not needed to reach any child.
   */
  @NonNull
  public final ConstraintLayout honorPicRoot;

  @NonNull
  public final TextView honorText1;

  @NonNull
  public final TextView honorText2;

  @NonNull
  public final TextView honorText3;

  @NonNull
  public final TextView honorTitle;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivFamilyLevel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final View membersBottom;

  @NonNull
  public final ShapeLinearLayout membersLayout;

  @NonNull
  public final TextView rankTotalTitle;

  /**
   * Only the reference is stored, and nothing in this class sets an adapter, so the list shows
   * whatever callers attach. recyclerViewTopic works the same way.
   */
  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final View topicBottom;

  /**
   * A ConstraintLayout Group draws nothing itself, and changing its visibility applies to the
   * views it references in the layout, so one visibility call here can show or hide several views
   * at once.
   */
  @NonNull
  public final Group topicGroup;

  @NonNull
  public final ShapeLinearLayout topicLayout;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescMore;

  @NonNull
  public final TextView tvForce;

  @NonNull
  public final TextView tvForceTitle;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvMembersTitle;

  @NonNull
  public final TextView tvPowerTotal;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View viewBottomCenterBg;

  @NonNull
  public final ShapeBackgroundView viewBottomTopBg;

  @NonNull
  public final View viewLine;

  /**
   * Called directly, it stores whatever views it gets. The NonNull annotations are not checked at
   * run time, so passing null or views from different trees is not caught here.
   */
  public FragmentJoinFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout familyHonorRoot, @NonNull FlowLayout flowFamilyTag,
      @NonNull ImageView gJoinAvatar, @NonNull TextView gJoinName, @NonNull TextView gJoinNum,
      @NonNull View headerBottom, @NonNull ShapeLinearLayout headerLayout,
      @NonNull ImageView headerLayoutBg, @NonNull ImageView honorArrow, @NonNull TextView honorMore,
      @NonNull ImageView honorPic1, @NonNull ImageView honorPic2, @NonNull ImageView honorPic3,
      @NonNull ConstraintLayout honorPicRoot, @NonNull TextView honorText1,
      @NonNull TextView honorText2, @NonNull TextView honorText3, @NonNull TextView honorTitle,
      @NonNull ImageView ivCopyId, @NonNull ImageView ivFamilyLevel, @NonNull ImageView ivRank,
      @NonNull View membersBottom, @NonNull ShapeLinearLayout membersLayout,
      @NonNull TextView rankTotalTitle, @NonNull RecyclerView recyclerViewMembers,
      @NonNull RecyclerView recyclerViewTopic, @NonNull CommonTopTitleBar title,
      @NonNull View topicBottom, @NonNull Group topicGroup, @NonNull ShapeLinearLayout topicLayout,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvDesc, @NonNull TextView tvDescMore,
      @NonNull TextView tvForce, @NonNull TextView tvForceTitle, @NonNull TextView tvGroupId,
      @NonNull TextView tvMembersTitle, @NonNull TextView tvPowerTotal, @NonNull TextView tvRank,
      @NonNull TextView tvTopicTitle, @NonNull View viewBottomCenterBg,
      @NonNull ShapeBackgroundView viewBottomTopBg, @NonNull View viewLine) {
    // Each argument goes into the field of the same name. Being final, these fields are set only
    // here and never change afterwards.
    this.rootView = rootView;
    this.familyHonorRoot = familyHonorRoot;
    this.flowFamilyTag = flowFamilyTag;
    this.gJoinAvatar = gJoinAvatar;
    this.gJoinName = gJoinName;
    this.gJoinNum = gJoinNum;
    this.headerBottom = headerBottom;
    this.headerLayout = headerLayout;
    this.headerLayoutBg = headerLayoutBg;
    this.honorArrow = honorArrow;
    this.honorMore = honorMore;
    this.honorPic1 = honorPic1;
    this.honorPic2 = honorPic2;
    this.honorPic3 = honorPic3;
    this.honorPicRoot = honorPicRoot;
    this.honorText1 = honorText1;
    this.honorText2 = honorText2;
    this.honorText3 = honorText3;
    this.honorTitle = honorTitle;
    this.ivCopyId = ivCopyId;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivRank = ivRank;
    this.membersBottom = membersBottom;
    this.membersLayout = membersLayout;
    this.rankTotalTitle = rankTotalTitle;
    this.recyclerViewMembers = recyclerViewMembers;
    this.recyclerViewTopic = recyclerViewTopic;
    this.title = title;
    this.topicBottom = topicBottom;
    this.topicGroup = topicGroup;
    this.topicLayout = topicLayout;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvDescMore = tvDescMore;
    this.tvForce = tvForce;
    this.tvForceTitle = tvForceTitle;
    this.tvGroupId = tvGroupId;
    this.tvMembersTitle = tvMembersTitle;
    this.tvPowerTotal = tvPowerTotal;
    this.tvRank = tvRank;
    this.tvTopicTitle = tvTopicTitle;
    this.viewBottomCenterBg = viewBottomCenterBg;
    this.viewBottomTopBg = viewBottomTopBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from. The
    // root's own layout width and height attributes are therefore dropped, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. With true the inflater
    // would return parent instead of the new root, and bind needs the new root itself. Attaching
    // is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_join_family, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinFamilyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores its id before the lookup and breaks out of this block when the view is
    // absent. The return at the end is reached only when all 43 lookups find a view.
    missingId: {
      id = R.id.family_honor_root;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // carries the id, which is what triggers the break.
      ShapeConstraintLayout familyHonorRoot = ViewBindings.findChildViewById(rootView, id);
      if (familyHonorRoot == null) {
        break missingId;
      }

      id = R.id.flow_family_tag;
      FlowLayout flowFamilyTag = ViewBindings.findChildViewById(rootView, id);
      if (flowFamilyTag == null) {
        break missingId;
      }

      id = R.id.g_join_avatar;
      ImageView gJoinAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gJoinAvatar == null) {
        break missingId;
      }

      id = R.id.g_join_name;
      TextView gJoinName = ViewBindings.findChildViewById(rootView, id);
      if (gJoinName == null) {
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

      id = R.id.header_layout_bg;
      ImageView headerLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutBg == null) {
        break missingId;
      }

      id = R.id.honor_arrow;
      ImageView honorArrow = ViewBindings.findChildViewById(rootView, id);
      if (honorArrow == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are absent only the first is
      // reported. With both honor_more and tv_rank absent, the break happens here with id set to
      // R.id.honor_more, and tv_rank is never checked.
      id = R.id.honor_more;
      TextView honorMore = ViewBindings.findChildViewById(rootView, id);
      if (honorMore == null) {
        break missingId;
      }

      id = R.id.honor_pic1;
      ImageView honorPic1 = ViewBindings.findChildViewById(rootView, id);
      if (honorPic1 == null) {
        break missingId;
      }

      id = R.id.honor_pic2;
      ImageView honorPic2 = ViewBindings.findChildViewById(rootView, id);
      if (honorPic2 == null) {
        break missingId;
      }

      id = R.id.honor_pic3;
      ImageView honorPic3 = ViewBindings.findChildViewById(rootView, id);
      if (honorPic3 == null) {
        break missingId;
      }

      id = R.id.honor_pic_root;
      ConstraintLayout honorPicRoot = ViewBindings.findChildViewById(rootView, id);
      if (honorPicRoot == null) {
        break missingId;
      }

      id = R.id.honor_text1;
      TextView honorText1 = ViewBindings.findChildViewById(rootView, id);
      if (honorText1 == null) {
        break missingId;
      }

      id = R.id.honor_text2;
      TextView honorText2 = ViewBindings.findChildViewById(rootView, id);
      if (honorText2 == null) {
        break missingId;
      }

      id = R.id.honor_text3;
      TextView honorText3 = ViewBindings.findChildViewById(rootView, id);
      if (honorText3 == null) {
        break missingId;
      }

      id = R.id.honor_title;
      TextView honorTitle = ViewBindings.findChildViewById(rootView, id);
      if (honorTitle == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.iv_family_level;
      ImageView ivFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLevel == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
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

      id = R.id.rank_total_title;
      TextView rankTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTotalTitle == null) {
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

      id = R.id.topic_group;
      // Group is a View subclass, so it is found the same way as the visible views even though it
      // draws nothing.
      Group topicGroup = ViewBindings.findChildViewById(rootView, id);
      if (topicGroup == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      ShapeLinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_more;
      TextView tvDescMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMore == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_force_title;
      TextView tvForceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForceTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_members_title;
      TextView tvMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersTitle == null) {
        break missingId;
      }

      id = R.id.tv_power_total;
      TextView tvPowerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTotal == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_center_bg;
      View viewBottomCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCenterBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_top_bg;
      ShapeBackgroundView viewBottomTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTopBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast requires the root to be a
      // ConstraintLayout, and a root of another type throws ClassCastException here, only after
      // all child lookups have passed.
      return new FragmentJoinFamilyBinding((ConstraintLayout) rootView, familyHonorRoot,
          flowFamilyTag, gJoinAvatar, gJoinName, gJoinNum, headerBottom, headerLayout,
          headerLayoutBg, honorArrow, honorMore, honorPic1, honorPic2, honorPic3, honorPicRoot,
          honorText1, honorText2, honorText3, honorTitle, ivCopyId, ivFamilyLevel, ivRank,
          membersBottom, membersLayout, rankTotalTitle, recyclerViewMembers, recyclerViewTopic,
          title, topicBottom, topicGroup, topicLayout, tvCommit, tvDesc, tvDescMore, tvForce,
          tvForceTitle, tvGroupId, tvMembersTitle, tvPowerTotal, tvRank, tvTopicTitle,
          viewBottomCenterBg, viewBottomTopBg, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so with view_line absent the message ends in id/view_line instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout lacking a required view fails at bind
    // time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
