/*
 * Turns an inflated dialog_live_more_view layout, whose root must be a ShapeFrameLayout, into one
 * object holding typed references to the root and to every descendant the class lists. Either
 * inflate overload creates the view tree and hands its root to bind. bind looks up each id under
 * that root in a fixed order and calls the constructor only once all of them are found. The first
 * id that is not found ends bind with a NullPointerException naming it. An instance holds nothing
 * but these final references, and getRoot returns the root that bind received.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Any instance
 * obtained through bind or inflate has a view in every field, because bind calls the constructor
 * only after every lookup has returned one.
 */
public final class DialogLiveMoreViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout entranceSettingView;

  @NonNull
  public final FrameLayout flashLightView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references rather than holding
   * them as children, so the entries it arranges are still reached through their own fields here.
   * This applies equally to flowTopTools below.
   */
  @NonNull
  public final Flow flowRoomTools;

  @NonNull
  public final Flow flowTopTools;

  @NonNull
  public final ConstraintLayout funToolsContentLayout;

  /**
   * bind only finds this view; nothing in this class sets an adapter or layout manager on it, so
   * it shows no items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final ImageView imInvisibleRich;

  @NonNull
  public final ImageView imOnlyFans;

  @NonNull
  public final ImageView imgEntranceSettingView;

  @NonNull
  public final ConstraintLayout invisibleView;

  @NonNull
  public final ImageView ivEditTitleDot;

  @NonNull
  public final ImageView ivInvisible;

  /**
   * Typed as TextView despite its prefix. The lookup in bind assigns the result to a TextView, so
   * the element with this id must be a TextView or a subclass, otherwise bind fails with a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView ivTemporarilyPart;

  @NonNull
  public final ImageView ivTemporarilyPartDot;

  @NonNull
  public final ImageButton liveBeautyView;

  @NonNull
  public final ImageView liveBirthdayView;

  @NonNull
  public final ImageView liveHelperView;

  @NonNull
  public final ImageButton liveMaskView;

  @NonNull
  public final FrameLayout liveMaskViewParent;

  @NonNull
  public final ImageView liveMaskViewRedPoint;

  @NonNull
  public final ImageView liveRallyCallView;

  @NonNull
  public final ImageView liveReservePrivateClub;

  @NonNull
  public final ImageView liveStartPrivateClub;

  @NonNull
  public final ImageView liveTemporarilyPart;

  @NonNull
  public final ImageView liveUpdateName;

  @NonNull
  public final ImageView liveWishView;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCommandGift;

  @NonNull
  public final LinearLayout llFlashLight;

  @NonNull
  public final LinearLayout llHeaderFrame;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final LinearLayout llOnlyFans;

  @NonNull
  public final LinearLayout llRallyCall;

  @NonNull
  public final LinearLayout llReservePrivateClub;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStartPrivateClub;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final LinearLayout llSwitchMirror;

  @NonNull
  public final LinearLayout llTemporarilyPart;

  @NonNull
  public final LinearLayout llUpdateName;

  @NonNull
  public final LinearLayout llWish;

  /**
   * Has the same ShapeFrameLayout type as the root but is a separate descendant, found by its own
   * id under the root rather than taken from it.
   */
  @NonNull
  public final ShapeFrameLayout pointInvisible;

  @NonNull
  public final ConstraintLayout roomToolsContentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout shareView;

  @NonNull
  public final FrameLayout switchBeauty;

  @NonNull
  public final FrameLayout switchCameraView;

  @NonNull
  public final ImageView switchMirrorView;

  /**
   * Held as AppCompatTextView, unlike most text fields here, which are plain TextView, so the
   * layout must supply that class or a subclass for bind to succeed. The same holds for
   * tvInvisible and viewFunctionEntranceSettingDot.
   */
  @NonNull
  public final AppCompatTextView tvEntranceSettingView;

  @NonNull
  public final TextView tvFunToolsTitle;

  @NonNull
  public final AppCompatTextView tvInvisible;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvOnlyFans;

  @NonNull
  public final TextView tvRoomGameTitle;

  @NonNull
  public final TextView tvRoomToolsTitle;

  @NonNull
  public final TextView tvSwitchMirror;

  @NonNull
  public final AppCompatTextView viewFunctionEntranceSettingDot;

  /**
   * Assigns each argument to its field without checking anything; the non-null guarantee comes
   * from bind, which calls this only after every lookup has returned a view.
   */
  public DialogLiveMoreViewBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout entranceSettingView,
      @NonNull FrameLayout flashLightView, @NonNull Flow flowRoomTools, @NonNull Flow flowTopTools,
      @NonNull ConstraintLayout funToolsContentLayout, @NonNull RecyclerView gameRecyclerView,
      @NonNull ImageView imInvisibleRich, @NonNull ImageView imOnlyFans,
      @NonNull ImageView imgEntranceSettingView, @NonNull ConstraintLayout invisibleView,
      @NonNull ImageView ivEditTitleDot, @NonNull ImageView ivInvisible,
      @NonNull TextView ivTemporarilyPart, @NonNull ImageView ivTemporarilyPartDot,
      @NonNull ImageButton liveBeautyView, @NonNull ImageView liveBirthdayView,
      @NonNull ImageView liveHelperView, @NonNull ImageButton liveMaskView,
      @NonNull FrameLayout liveMaskViewParent, @NonNull ImageView liveMaskViewRedPoint,
      @NonNull ImageView liveRallyCallView, @NonNull ImageView liveReservePrivateClub,
      @NonNull ImageView liveStartPrivateClub, @NonNull ImageView liveTemporarilyPart,
      @NonNull ImageView liveUpdateName, @NonNull ImageView liveWishView,
      @NonNull LinearLayout llBeauty, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCommandGift, @NonNull LinearLayout llFlashLight,
      @NonNull LinearLayout llHeaderFrame, @NonNull LinearLayout llHelper,
      @NonNull LinearLayout llMask, @NonNull LinearLayout llOnlyFans,
      @NonNull LinearLayout llRallyCall, @NonNull LinearLayout llReservePrivateClub,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llStartPrivateClub,
      @NonNull LinearLayout llSwitchCamera, @NonNull LinearLayout llSwitchMirror,
      @NonNull LinearLayout llTemporarilyPart, @NonNull LinearLayout llUpdateName,
      @NonNull LinearLayout llWish, @NonNull ShapeFrameLayout pointInvisible,
      @NonNull ConstraintLayout roomToolsContentLayout, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout shareView, @NonNull FrameLayout switchBeauty,
      @NonNull FrameLayout switchCameraView, @NonNull ImageView switchMirrorView,
      @NonNull AppCompatTextView tvEntranceSettingView, @NonNull TextView tvFunToolsTitle,
      @NonNull AppCompatTextView tvInvisible, @NonNull TextView tvMask, @NonNull TextView tvOnlyFans,
      @NonNull TextView tvRoomGameTitle, @NonNull TextView tvRoomToolsTitle,
      @NonNull TextView tvSwitchMirror, @NonNull AppCompatTextView viewFunctionEntranceSettingDot) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.entranceSettingView = entranceSettingView;
    this.flashLightView = flashLightView;
    this.flowRoomTools = flowRoomTools;
    this.flowTopTools = flowTopTools;
    this.funToolsContentLayout = funToolsContentLayout;
    this.gameRecyclerView = gameRecyclerView;
    this.imInvisibleRich = imInvisibleRich;
    this.imOnlyFans = imOnlyFans;
    this.imgEntranceSettingView = imgEntranceSettingView;
    this.invisibleView = invisibleView;
    this.ivEditTitleDot = ivEditTitleDot;
    this.ivInvisible = ivInvisible;
    this.ivTemporarilyPart = ivTemporarilyPart;
    this.ivTemporarilyPartDot = ivTemporarilyPartDot;
    this.liveBeautyView = liveBeautyView;
    this.liveBirthdayView = liveBirthdayView;
    this.liveHelperView = liveHelperView;
    this.liveMaskView = liveMaskView;
    this.liveMaskViewParent = liveMaskViewParent;
    this.liveMaskViewRedPoint = liveMaskViewRedPoint;
    this.liveRallyCallView = liveRallyCallView;
    this.liveReservePrivateClub = liveReservePrivateClub;
    this.liveStartPrivateClub = liveStartPrivateClub;
    this.liveTemporarilyPart = liveTemporarilyPart;
    this.liveUpdateName = liveUpdateName;
    this.liveWishView = liveWishView;
    // The argument order must match the call in bind exactly. Long runs of parameters share a
    // type, such as the LinearLayouts from here on, so swapped arguments would still compile and
    // would bind the wrong view to a field.
    this.llBeauty = llBeauty;
    this.llBirthday = llBirthday;
    this.llCommandGift = llCommandGift;
    this.llFlashLight = llFlashLight;
    this.llHeaderFrame = llHeaderFrame;
    this.llHelper = llHelper;
    this.llMask = llMask;
    this.llOnlyFans = llOnlyFans;
    this.llRallyCall = llRallyCall;
    this.llReservePrivateClub = llReservePrivateClub;
    this.llShare = llShare;
    this.llStartPrivateClub = llStartPrivateClub;
    this.llSwitchCamera = llSwitchCamera;
    this.llSwitchMirror = llSwitchMirror;
    this.llTemporarilyPart = llTemporarilyPart;
    this.llUpdateName = llUpdateName;
    this.llWish = llWish;
    this.pointInvisible = pointInvisible;
    this.roomToolsContentLayout = roomToolsContentLayout;
    this.scrollView = scrollView;
    this.shareView = shareView;
    this.switchBeauty = switchBeauty;
    this.switchCameraView = switchCameraView;
    this.switchMirrorView = switchMirrorView;
    this.tvEntranceSettingView = tvEntranceSettingView;
    this.tvFunToolsTitle = tvFunToolsTitle;
    this.tvInvisible = tvInvisible;
    this.tvMask = tvMask;
    this.tvOnlyFans = tvOnlyFans;
    this.tvRoomGameTitle = tvRoomGameTitle;
    this.tvRoomToolsTitle = tvRoomToolsTitle;
    this.tvSwitchMirror = tvSwitchMirror;
    this.viewFunctionEntranceSettingDot = viewFunctionEntranceSettingDot;
  }

  /**
   * Declared after the constructor but assigned there like the rest. It is the view that every
   * other field was searched under, so all other fields are its descendants.
   */
  public final ShapeFrameLayout rootView;

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from,
   * and the result is not attached anywhere; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static DialogLiveMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's LayoutParams during inflation; attaching is
   * done as a separate step afterwards.
   */
  @NonNull
  public static DialogLiveMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_live_more_view, parent, false);
    // Asking to attach requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. The lookups search only below root, so the parent's other
    // children are never matched even if they share an id.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on a freshly inflated one. The
   * view itself must also be a ShapeFrameLayout for the cast at the end.
   */
  @NonNull
  public static DialogLiveMoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookup order decides which id is reported. For example, if both scroll_view and tv_mask
    // are absent, the exception names scroll_view, because its check runs first and breaks before
    // tv_mask is tried. A view added to the layout needs its own id assignment, lookup and null
    // check here, plus a constructor parameter in the matching slot.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById is generic, so the typed local chooses the expected class. A view that
      // has this id but is of another class passes the null check and fails at this assignment
      // with a ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.entrance_setting_view;
      ConstraintLayout entranceSettingView = ViewBindings.findChildViewById(rootView, id);
      if (entranceSettingView == null) {
        break missingId;
      }

      id = R.id.flash_light_view;
      FrameLayout flashLightView = ViewBindings.findChildViewById(rootView, id);
      if (flashLightView == null) {
        break missingId;
      }

      id = R.id.flow_room_tools;
      Flow flowRoomTools = ViewBindings.findChildViewById(rootView, id);
      if (flowRoomTools == null) {
        break missingId;
      }

      id = R.id.flow_top_tools;
      Flow flowTopTools = ViewBindings.findChildViewById(rootView, id);
      if (flowTopTools == null) {
        break missingId;
      }

      id = R.id.fun_tools_content_layout;
      ConstraintLayout funToolsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (funToolsContentLayout == null) {
        break missingId;
      }

      id = R.id.game_recycler_view;
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.im_invisible_rich;
      ImageView imInvisibleRich = ViewBindings.findChildViewById(rootView, id);
      if (imInvisibleRich == null) {
        break missingId;
      }

      id = R.id.im_only_fans;
      ImageView imOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (imOnlyFans == null) {
        break missingId;
      }

      id = R.id.img_entrance_setting_view;
      ImageView imgEntranceSettingView = ViewBindings.findChildViewById(rootView, id);
      if (imgEntranceSettingView == null) {
        break missingId;
      }

      id = R.id.invisible_view;
      ConstraintLayout invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      id = R.id.iv_edit_title_dot;
      ImageView ivEditTitleDot = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTitleDot == null) {
        break missingId;
      }

      id = R.id.iv_invisible;
      ImageView ivInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivInvisible == null) {
        break missingId;
      }

      id = R.id.iv_temporarily_part;
      TextView ivTemporarilyPart = ViewBindings.findChildViewById(rootView, id);
      if (ivTemporarilyPart == null) {
        break missingId;
      }

      id = R.id.iv_temporarily_part_dot;
      ImageView ivTemporarilyPartDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTemporarilyPartDot == null) {
        break missingId;
      }

      id = R.id.live_beauty_view;
      ImageButton liveBeautyView = ViewBindings.findChildViewById(rootView, id);
      if (liveBeautyView == null) {
        break missingId;
      }

      id = R.id.live_birthday_view;
      ImageView liveBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (liveBirthdayView == null) {
        break missingId;
      }

      id = R.id.live_helper_view;
      ImageView liveHelperView = ViewBindings.findChildViewById(rootView, id);
      if (liveHelperView == null) {
        break missingId;
      }

      id = R.id.live_mask_view;
      ImageButton liveMaskView = ViewBindings.findChildViewById(rootView, id);
      if (liveMaskView == null) {
        break missingId;
      }

      id = R.id.live_mask_view_parent;
      FrameLayout liveMaskViewParent = ViewBindings.findChildViewById(rootView, id);
      if (liveMaskViewParent == null) {
        break missingId;
      }

      id = R.id.live_mask_view_red_point;
      ImageView liveMaskViewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (liveMaskViewRedPoint == null) {
        break missingId;
      }

      id = R.id.live_rally_call_view;
      ImageView liveRallyCallView = ViewBindings.findChildViewById(rootView, id);
      if (liveRallyCallView == null) {
        break missingId;
      }

      id = R.id.live_reserve_private_club;
      ImageView liveReservePrivateClub = ViewBindings.findChildViewById(rootView, id);
      if (liveReservePrivateClub == null) {
        break missingId;
      }

      id = R.id.live_start_private_club;
      ImageView liveStartPrivateClub = ViewBindings.findChildViewById(rootView, id);
      if (liveStartPrivateClub == null) {
        break missingId;
      }

      id = R.id.live_temporarily_part;
      ImageView liveTemporarilyPart = ViewBindings.findChildViewById(rootView, id);
      if (liveTemporarilyPart == null) {
        break missingId;
      }

      id = R.id.live_update_name;
      ImageView liveUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdateName == null) {
        break missingId;
      }

      id = R.id.live_wish_view;
      ImageView liveWishView = ViewBindings.findChildViewById(rootView, id);
      if (liveWishView == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_command_gift;
      LinearLayout llCommandGift = ViewBindings.findChildViewById(rootView, id);
      if (llCommandGift == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_header_frame;
      LinearLayout llHeaderFrame = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderFrame == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.ll_only_fans;
      LinearLayout llOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyFans == null) {
        break missingId;
      }

      id = R.id.ll_rally_call;
      LinearLayout llRallyCall = ViewBindings.findChildViewById(rootView, id);
      if (llRallyCall == null) {
        break missingId;
      }

      id = R.id.ll_reserve_private_club;
      LinearLayout llReservePrivateClub = ViewBindings.findChildViewById(rootView, id);
      if (llReservePrivateClub == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_start_private_club;
      LinearLayout llStartPrivateClub = ViewBindings.findChildViewById(rootView, id);
      if (llStartPrivateClub == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      LinearLayout llSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_switch_mirror;
      LinearLayout llSwitchMirror = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMirror == null) {
        break missingId;
      }

      id = R.id.ll_temporarily_part;
      LinearLayout llTemporarilyPart = ViewBindings.findChildViewById(rootView, id);
      if (llTemporarilyPart == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.ll_wish;
      LinearLayout llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      id = R.id.point_invisible;
      ShapeFrameLayout pointInvisible = ViewBindings.findChildViewById(rootView, id);
      if (pointInvisible == null) {
        break missingId;
      }

      id = R.id.room_tools_content_layout;
      ConstraintLayout roomToolsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomToolsContentLayout == null) {
        break missingId;
      }

      // Views placed inside this NestedScrollView are still found by the later lookups, because
      // the search descends through every nested container below the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_view;
      FrameLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.switch_beauty;
      FrameLayout switchBeauty = ViewBindings.findChildViewById(rootView, id);
      if (switchBeauty == null) {
        break missingId;
      }

      id = R.id.switch_camera_view;
      FrameLayout switchCameraView = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraView == null) {
        break missingId;
      }

      id = R.id.switch_mirror_view;
      ImageView switchMirrorView = ViewBindings.findChildViewById(rootView, id);
      if (switchMirrorView == null) {
        break missingId;
      }

      id = R.id.tv_entrance_setting_view;
      AppCompatTextView tvEntranceSettingView = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceSettingView == null) {
        break missingId;
      }

      id = R.id.tv_fun_tools_title;
      TextView tvFunToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunToolsTitle == null) {
        break missingId;
      }

      id = R.id.tv_invisible;
      AppCompatTextView tvInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisible == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_only_fans;
      TextView tvOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyFans == null) {
        break missingId;
      }

      id = R.id.tv_room_game_title;
      TextView tvRoomGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_tools_title;
      TextView tvRoomToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomToolsTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_mirror;
      TextView tvSwitchMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMirror == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every listed id resolved to a
      // view of its declared type.
      id = R.id.view_function_entrance_setting_dot;
      AppCompatTextView viewFunctionEntranceSettingDot = ViewBindings.findChildViewById(rootView, id);
      if (viewFunctionEntranceSettingDot == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ShapeFrameLayout. A root of any other class
      // throws a ClassCastException here, after all the lookups have already succeeded.
      return new DialogLiveMoreViewBinding((ShapeFrameLayout) rootView, contentLayout,
          entranceSettingView, flashLightView, flowRoomTools, flowTopTools, funToolsContentLayout,
          gameRecyclerView, imInvisibleRich, imOnlyFans, imgEntranceSettingView, invisibleView,
          ivEditTitleDot, ivInvisible, ivTemporarilyPart, ivTemporarilyPartDot, liveBeautyView,
          liveBirthdayView, liveHelperView, liveMaskView, liveMaskViewParent, liveMaskViewRedPoint,
          liveRallyCallView, liveReservePrivateClub, liveStartPrivateClub, liveTemporarilyPart,
          liveUpdateName, liveWishView, llBeauty, llBirthday, llCommandGift, llFlashLight,
          llHeaderFrame, llHelper, llMask, llOnlyFans, llRallyCall, llReservePrivateClub, llShare,
          llStartPrivateClub, llSwitchCamera, llSwitchMirror, llTemporarilyPart, llUpdateName,
          llWish, pointInvisible, roomToolsContentLayout, scrollView, shareView, switchBeauty,
          switchCameraView, switchMirrorView, tvEntranceSettingView, tvFunToolsTitle, tvInvisible,
          tvMask, tvOnlyFans, tvRoomGameTitle, tvRoomToolsTitle, tvSwitchMirror,
          viewFunctionEntranceSettingDot);
    }
    // Reached only through a break, so id holds the value set just before the failed lookup.
    // getResourceName turns the integer into a name of the form package:id/entry; for example, a
    // missing scroll_view gives a name ending in id/scroll_view, which points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object; catching
    // this exception is the only way to react to a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    // Returns the same instance on every call: the view passed to bind, or the inflated layout
    // root when the binding came from inflate.
    return rootView;
  }
}
