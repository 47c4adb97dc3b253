/*
 * Wraps the dialog_group_user_card layout so its child views are reached through typed final
 * fields rather than repeated id lookups. A holder comes from inflate, which inflates the layout
 * and passes the root to bind, or from bind on a root inflated elsewhere. bind finds forty-seven
 * children by id in a fixed order. It builds the holder only when every one of them is present, so
 * each field is non-null once an instance exists. The first id that is not found ends the search,
 * and a NullPointerException naming that id's resource is thrown.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.bizview.VipGroupUserActionView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class DialogGroupUserCardBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout only after every child
   * lookup has succeeded, so a root of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper with an id. It is looked up and held like any other
   * child, even though it only positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ShapeLinearLayout bgAt;

  @NonNull
  public final ShapeFrameLayout bgFollow;

  @NonNull
  public final ShapeFrameLayout bgSentGift;

  @NonNull
  public final Barrier bottomBtnBarrier;

  @NonNull
  public final ImageView flFamily;

  @NonNull
  public final ShapeFrameLayout flGiftWallBg;

  /**
   * Group is a ConstraintLayout helper whose visibility, when changed, is applied to the views it
   * references. Toggling this one field can therefore show or hide several views at once.
   */
  @NonNull
  public final Group groupFamily;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ImageView headerViewApng;

  @NonNull
  public final Barrier headerViewBarrierBottom;

  @NonNull
  public final ImageView heroHeaderImg;

  /**
   * Declared with a custom view type. The generic lookup in bind casts to this type when the
   * result is assigned, so an id bound to a view of another class fails with ClassCastException at
   * that step.
   */
  @NonNull
  public final LiveSvgImageView heroHeaderSvg;

  @NonNull
  public final ImageView imDistance;

  @NonNull
  public final ImageView imReport;

  @NonNull
  public final ImageView imRole;

  @NonNull
  public final TextView imRoleFamily;

  @NonNull
  public final ImageView imVipBadge;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivFamilyAvatar;

  @NonNull
  public final ImageView ivFamilyLevel;

  @NonNull
  public final ImageView ivFamilyLine1;

  @NonNull
  public final ImageView ivFamilyLine2;

  @NonNull
  public final ImageView ivFamilyRight;

  @NonNull
  public final ImageView ivGiftWallBgCenter;

  @NonNull
  public final ImageView ivGiftWallBgStart;

  @NonNull
  public final ImageView ivGiftWallNew;

  @NonNull
  public final ImageView ivGiftWallOne;

  @NonNull
  public final ImageView ivGiftWallRight;

  @NonNull
  public final ImageView ivGiftWallThree;

  @NonNull
  public final ImageView ivGiftWallTwo;

  @NonNull
  public final ImageView miniBg;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View outClickView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvFamilyLocation;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyPower;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvGiftWall;

  @NonNull
  public final TextView tvGiftWallCount;

  @NonNull
  public final TextView tvGiftWallEmpty;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final ShapeTextView tvSentGift;

  /**
   * Custom view type from the app's own UI package. The same cast rule as the other custom types
   * applies when bind assigns it.
   */
  @NonNull
  public final VipGroupUserActionView viewUserAction;

  /**
   * Stores each reference as given, with no checks of its own. The non-null guarantee holds only
   * when the caller is bind, which has already tested every argument.
   */
  public DialogGroupUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull ShapeLinearLayout bgAt,
      @NonNull ShapeFrameLayout bgFollow, @NonNull ShapeFrameLayout bgSentGift,
      @NonNull Barrier bottomBtnBarrier, @NonNull ImageView flFamily,
      @NonNull ShapeFrameLayout flGiftWallBg, @NonNull Group groupFamily,
      @NonNull ImageView headerView, @NonNull ImageView headerViewApng,
      @NonNull Barrier headerViewBarrierBottom, @NonNull ImageView heroHeaderImg,
      @NonNull LiveSvgImageView heroHeaderSvg, @NonNull ImageView imDistance,
      @NonNull ImageView imReport, @NonNull ImageView imRole, @NonNull TextView imRoleFamily,
      @NonNull ImageView imVipBadge, @NonNull ImageView imgDelete, @NonNull ImageView ivFamilyAvatar,
      @NonNull ImageView ivFamilyLevel, @NonNull ImageView ivFamilyLine1,
      @NonNull ImageView ivFamilyLine2, @NonNull ImageView ivFamilyRight,
      @NonNull ImageView ivGiftWallBgCenter, @NonNull ImageView ivGiftWallBgStart,
      @NonNull ImageView ivGiftWallNew, @NonNull ImageView ivGiftWallOne,
      @NonNull ImageView ivGiftWallRight, @NonNull ImageView ivGiftWallThree,
      @NonNull ImageView ivGiftWallTwo, @NonNull ImageView miniBg, @NonNull View outClickView,
      @NonNull View topLine, @NonNull TextView tvDesc, @NonNull TextView tvFamilyCount,
      @NonNull TextView tvFamilyLocation, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyPower, @NonNull ShapeTextView tvFollow, @NonNull TextView tvGiftWall,
      @NonNull TextView tvGiftWallCount, @NonNull TextView tvGiftWallEmpty,
      @NonNull ShapeTextView tvName, @NonNull TextView tvProfile, @NonNull ShapeTextView tvSentGift,
      @NonNull VipGroupUserActionView viewUserAction) {
    // Assignments are independent, so their order has no effect. Each view stays owned by the
    // layout tree and this object only keeps references to it.
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.bgAt = bgAt;
    this.bgFollow = bgFollow;
    this.bgSentGift = bgSentGift;
    this.bottomBtnBarrier = bottomBtnBarrier;
    this.flFamily = flFamily;
    this.flGiftWallBg = flGiftWallBg;
    this.groupFamily = groupFamily;
    this.headerView = headerView;
    this.headerViewApng = headerViewApng;
    this.headerViewBarrierBottom = headerViewBarrierBottom;
    this.heroHeaderImg = heroHeaderImg;
    this.heroHeaderSvg = heroHeaderSvg;
    this.imDistance = imDistance;
    this.imReport = imReport;
    this.imRole = imRole;
    this.imRoleFamily = imRoleFamily;
    this.imVipBadge = imVipBadge;
    this.imgDelete = imgDelete;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.ivFamilyLevel = ivFamilyLevel;
    this.ivFamilyLine1 = ivFamilyLine1;
    this.ivFamilyLine2 = ivFamilyLine2;
    this.ivFamilyRight = ivFamilyRight;
    this.ivGiftWallBgCenter = ivGiftWallBgCenter;
    this.ivGiftWallBgStart = ivGiftWallBgStart;
    this.ivGiftWallNew = ivGiftWallNew;
    this.ivGiftWallOne = ivGiftWallOne;
    this.ivGiftWallRight = ivGiftWallRight;
    this.ivGiftWallThree = ivGiftWallThree;
    this.ivGiftWallTwo = ivGiftWallTwo;
    this.miniBg = miniBg;
    this.outClickView = outClickView;
    this.topLine = topLine;
    this.tvDesc = tvDesc;
    this.tvFamilyCount = tvFamilyCount;
    this.tvFamilyLocation = tvFamilyLocation;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyPower = tvFamilyPower;
    this.tvFollow = tvFollow;
    this.tvGiftWall = tvGiftWall;
    this.tvGiftWallCount = tvGiftWallCount;
    this.tvGiftWallEmpty = tvGiftWallEmpty;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvSentGift = tvSentGift;
    this.viewUserAction = viewUserAction;
  }

  /**
   * Meets the ViewBinding contract by returning the same ConstraintLayout that bind received.
   * Callers hand this view to whatever hosts the content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same instance across calls; nothing here re-inflates or replaces it.
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then creates no LayoutParams for the root, so layout
   * attributes on the root element are dropped until the view is added somewhere.
   */
  @NonNull
  public static DialogGroupUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch below is never
    // reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to that parent. When
   * attachToParent is true, parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static DialogGroupUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. Attaching is done by hand below, so the
    // returned root is the layout root and not the parent it was added to.
    View root = inflater.inflate(R.layout.dialog_group_user_card, parent, false);
    if (attachToParent) {
      // Adds the already-inflated root as the last child of parent. This runs before bind, so if a
      // child is missing, the root stays attached when the exception is thrown.
      parent.addView(root);
    }
    // Child lookups happen only after inflation and any attaching, so the same checks run
    // whichever inflate overload was used.
    return bind(root);
  }

  /**
   * Expects the root of this layout, or a view holding the same ids beneath it. Children are
   * searched for under rootView; a match on rootView's own id is not used. No partial object is
   * ever returned: a missing child throws, and success yields a fully populated holder.
   */
  @NonNull
  public static DialogGroupUserCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // A labelled block stands in for early returns. A break skips the constructor call and drops
    // to the error path, while falling off the end never happens because the block ends in a
    // return.
    missingId: {
      // First lookup in the chain. If even this id is absent, id still holds barrier_top when the
      // block is left, and the error names it.
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // Worked case: if barrier_top is found but bg_at is not, id now holds R.id.bg_at and the
      // break leaves it there, so the message reports the bg_at entry rather than barrier_top.
      id = R.id.bg_at;
      ShapeLinearLayout bgAt = ViewBindings.findChildViewById(rootView, id);
      if (bgAt == null) {
        break missingId;
      }

      id = R.id.bg_follow;
      ShapeFrameLayout bgFollow = ViewBindings.findChildViewById(rootView, id);
      if (bgFollow == null) {
        break missingId;
      }

      id = R.id.bg_sent_gift;
      ShapeFrameLayout bgSentGift = ViewBindings.findChildViewById(rootView, id);
      if (bgSentGift == null) {
        break missingId;
      }

      id = R.id.bottom_btn_barrier;
      Barrier bottomBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBarrier == null) {
        break missingId;
      }

      id = R.id.fl_family;
      ImageView flFamily = ViewBindings.findChildViewById(rootView, id);
      if (flFamily == null) {
        break missingId;
      }

      id = R.id.fl_gift_wall_bg;
      ShapeFrameLayout flGiftWallBg = ViewBindings.findChildViewById(rootView, id);
      if (flGiftWallBg == null) {
        break missingId;
      }

      // Group lookups work like any view's, because the helper sits in the hierarchy with its own
      // id.
      id = R.id.group_family;
      Group groupFamily = ViewBindings.findChildViewById(rootView, id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view_apng;
      ImageView headerViewApng = ViewBindings.findChildViewById(rootView, id);
      if (headerViewApng == null) {
        break missingId;
      }

      id = R.id.header_view_barrier_bottom;
      Barrier headerViewBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerViewBarrierBottom == null) {
        break missingId;
      }

      id = R.id.hero_header_img;
      ImageView heroHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (heroHeaderImg == null) {
        break missingId;
      }

      // Type inference picks LiveSvgImageView for the generic result. A view of another class
      // under this id throws ClassCastException here, before the null check runs.
      id = R.id.hero_header_svg;
      LiveSvgImageView heroHeaderSvg = ViewBindings.findChildViewById(rootView, id);
      if (heroHeaderSvg == null) {
        break missingId;
      }

      id = R.id.im_distance;
      ImageView imDistance = ViewBindings.findChildViewById(rootView, id);
      if (imDistance == null) {
        break missingId;
      }

      id = R.id.im_report;
      ImageView imReport = ViewBindings.findChildViewById(rootView, id);
      if (imReport == null) {
        break missingId;
      }

      id = R.id.im_role;
      ImageView imRole = ViewBindings.findChildViewById(rootView, id);
      if (imRole == null) {
        break missingId;
      }

      id = R.id.im_role_family;
      TextView imRoleFamily = ViewBindings.findChildViewById(rootView, id);
      if (imRoleFamily == null) {
        break missingId;
      }

      id = R.id.im_vip_badge;
      ImageView imVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (imVipBadge == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar;
      ImageView ivFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_family_level;
      ImageView ivFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLevel == null) {
        break missingId;
      }

      id = R.id.iv_family_line_1;
      ImageView ivFamilyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLine1 == null) {
        break missingId;
      }

      id = R.id.iv_family_line_2;
      ImageView ivFamilyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLine2 == null) {
        break missingId;
      }

      id = R.id.iv_family_right;
      ImageView ivFamilyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyRight == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_bg_center;
      ImageView ivGiftWallBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_bg_start;
      ImageView ivGiftWallBgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallBgStart == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_new;
      ImageView ivGiftWallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallNew == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_one;
      ImageView ivGiftWallOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_right;
      ImageView ivGiftWallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallRight == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_three;
      ImageView ivGiftWallThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallThree == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_two;
      ImageView ivGiftWallTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallTwo == null) {
        break missingId;
      }

      id = R.id.mini_bg;
      ImageView miniBg = ViewBindings.findChildViewById(rootView, id);
      if (miniBg == null) {
        break missingId;
      }

      // Declared as View, so this step can only fail by the id being absent, never by the view's
      // class.
      id = R.id.out_click_view;
      View outClickView = ViewBindings.findChildViewById(rootView, id);
      if (outClickView == null) {
        break missingId;
      }

      // Also declared as plain View, so this lookup has no type constraint either.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tv_family_location;
      TextView tvFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLocation == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_power;
      TextView tvFamilyPower = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPower == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall;
      TextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall_count;
      TextView tvGiftWallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall_empty;
      TextView tvGiftWallEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_sent_gift;
      ShapeTextView tvSentGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSentGift == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after its null check means all forty-seven children were
      // found.
      id = R.id.view_user_action;
      VipGroupUserActionView viewUserAction = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAction == null) {
        break missingId;
      }

      // The cast of rootView happens only on this success path, after all child checks. The
      // argument order must match the constructor's parameter order exactly, because many
      // neighbouring parameters share a type and a swap would still compile.
      return new DialogGroupUserCardBinding((ConstraintLayout) rootView, barrierTop, bgAt, bgFollow,
          bgSentGift, bottomBtnBarrier, flFamily, flGiftWallBg, groupFamily, headerView,
          headerViewApng, headerViewBarrierBottom, heroHeaderImg, heroHeaderSvg, imDistance,
          imReport, imRole, imRoleFamily, imVipBadge, imgDelete, ivFamilyAvatar, ivFamilyLevel,
          ivFamilyLine1, ivFamilyLine2, ivFamilyRight, ivGiftWallBgCenter, ivGiftWallBgStart,
          ivGiftWallNew, ivGiftWallOne, ivGiftWallRight, ivGiftWallThree, ivGiftWallTwo, miniBg,
          outClickView, topLine, tvDesc, tvFamilyCount, tvFamilyLocation, tvFamilyName,
          tvFamilyPower, tvFollow, tvGiftWall, tvGiftWallCount, tvGiftWallEmpty, tvName, tvProfile,
          tvSentGift, viewUserAction);
    }
    // Reached only by a break, so id holds the resource that was not found. getResourceName gives
    // the full name in the form package:type/entry, such as the app package followed by
    // :id/tv_name when tv_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view. Callers that catch it can read
    // which id failed from the message, which joins the fixed prefix to the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
