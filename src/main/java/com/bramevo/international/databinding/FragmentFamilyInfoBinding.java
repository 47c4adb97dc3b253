/*
 * Holds typed references to the views of one inflated layout so callers can reach each child
 * without repeated lookups. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind resolves each expected child by resource ID in a fixed order, binds one nested
 * included layout through that layout's own binding class, and passes all results to the
 * constructor. The instance keeps those references in final fields and exposes the tree's root
 * through getRoot. Nothing can be reassigned after construction, so each newly inflated view tree
 * needs a new binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

/**
 * Implements ViewBinding so generic code can get the root view through getRoot without knowing the
 * concrete layout. Every field points into the same view tree, rooted at rootView.
 */
public final class FragmentFamilyInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the root to ConstraintLayout, so a layout whose top element
   * is another type fails in bind with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding. bind wraps the child found under box_child_layout with
   * FragmentFamilyInfoBoxBinding.bind, so that binding's own fields reach into that subtree.
   */
  @NonNull
  public final FragmentFamilyInfoBoxBinding boxChildLayout;

  @NonNull
  public final HorizontalScrollView boxScrollView;

  @NonNull
  public final ShapeLinearLayout familyForceRoot;

  @NonNull
  public final ConstraintLayout familyFunChildRoot;

  @NonNull
  public final ShapeConstraintLayout familyFunModeRoot;

  @NonNull
  public final TextView familyFunModeTitle;

  @NonNull
  public final ShapeConstraintLayout familyHonorRoot;

  /**
   * Each field's declared class is what bind casts to. The layout element with this ID must be a
   * FlowLayout or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowFamilyTag;

  /**
   * funPic1 to funPic4 and funText1 to funText4 are eight independent lookups. Nothing in this
   * class pairs an image with a text, so any pairing lives in the code that fills them.
   */
  @NonNull
  public final ImageView funPic1;

  @NonNull
  public final ImageView funPic2;

  @NonNull
  public final ImageView funPic3;

  @NonNull
  public final ImageView funPic4;

  @NonNull
  public final TextView funText1;

  @NonNull
  public final TextView funText2;

  @NonNull
  public final TextView funText3;

  @NonNull
  public final TextView funText4;

  @NonNull
  public final ImageView gJoinAvatar;

  @NonNull
  public final TextView gJoinName;

  @NonNull
  public final TextView gJoinNum;

  /**
   * Declared as plain View, so only generic View operations such as visibility and layout params
   * are available without a cast.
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

  /**
   * The three honorPic and three honorText fields are likewise separate lookups with no link
   * between them in this class.
   */
  @NonNull
  public final ImageView honorPic1;

  @NonNull
  public final ImageView honorPic2;

  @NonNull
  public final ImageView honorPic3;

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
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final View membersBottom;

  @NonNull
  public final ShapeLinearLayout membersLayout;

  @NonNull
  public final TextView rankTotalTitle;

  /**
   * The binding only locates the list. The caller must still set a layout manager and an adapter
   * before the RecyclerView shows any rows.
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
   * A ConstraintLayout helper rather than a drawn view. Visibility set on the group is applied to
   * each view it references when the layout is updated.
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
  public final ShapeTextView tvUpLevel;

  @NonNull
  public final View viewBottomCenterBg;

  /**
   * Typed as the custom ShapeBackgroundView rather than View. bind fails with ClassCastException
   * if the element with this ID is some other class.
   */
  @NonNull
  public final ShapeBackgroundView viewBottomTopBg;

  @NonNull
  public final View viewLine;

  public FragmentFamilyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentFamilyInfoBoxBinding boxChildLayout,
      @NonNull HorizontalScrollView boxScrollView, @NonNull ShapeLinearLayout familyForceRoot,
      @NonNull ConstraintLayout familyFunChildRoot,
      @NonNull ShapeConstraintLayout familyFunModeRoot, @NonNull TextView familyFunModeTitle,
      @NonNull ShapeConstraintLayout familyHonorRoot, @NonNull FlowLayout flowFamilyTag,
      @NonNull ImageView funPic1, @NonNull ImageView funPic2, @NonNull ImageView funPic3,
      @NonNull ImageView funPic4, @NonNull TextView funText1, @NonNull TextView funText2,
      @NonNull TextView funText3, @NonNull TextView funText4, @NonNull ImageView gJoinAvatar,
      @NonNull TextView gJoinName, @NonNull TextView gJoinNum, @NonNull View headerBottom,
      @NonNull ShapeLinearLayout headerLayout, @NonNull ImageView headerLayoutBg,
      @NonNull ImageView honorArrow, @NonNull TextView honorMore, @NonNull ImageView honorPic1,
      @NonNull ImageView honorPic2, @NonNull ImageView honorPic3,
      @NonNull ConstraintLayout honorPicRoot, @NonNull TextView honorText1,
      @NonNull TextView honorText2, @NonNull TextView honorText3, @NonNull TextView honorTitle,
      @NonNull ImageView ivCopyId, @NonNull ImageView ivFamilyLevel, @NonNull ImageView ivInvite,
      @NonNull ImageView ivRank, @NonNull View membersBottom,
      @NonNull ShapeLinearLayout membersLayout, @NonNull TextView rankTotalTitle,
      @NonNull RecyclerView recyclerViewMembers, @NonNull RecyclerView recyclerViewTopic,
      @NonNull CommonTopTitleBar title, @NonNull View topicBottom, @NonNull Group topicGroup,
      @NonNull ShapeLinearLayout topicLayout, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvDesc, @NonNull TextView tvDescMore, @NonNull TextView tvForce,
      @NonNull TextView tvForceTitle, @NonNull TextView tvGroupId, @NonNull TextView tvMembersTitle,
      @NonNull TextView tvPowerTotal, @NonNull TextView tvRank, @NonNull TextView tvTopicTitle,
      @NonNull ShapeTextView tvUpLevel, @NonNull View viewBottomCenterBg,
      @NonNull ShapeBackgroundView viewBottomTopBg, @NonNull View viewLine) {
    // Many parameters share a type, for example TextView. Swapping two arguments of the same type
    // still compiles and would bind the wrong view to a field.
    this.rootView = rootView;
    this.boxChildLayout = boxChildLayout;
    this.boxScrollView = boxScrollView;
    this.familyForceRoot = familyForceRoot;
    this.familyFunChildRoot = familyFunChildRoot;
    this.familyFunModeRoot = familyFunModeRoot;
    this.familyFunModeTitle = familyFunModeTitle;
    this.familyHonorRoot = familyHonorRoot;
    this.flowFamilyTag = flowFamilyTag;
    this.funPic1 = funPic1;
    this.funPic2 = funPic2;
    this.funPic3 = funPic3;
    this.funPic4 = funPic4;
    this.funText1 = funText1;
    this.funText2 = funText2;
    this.funText3 = funText3;
    this.funText4 = funText4;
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
    this.ivInvite = ivInvite;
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
    this.tvUpLevel = tvUpLevel;
    this.viewBottomCenterBg = viewBottomCenterBg;
    this.viewBottomTopBg = viewBottomTopBg;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root passed to the constructor. For a binding made by inflate this is the layout's
   * own top view, not the parent, even when attachToParent is true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root element's layout parameters are not resolved against any
   * parent, and nothing is attached.
   */
  @NonNull
  public static FragmentFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the inflated root. A non-null parent still supplies layout
    // parameters for the root element.
    View root = inflater.inflate(R.layout.fragment_family_info, parent, false);
    // Attachment is done by hand after inflation, so the binding's root is the inflated view in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if an expected child is missing. When attachToParent is true, the view has
    // already been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout that contains every ID looked up below.
   */
  @NonNull
  public static FragmentFamilyInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails it still holds the ID that was missing,
    // and the code after the block reports that ID.
    int id;
    // Labeled block used as a forward jump. Any break skips the constructor call and falls through
    // to the throw, so success leaves only by the return inside and failure only by the exception
    // after it.
    missingId: {
      id = R.id.box_child_layout;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class with this ID throws
      // ClassCastException here rather than giving null.
      View boxChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxChildLayout == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups. Children inside the
      // included layout are resolved by that class, not by this method.
      FragmentFamilyInfoBoxBinding binding_boxChildLayout = FragmentFamilyInfoBoxBinding.bind(boxChildLayout);

      // Lookups run in the same order as the constructor parameters, and only the first missing ID
      // is reported. For example, if both tv_desc and view_line are absent, the message names
      // tv_desc, because its check comes first and break stops the scan there. Restoring it would
      // then surface view_line on the next run.
      id = R.id.box_scroll_view;
      HorizontalScrollView boxScrollView = ViewBindings.findChildViewById(rootView, id);
      if (boxScrollView == null) {
        break missingId;
      }

      id = R.id.family_force_root;
      ShapeLinearLayout familyForceRoot = ViewBindings.findChildViewById(rootView, id);
      if (familyForceRoot == null) {
        break missingId;
      }

      id = R.id.family_fun_child_root;
      ConstraintLayout familyFunChildRoot = ViewBindings.findChildViewById(rootView, id);
      if (familyFunChildRoot == null) {
        break missingId;
      }

      id = R.id.family_fun_mode_root;
      ShapeConstraintLayout familyFunModeRoot = ViewBindings.findChildViewById(rootView, id);
      if (familyFunModeRoot == null) {
        break missingId;
      }

      id = R.id.family_fun_mode_title;
      TextView familyFunModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyFunModeTitle == null) {
        break missingId;
      }

      id = R.id.family_honor_root;
      ShapeConstraintLayout familyHonorRoot = ViewBindings.findChildViewById(rootView, id);
      if (familyHonorRoot == null) {
        break missingId;
      }

      id = R.id.flow_family_tag;
      FlowLayout flowFamilyTag = ViewBindings.findChildViewById(rootView, id);
      if (flowFamilyTag == null) {
        break missingId;
      }

      id = R.id.fun_pic1;
      ImageView funPic1 = ViewBindings.findChildViewById(rootView, id);
      if (funPic1 == null) {
        break missingId;
      }

      id = R.id.fun_pic2;
      ImageView funPic2 = ViewBindings.findChildViewById(rootView, id);
      if (funPic2 == null) {
        break missingId;
      }

      id = R.id.fun_pic3;
      ImageView funPic3 = ViewBindings.findChildViewById(rootView, id);
      if (funPic3 == null) {
        break missingId;
      }

      id = R.id.fun_pic4;
      ImageView funPic4 = ViewBindings.findChildViewById(rootView, id);
      if (funPic4 == null) {
        break missingId;
      }

      id = R.id.fun_text1;
      TextView funText1 = ViewBindings.findChildViewById(rootView, id);
      if (funText1 == null) {
        break missingId;
      }

      id = R.id.fun_text2;
      TextView funText2 = ViewBindings.findChildViewById(rootView, id);
      if (funText2 == null) {
        break missingId;
      }

      id = R.id.fun_text3;
      TextView funText3 = ViewBindings.findChildViewById(rootView, id);
      if (funText3 == null) {
        break missingId;
      }

      id = R.id.fun_text4;
      TextView funText4 = ViewBindings.findChildViewById(rootView, id);
      if (funText4 == null) {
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

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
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

      // Group extends View, so this same lookup finds the helper element even though it draws
      // nothing.
      id = R.id.topic_group;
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

      id = R.id.tv_up_level;
      ShapeTextView tvUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLevel == null) {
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

      // Last lookup. Reaching the constructor below means every one of the IDs above was found
      // with a matching class.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All child lookups have already succeeded when this cast runs. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-ID exception.
      return new FragmentFamilyInfoBinding((ConstraintLayout) rootView, binding_boxChildLayout,
          boxScrollView, familyForceRoot, familyFunChildRoot, familyFunModeRoot,
          familyFunModeTitle, familyHonorRoot, flowFamilyTag, funPic1, funPic2, funPic3, funPic4,
          funText1, funText2, funText3, funText4, gJoinAvatar, gJoinName, gJoinNum, headerBottom,
          headerLayout, headerLayoutBg, honorArrow, honorMore, honorPic1, honorPic2, honorPic3,
          honorPicRoot, honorText1, honorText2, honorText3, honorTitle, ivCopyId, ivFamilyLevel,
          ivInvite, ivRank, membersBottom, membersLayout, rankTotalTitle, recyclerViewMembers,
          recyclerViewTopic, title, topicBottom, topicGroup, topicLayout, tvCommit, tvDesc,
          tvDescMore, tvForce, tvForceTitle, tvGroupId, tvMembersTitle, tvPowerTotal, tvRank,
          tvTopicTitle, tvUpLevel, viewBottomCenterBg, viewBottomTopBg, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, ending for example in id/tv_desc, so the message names the layout
    // element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never get back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
