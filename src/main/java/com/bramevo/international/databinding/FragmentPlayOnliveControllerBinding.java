/*
 * Holds typed references to the child views of the fragment_play_onlive_controller layout that
 * this class lists, so fragment code can use them without repeated lookups. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each child by id
 * below the root and stops at the first absent one, throwing a NullPointerException that names it;
 * otherwise it passes all the views to the constructor. The root must be a
 * PlayingControllerLayout, and the included service_layout subtree is wrapped in its own
 * FragmentPlayOnliveServiceBinding rather than kept as a plain view. Every reference is final, so
 * a binding stays tied to one inflated tree, and a new tree needs a new bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.ui.view.loadingIndicator.AVLoadingIndicatorView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveMultiplePkLayout;
import com.bramevo.international.ui.live.bizview.LiveRoomActiveFrameView;
import com.bramevo.international.ui.live.bizview.LiveRoomCoverListView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.TemporarilyPartView;
import com.bramevo.international.ui.live.bizview.layout.PlayingControllerLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all other access goes
 * through the public final fields, which are set once in the constructor and cannot be reassigned.
 */
public final class FragmentPlayOnliveControllerBinding implements ViewBinding {

    /**
     * Root of the bound tree, the same object bind received and cast; getRoot returns it, and each
     * field below holds a descendant of it found by bind.
     */
    public final PlayingControllerLayout root;
  /**
   * The A and B views (video surface, window, name, out button) are separate fields with no shared
   * container here, so code that treats both sides alike must address each one by name.
   */
  @NonNull
  public final TXCloudVideoView RemoteGLSurfaceViewA;
  @NonNull
  public final TXCloudVideoView RemoteGLSurfaceViewB;
  @NonNull
  public final FrameLayout RemoteWindowA;
  @NonNull
  public final FrameLayout RemoteWindowB;
  @NonNull
  public final LiveRoomCoverListView coverListView;
  @NonNull
  public final FrameLayout flOperationLayout;
  @NonNull
  public final FrameLayout flProtectiveCoverCountLeft;
  @NonNull
  public final FrameLayout flProtectiveCoverCountRight;
  @NonNull
  public final FrameLayout frGroupLive;
  @NonNull
  public final FrameLayout frGroupLiveFullLoading;
  /**
   * frGroupLiveLoading is a ShapeFrameLayout while frGroupLive and frGroupLiveFullLoading are
   * plain FrameLayouts; bind checks each against its own declared type.
   */
  @NonNull
  public final ShapeFrameLayout frGroupLiveLoading;
  @NonNull
  public final ImageView ivDeserter;
  @NonNull
  public final ImageView ivMultipleLoading;
  @NonNull
  public final ImageView ivProtectiveCoverLeft;
  @NonNull
  public final ImageView ivProtectiveCoverRight;
  @NonNull
  public final ImageView ivScreenFire;
  @NonNull
  public final ImageView ivWinningStreakCountLeft;
  @NonNull
  public final ImageView ivWinningStreakCountRight;
  /**
   * Protective cover views come in left and right copies of the same types, so mixing up a left
   * and a right field compiles without error; match the side by the name.
   */
  @NonNull
  public final ImageView leftBrokenProtectiveCover;
  @NonNull
  public final ProtectionCoverView leftProtectionCoverView;
  @NonNull
  public final ImageView leftProtectiveCoverLight;
  @NonNull
  public final LiveRoomActiveFrameView liveActiveView;
  @NonNull
  public final FrameLayout liveGiftContainerLayoutId;
  /**
   * Declared as plain View, so bind accepts any view class under live_gift_stub_id; callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View liveGiftStubId;
  @NonNull
  public final TemporarilyPartView liveTemporarilyPartCountdown;
  @NonNull
  public final LinearLayout llProtectiveCover;
  @NonNull
  public final LinearLayout llProtectiveCoverCountLeft;
  @NonNull
  public final LinearLayout llProtectiveCoverCountRight;
  @NonNull
  public final ConstraintLayout llWinningStreakLeft;
  @NonNull
  public final ConstraintLayout llWinningStreakRight;
  @NonNull
  public final LiveMultiplePkLayout multiplePkLayout;
  @NonNull
  public final ImageView outUserABtn;
  @NonNull
  public final ImageView outUserBBtn;
  /**
   * Only the B side has a loading layout and indicator among these fields; there is no matching A
   * pair to update.
   */
  @NonNull
  public final FrameLayout remoteLoadingLayoutB;
  @NonNull
  public final AVLoadingIndicatorView remoteLoadingViewB;
  @NonNull
  public final TextView remoteNameA;
  @NonNull
  public final TextView remoteNameB;
  @NonNull
  public final ImageView rightBrokenProtectiveCover;
  @NonNull
  public final ProtectionCoverView rightProtectionCoverView;
  @NonNull
  public final ImageView rightProtectiveCoverLight;
  /**
   * A nested binding, not a view: its own fields give the views inside the service_layout subtree,
   * and it is built by bind from the view found under that id.
   */
  @NonNull
  public final FragmentPlayOnliveServiceBinding serviceLayout;
  @NonNull
  public final SVGAImageView svgGroupLiveLoading;
  @NonNull
  public final ShapeTextView tvProtectiveCoverCountLeft;
  @NonNull
  public final ShapeTextView tvProtectiveCoverCountRight;
  @NonNull
  public final ShapeTextView tvProtectiveCoverTimeLeft;
  @NonNull
  public final ShapeTextView tvProtectiveCoverTimeRight;
  @NonNull
  public final TextView tvWinningStreakCountLeft;
  @NonNull
  public final TextView tvWinningStreakCountRight;

  /**
   * Only stores its arguments and checks nothing, so any caller other than bind must supply views
   * in this exact order. Many neighbouring parameters share a type, such as the runs of ImageView,
   * so a swapped pair compiles and silently binds the wrong view.
   */
  public FragmentPlayOnliveControllerBinding(PlayingControllerLayout root, @NonNull TXCloudVideoView RemoteGLSurfaceViewA,
      @NonNull TXCloudVideoView RemoteGLSurfaceViewB, @NonNull FrameLayout RemoteWindowA,
      @NonNull FrameLayout RemoteWindowB, @NonNull LiveRoomCoverListView coverListView,
      @NonNull FrameLayout flOperationLayout, @NonNull FrameLayout flProtectiveCoverCountLeft,
      @NonNull FrameLayout flProtectiveCoverCountRight, @NonNull FrameLayout frGroupLive,
      @NonNull FrameLayout frGroupLiveFullLoading, @NonNull ShapeFrameLayout frGroupLiveLoading,
      @NonNull ImageView ivDeserter, @NonNull ImageView ivMultipleLoading,
      @NonNull ImageView ivProtectiveCoverLeft, @NonNull ImageView ivProtectiveCoverRight,
      @NonNull ImageView ivScreenFire, @NonNull ImageView ivWinningStreakCountLeft,
      @NonNull ImageView ivWinningStreakCountRight, @NonNull ImageView leftBrokenProtectiveCover,
      @NonNull ProtectionCoverView leftProtectionCoverView,
      @NonNull ImageView leftProtectiveCoverLight, @NonNull LiveRoomActiveFrameView liveActiveView,
      @NonNull FrameLayout liveGiftContainerLayoutId, @NonNull View liveGiftStubId,
      @NonNull TemporarilyPartView liveTemporarilyPartCountdown,
      @NonNull LinearLayout llProtectiveCover, @NonNull LinearLayout llProtectiveCoverCountLeft,
      @NonNull LinearLayout llProtectiveCoverCountRight,
      @NonNull ConstraintLayout llWinningStreakLeft,
      @NonNull ConstraintLayout llWinningStreakRight,
      @NonNull LiveMultiplePkLayout multiplePkLayout, @NonNull ImageView outUserABtn,
      @NonNull ImageView outUserBBtn, @NonNull FrameLayout remoteLoadingLayoutB,
      @NonNull AVLoadingIndicatorView remoteLoadingViewB, @NonNull TextView remoteNameA,
      @NonNull TextView remoteNameB, @NonNull ImageView rightBrokenProtectiveCover,
      @NonNull ProtectionCoverView rightProtectionCoverView,
      @NonNull ImageView rightProtectiveCoverLight,
      @NonNull FragmentPlayOnliveServiceBinding serviceLayout,
      @NonNull SVGAImageView svgGroupLiveLoading, @NonNull ShapeTextView tvProtectiveCoverCountLeft,
      @NonNull ShapeTextView tvProtectiveCoverCountRight,
      @NonNull ShapeTextView tvProtectiveCoverTimeLeft,
      @NonNull ShapeTextView tvProtectiveCoverTimeRight,
      @NonNull TextView tvWinningStreakCountLeft, @NonNull TextView tvWinningStreakCountRight) {
    this.root = root;
    this.RemoteGLSurfaceViewA = RemoteGLSurfaceViewA;
    this.RemoteGLSurfaceViewB = RemoteGLSurfaceViewB;
    this.RemoteWindowA = RemoteWindowA;
    this.RemoteWindowB = RemoteWindowB;
    this.coverListView = coverListView;
    this.flOperationLayout = flOperationLayout;
    this.flProtectiveCoverCountLeft = flProtectiveCoverCountLeft;
    this.flProtectiveCoverCountRight = flProtectiveCoverCountRight;
    this.frGroupLive = frGroupLive;
    this.frGroupLiveFullLoading = frGroupLiveFullLoading;
    this.frGroupLiveLoading = frGroupLiveLoading;
    this.ivDeserter = ivDeserter;
    this.ivMultipleLoading = ivMultipleLoading;
    this.ivProtectiveCoverLeft = ivProtectiveCoverLeft;
    this.ivProtectiveCoverRight = ivProtectiveCoverRight;
    this.ivScreenFire = ivScreenFire;
    this.ivWinningStreakCountLeft = ivWinningStreakCountLeft;
    this.ivWinningStreakCountRight = ivWinningStreakCountRight;
    this.leftBrokenProtectiveCover = leftBrokenProtectiveCover;
    this.leftProtectionCoverView = leftProtectionCoverView;
    this.leftProtectiveCoverLight = leftProtectiveCoverLight;
    this.liveActiveView = liveActiveView;
    this.liveGiftContainerLayoutId = liveGiftContainerLayoutId;
    this.liveGiftStubId = liveGiftStubId;
    this.liveTemporarilyPartCountdown = liveTemporarilyPartCountdown;
    this.llProtectiveCover = llProtectiveCover;
    this.llProtectiveCoverCountLeft = llProtectiveCoverCountLeft;
    this.llProtectiveCoverCountRight = llProtectiveCoverCountRight;
    this.llWinningStreakLeft = llWinningStreakLeft;
    this.llWinningStreakRight = llWinningStreakRight;
    this.multiplePkLayout = multiplePkLayout;
    this.outUserABtn = outUserABtn;
    this.outUserBBtn = outUserBBtn;
    this.remoteLoadingLayoutB = remoteLoadingLayoutB;
    this.remoteLoadingViewB = remoteLoadingViewB;
    this.remoteNameA = remoteNameA;
    this.remoteNameB = remoteNameB;
    this.rightBrokenProtectiveCover = rightBrokenProtectiveCover;
    this.rightProtectionCoverView = rightProtectionCoverView;
    this.rightProtectiveCoverLight = rightProtectiveCoverLight;
    this.serviceLayout = serviceLayout;
    this.svgGroupLiveLoading = svgGroupLiveLoading;
    this.tvProtectiveCoverCountLeft = tvProtectiveCoverCountLeft;
    this.tvProtectiveCoverCountRight = tvProtectiveCoverCountRight;
    this.tvProtectiveCoverTimeLeft = tvProtectiveCoverTimeLeft;
    this.tvProtectiveCoverTimeRight = tvProtectiveCoverTimeRight;
    this.tvWinningStreakCountLeft = tvWinningStreakCountLeft;
    this.tvWinningStreakCountRight = tvWinningStreakCountRight;
  }

  /**
   * Form with no parent: the root is created detached, and without a parent LayoutInflater does
   * not build layout params from the root element's layout_ attributes, so size and margins are
   * settled only when the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentPlayOnliveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. A true attachToParent requires a
   * non-null parent, since parent.addView is called directly and throws NullPointerException on a
   * null parent.
   */
  @NonNull
  public static FragmentPlayOnliveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view yet. Attaching separately keeps the returned root as the
    // inflated layout itself; with attach set to true, inflate would return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_play_onlive_controller, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws for a missing view, the inflated tree stays
      // attached to parent.
      parent.addView(root);
    }
    // bind searches the new tree and throws if the layout lacks any listed view, so a binding
    // returned here has every field filled.
    return bind(root);
  }

  /**
   * Looks up each listed view by id beneath rootView in the fixed order below, and returns a
   * binding only if all are present; otherwise it throws before constructing anything. rootView
   * must be a PlayingControllerLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentPlayOnliveControllerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource id.
    int id;
    // A labeled block, not a loop: break missingId jumps straight to the error path after the
    // block, and the return inside is reached only when every lookup succeeds.
    missingId: {
      // id is set before each lookup and not changed after it, so at any break it still holds the
      // id that just failed. Order decides which one is reported: if both remote_nameA and
      // remote_nameB were absent, the search stops at remote_nameA and only that name appears in
      // the message.
      id = R.id.RemoteGLSurfaceViewA;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and its generic result is not checked against the class; a view of another type under this
      // id fails with ClassCastException at this assignment.
      TXCloudVideoView RemoteGLSurfaceViewA = ViewBindings.findChildViewById(rootView, id);
      if (RemoteGLSurfaceViewA == null) {
        break missingId;
      }

      id = R.id.RemoteGLSurfaceViewB;
      TXCloudVideoView RemoteGLSurfaceViewB = ViewBindings.findChildViewById(rootView, id);
      if (RemoteGLSurfaceViewB == null) {
        break missingId;
      }

      id = R.id.RemoteWindowA;
      FrameLayout RemoteWindowA = ViewBindings.findChildViewById(rootView, id);
      if (RemoteWindowA == null) {
        break missingId;
      }

      id = R.id.RemoteWindowB;
      FrameLayout RemoteWindowB = ViewBindings.findChildViewById(rootView, id);
      if (RemoteWindowB == null) {
        break missingId;
      }

      id = R.id.cover_list_view;
      LiveRoomCoverListView coverListView = ViewBindings.findChildViewById(rootView, id);
      if (coverListView == null) {
        break missingId;
      }

      id = R.id.fl_operation_layout;
      FrameLayout flOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (flOperationLayout == null) {
        break missingId;
      }

      id = R.id.fl_protective_cover_count_left;
      FrameLayout flProtectiveCoverCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (flProtectiveCoverCountLeft == null) {
        break missingId;
      }

      id = R.id.fl_protective_cover_count_right;
      FrameLayout flProtectiveCoverCountRight = ViewBindings.findChildViewById(rootView, id);
      if (flProtectiveCoverCountRight == null) {
        break missingId;
      }

      id = R.id.fr_group_live;
      FrameLayout frGroupLive = ViewBindings.findChildViewById(rootView, id);
      if (frGroupLive == null) {
        break missingId;
      }

      id = R.id.fr_group_live_full_loading;
      FrameLayout frGroupLiveFullLoading = ViewBindings.findChildViewById(rootView, id);
      if (frGroupLiveFullLoading == null) {
        break missingId;
      }

      id = R.id.fr_group_live_loading;
      ShapeFrameLayout frGroupLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (frGroupLiveLoading == null) {
        break missingId;
      }

      id = R.id.iv_deserter;
      ImageView ivDeserter = ViewBindings.findChildViewById(rootView, id);
      if (ivDeserter == null) {
        break missingId;
      }

      id = R.id.iv_multiple_loading;
      ImageView ivMultipleLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleLoading == null) {
        break missingId;
      }

      id = R.id.iv_protective_cover_left;
      ImageView ivProtectiveCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivProtectiveCoverLeft == null) {
        break missingId;
      }

      id = R.id.iv_protective_cover_right;
      ImageView ivProtectiveCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivProtectiveCoverRight == null) {
        break missingId;
      }

      id = R.id.iv_screen_fire;
      ImageView ivScreenFire = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenFire == null) {
        break missingId;
      }

      id = R.id.iv_winning_streak_count_left;
      ImageView ivWinningStreakCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWinningStreakCountLeft == null) {
        break missingId;
      }

      id = R.id.iv_winning_streak_count_right;
      ImageView ivWinningStreakCountRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWinningStreakCountRight == null) {
        break missingId;
      }

      id = R.id.left_broken_protective_cover;
      ImageView leftBrokenProtectiveCover = ViewBindings.findChildViewById(rootView, id);
      if (leftBrokenProtectiveCover == null) {
        break missingId;
      }

      id = R.id.left_protectionCoverView;
      ProtectionCoverView leftProtectionCoverView = ViewBindings.findChildViewById(rootView, id);
      if (leftProtectionCoverView == null) {
        break missingId;
      }

      id = R.id.left_protective_cover_light;
      ImageView leftProtectiveCoverLight = ViewBindings.findChildViewById(rootView, id);
      if (leftProtectiveCoverLight == null) {
        break missingId;
      }

      id = R.id.live_active_view;
      LiveRoomActiveFrameView liveActiveView = ViewBindings.findChildViewById(rootView, id);
      if (liveActiveView == null) {
        break missingId;
      }

      id = R.id.live_gift_container_layout_id;
      FrameLayout liveGiftContainerLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftContainerLayoutId == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this one can fail only on absence, never on type, because
      // the local is typed as View.
      id = R.id.live_gift_stub_id;
      View liveGiftStubId = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftStubId == null) {
        break missingId;
      }

      id = R.id.live_temporarily_part_countdown;
      TemporarilyPartView liveTemporarilyPartCountdown = ViewBindings.findChildViewById(rootView, id);
      if (liveTemporarilyPartCountdown == null) {
        break missingId;
      }

      id = R.id.ll_protective_cover;
      LinearLayout llProtectiveCover = ViewBindings.findChildViewById(rootView, id);
      if (llProtectiveCover == null) {
        break missingId;
      }

      id = R.id.ll_protective_cover_count_left;
      LinearLayout llProtectiveCoverCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (llProtectiveCoverCountLeft == null) {
        break missingId;
      }

      id = R.id.ll_protective_cover_count_right;
      LinearLayout llProtectiveCoverCountRight = ViewBindings.findChildViewById(rootView, id);
      if (llProtectiveCoverCountRight == null) {
        break missingId;
      }

      id = R.id.ll_winning_streak_left;
      ConstraintLayout llWinningStreakLeft = ViewBindings.findChildViewById(rootView, id);
      if (llWinningStreakLeft == null) {
        break missingId;
      }

      id = R.id.ll_winning_streak_right;
      ConstraintLayout llWinningStreakRight = ViewBindings.findChildViewById(rootView, id);
      if (llWinningStreakRight == null) {
        break missingId;
      }

      id = R.id.multiple_pk_layout;
      LiveMultiplePkLayout multiplePkLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplePkLayout == null) {
        break missingId;
      }

      // The Java name outUserABtn and the id out_userA_btn are linked only by this line and the
      // constructor call; renaming the id in the layout means changing the R.id reference here as
      // well.
      id = R.id.out_userA_btn;
      ImageView outUserABtn = ViewBindings.findChildViewById(rootView, id);
      if (outUserABtn == null) {
        break missingId;
      }

      id = R.id.out_userB_btn;
      ImageView outUserBBtn = ViewBindings.findChildViewById(rootView, id);
      if (outUserBBtn == null) {
        break missingId;
      }

      id = R.id.remote_loading_layoutB;
      FrameLayout remoteLoadingLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (remoteLoadingLayoutB == null) {
        break missingId;
      }

      id = R.id.remote_loading_viewB;
      AVLoadingIndicatorView remoteLoadingViewB = ViewBindings.findChildViewById(rootView, id);
      if (remoteLoadingViewB == null) {
        break missingId;
      }

      id = R.id.remote_nameA;
      TextView remoteNameA = ViewBindings.findChildViewById(rootView, id);
      if (remoteNameA == null) {
        break missingId;
      }

      id = R.id.remote_nameB;
      TextView remoteNameB = ViewBindings.findChildViewById(rootView, id);
      if (remoteNameB == null) {
        break missingId;
      }

      id = R.id.right_broken_protective_cover;
      ImageView rightBrokenProtectiveCover = ViewBindings.findChildViewById(rootView, id);
      if (rightBrokenProtectiveCover == null) {
        break missingId;
      }

      id = R.id.right_protectionCoverView;
      ProtectionCoverView rightProtectionCoverView = ViewBindings.findChildViewById(rootView, id);
      if (rightProtectionCoverView == null) {
        break missingId;
      }

      id = R.id.right_protective_cover_light;
      ImageView rightProtectiveCoverLight = ViewBindings.findChildViewById(rootView, id);
      if (rightProtectiveCoverLight == null) {
        break missingId;
      }

      // service_layout is fetched as a plain View first, because what gets stored is not this view
      // but a binding made from it.
      id = R.id.service_layout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so whatever it does with a
      // malformed service subtree happens before svg_group_live_loading and the later ids are
      // checked.
      FragmentPlayOnliveServiceBinding binding_serviceLayout = FragmentPlayOnliveServiceBinding.bind(serviceLayout);

      id = R.id.svg_group_live_loading;
      SVGAImageView svgGroupLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgGroupLiveLoading == null) {
        break missingId;
      }

      id = R.id.tv_protective_cover_count_left;
      ShapeTextView tvProtectiveCoverCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectiveCoverCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_protective_cover_count_right;
      ShapeTextView tvProtectiveCoverCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectiveCoverCountRight == null) {
        break missingId;
      }

      id = R.id.tv_protective_cover_time_left;
      ShapeTextView tvProtectiveCoverTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectiveCoverTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_protective_cover_time_right;
      ShapeTextView tvProtectiveCoverTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectiveCoverTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_winning_streak_count_left;
      TextView tvWinningStreakCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningStreakCountLeft == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all listed ids were found.
      id = R.id.tv_winning_streak_count_right;
      TextView tvWinningStreakCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningStreakCountRight == null) {
        break missingId;
      }

      // The cast sits after every lookup, so a root of the wrong class is detected only once all
      // children have been found; binding_serviceLayout goes into the serviceLayout slot, not the
      // raw view.
      return new FragmentPlayOnliveControllerBinding((PlayingControllerLayout) rootView, RemoteGLSurfaceViewA,
          RemoteGLSurfaceViewB, RemoteWindowA, RemoteWindowB, coverListView, flOperationLayout,
          flProtectiveCoverCountLeft, flProtectiveCoverCountRight, frGroupLive,
          frGroupLiveFullLoading, frGroupLiveLoading, ivDeserter, ivMultipleLoading,
          ivProtectiveCoverLeft, ivProtectiveCoverRight, ivScreenFire, ivWinningStreakCountLeft,
          ivWinningStreakCountRight, leftBrokenProtectiveCover, leftProtectionCoverView,
          leftProtectiveCoverLight, liveActiveView, liveGiftContainerLayoutId, liveGiftStubId,
          liveTemporarilyPartCountdown, llProtectiveCover, llProtectiveCoverCountLeft,
          llProtectiveCoverCountRight, llWinningStreakLeft, llWinningStreakRight, multiplePkLayout,
          outUserABtn, outUserBBtn, remoteLoadingLayoutB, remoteLoadingViewB, remoteNameA,
          remoteNameB, rightBrokenProtectiveCover, rightProtectionCoverView,
          rightProtectiveCoverLight, binding_serviceLayout, svgGroupLiveLoading,
          tvProtectiveCoverCountLeft, tvProtectiveCoverCountRight, tvProtectiveCoverTimeLeft,
          tvProtectiveCoverTimeRight, tvWinningStreakCountLeft, tvWinningStreakCountRight);
    }
    // Reached only through a break. getResourceName turns the id into the full package:type/entry
    // form, so for a missing remote_nameB the text ends in id/remote_nameB.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException rather than a resource error, so callers
    // catching by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Satisfies ViewBinding with the narrower PlayingControllerLayout return type, so callers get
   * the controller layout without casting.
   */
  @Override
  @NonNull
  public PlayingControllerLayout getRoot() {
    return root;
  }
}
