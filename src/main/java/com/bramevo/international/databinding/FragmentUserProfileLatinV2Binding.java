/*
 * Binds the fragment_user_profile_latin_v2 screen: it resolves plain views such as the scroll
 * view, shimmer container and body layouts, and wraps each included sub-layout in its own binding.
 * bind checks the ids in a fixed order. For an include, it looks up the included view and
 * immediately passes it to that include's bind, so a child failure surfaces before the remaining
 * ids here are examined. The finished instance exposes both direct views and nested bindings, with
 * getRoot returning the FrameLayout root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile_latin.bizview.ProfileZoomScrollView;

public final class FragmentUserProfileLatinV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; every lookup below searches beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding built from the view found under avatar_include; which children it requires is
   * decided by its own bind.
   */
  @NonNull
  public final IncludeProfileAvatarLayoutBinding avatarInclude;

  @NonNull
  public final IncludeProfileBaseInfoLayoutBinding baseInfoLayout;

  @NonNull
  public final IncludeProfileBlockLayoutBinding includeBlock;

  @NonNull
  public final ItemProfileEmptyViewNewV2Binding includeEmptyView;

  @NonNull
  public final IncludeProfileInfoLayoutBinding includeProfileInfoLayout;

  @NonNull
  public final ItemProfileRootMessageFeedV2Binding itemProfileRootMessageFeed;

  @NonNull
  public final LinearLayoutCompat llInformation;

  /**
   * Produced by FragmentUserProfileFeedIncludeLayoutBinding.bind, so the view under
   * profile_user_feed_include_layout must be a LinearLayout containing all six of that binding's
   * children, or building this binding throws.
   */
  @NonNull
  public final FragmentUserProfileFeedIncludeLayoutBinding profileUserFeedIncludeLayout;

  /**
   * Likewise requires the view under profile_user_information_include_layout to be a LinearLayout
   * holding all eight children checked by its binding.
   */
  @NonNull
  public final FragmentUserProfileInformationIncludeLayoutBinding profileUserInformationIncludeLayout;

  /**
   * Requires the view under profile_user_private_album_include_layout to be a LinearLayout holding
   * all five children checked by its binding.
   */
  @NonNull
  public final FragmentUserProfilePrivateAlbumIncludeLayoutBinding profileUserPrivateAlbumIncludeLayout;

  @NonNull
  public final ShimmerFrameLayout profileUserSkeletonRoot;

  @NonNull
  public final FragmentUserProfileSnsIncludeLayoutBinding profileUserSnsIncludeLayout;

  @NonNull
  public final LinearLayoutCompat rootBody;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final IncludeProfileStatusLayoutBinding statusInclude;

  @NonNull
  public final ItemProfileRootTitleBinding titleInclude;

  /**
   * Looked up directly by its own type rather than wrapped, so callers get the
   * ProfileZoomScrollView instance itself.
   */
  @NonNull
  public final ProfileZoomScrollView viewCoordinator;

  @NonNull
  public final View viewSeat;

  /**
   * Takes already-built nested bindings and views and only assigns them; no lookup or validation
   * happens here, so bind is the only path that proves every part exists.
   */
  public FragmentUserProfileLatinV2Binding(@NonNull FrameLayout rootView,
      @NonNull IncludeProfileAvatarLayoutBinding avatarInclude,
      @NonNull IncludeProfileBaseInfoLayoutBinding baseInfoLayout,
      @NonNull IncludeProfileBlockLayoutBinding includeBlock,
      @NonNull ItemProfileEmptyViewNewV2Binding includeEmptyView,
      @NonNull IncludeProfileInfoLayoutBinding includeProfileInfoLayout,
      @NonNull ItemProfileRootMessageFeedV2Binding itemProfileRootMessageFeed,
      @NonNull LinearLayoutCompat llInformation,
      @NonNull FragmentUserProfileFeedIncludeLayoutBinding profileUserFeedIncludeLayout,
      @NonNull FragmentUserProfileInformationIncludeLayoutBinding profileUserInformationIncludeLayout,
      @NonNull FragmentUserProfilePrivateAlbumIncludeLayoutBinding profileUserPrivateAlbumIncludeLayout,
      @NonNull ShimmerFrameLayout profileUserSkeletonRoot,
      @NonNull FragmentUserProfileSnsIncludeLayoutBinding profileUserSnsIncludeLayout,
      @NonNull LinearLayoutCompat rootBody, @NonNull Space spaceView,
      @NonNull IncludeProfileStatusLayoutBinding statusInclude,
      @NonNull ItemProfileRootTitleBinding titleInclude,
      @NonNull ProfileZoomScrollView viewCoordinator, @NonNull View viewSeat) {
    this.rootView = rootView;
    this.avatarInclude = avatarInclude;
    this.baseInfoLayout = baseInfoLayout;
    this.includeBlock = includeBlock;
    this.includeEmptyView = includeEmptyView;
    this.includeProfileInfoLayout = includeProfileInfoLayout;
    this.itemProfileRootMessageFeed = itemProfileRootMessageFeed;
    this.llInformation = llInformation;
    this.profileUserFeedIncludeLayout = profileUserFeedIncludeLayout;
    this.profileUserInformationIncludeLayout = profileUserInformationIncludeLayout;
    this.profileUserPrivateAlbumIncludeLayout = profileUserPrivateAlbumIncludeLayout;
    this.profileUserSkeletonRoot = profileUserSkeletonRoot;
    this.profileUserSnsIncludeLayout = profileUserSnsIncludeLayout;
    this.rootBody = rootBody;
    this.spaceView = spaceView;
    this.statusInclude = statusInclude;
    this.titleInclude = titleInclude;
    this.viewCoordinator = viewCoordinator;
    this.viewSeat = viewSeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileLatinV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot() to a hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileLatinV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own FrameLayout and not parent; a given
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // because it is dereferenced below.
    View root = inflater.inflate(R.layout.fragment_user_profile_latin_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileLatinV2Binding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id first, so a break leaves id naming the first missing view of this
    // layout, in this order. For example, if both root_body and view_seat are absent, the message
    // names root_body and view_seat is never searched.
    missingId: {
      id = R.id.avatar_include;
      View avatarInclude = rootView.findViewById(id);
      if (avatarInclude == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before later ids are checked.
      // If it throws, the exception comes from that nested bind and names a child id of the
      // included layout, not an id of this one, and none of the remaining lookups here happen.
      IncludeProfileAvatarLayoutBinding binding_avatarInclude = IncludeProfileAvatarLayoutBinding.bind(avatarInclude);

      id = R.id.base_info_layout;
      View baseInfoLayout = rootView.findViewById(id);
      if (baseInfoLayout == null) {
        break missingId;
      }
      IncludeProfileBaseInfoLayoutBinding binding_baseInfoLayout = IncludeProfileBaseInfoLayoutBinding.bind(baseInfoLayout);

      id = R.id.include_block;
      View includeBlock = rootView.findViewById(id);
      if (includeBlock == null) {
        break missingId;
      }
      IncludeProfileBlockLayoutBinding binding_includeBlock = IncludeProfileBlockLayoutBinding.bind(includeBlock);

      id = R.id.include_empty_view;
      View includeEmptyView = rootView.findViewById(id);
      if (includeEmptyView == null) {
        break missingId;
      }
      ItemProfileEmptyViewNewV2Binding binding_includeEmptyView = ItemProfileEmptyViewNewV2Binding.bind(includeEmptyView);

      id = R.id.include_profile_info_layout;
      View includeProfileInfoLayout = rootView.findViewById(id);
      if (includeProfileInfoLayout == null) {
        break missingId;
      }
      IncludeProfileInfoLayoutBinding binding_includeProfileInfoLayout = IncludeProfileInfoLayoutBinding.bind(includeProfileInfoLayout);

      id = R.id.item_profile_root_message_feed;
      View itemProfileRootMessageFeed = rootView.findViewById(id);
      if (itemProfileRootMessageFeed == null) {
        break missingId;
      }
      ItemProfileRootMessageFeedV2Binding binding_itemProfileRootMessageFeed = ItemProfileRootMessageFeedV2Binding.bind(itemProfileRootMessageFeed);

      // Plain views such as this one are kept as found, with no nested binding around them.
      id = R.id.ll_information;
      LinearLayoutCompat llInformation = rootView.findViewById(id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.profile_user_feed_include_layout;
      View profileUserFeedIncludeLayout = rootView.findViewById(id);
      if (profileUserFeedIncludeLayout == null) {
        break missingId;
      }
      // For example, if the included feed layout lacks profile_user_tv_post_go, the
      // NullPointerException names that child id and is thrown here, before
      // profile_user_information_include_layout is even looked up.
      FragmentUserProfileFeedIncludeLayoutBinding binding_profileUserFeedIncludeLayout = FragmentUserProfileFeedIncludeLayoutBinding.bind(profileUserFeedIncludeLayout);

      id = R.id.profile_user_information_include_layout;
      View profileUserInformationIncludeLayout = rootView.findViewById(id);
      if (profileUserInformationIncludeLayout == null) {
        break missingId;
      }
      FragmentUserProfileInformationIncludeLayoutBinding binding_profileUserInformationIncludeLayout = FragmentUserProfileInformationIncludeLayoutBinding.bind(profileUserInformationIncludeLayout);

      id = R.id.profile_user_private_album_include_layout;
      View profileUserPrivateAlbumIncludeLayout = rootView.findViewById(id);
      if (profileUserPrivateAlbumIncludeLayout == null) {
        break missingId;
      }
      FragmentUserProfilePrivateAlbumIncludeLayoutBinding binding_profileUserPrivateAlbumIncludeLayout = FragmentUserProfilePrivateAlbumIncludeLayoutBinding.bind(profileUserPrivateAlbumIncludeLayout);

      id = R.id.profile_user_skeleton_root;
      ShimmerFrameLayout profileUserSkeletonRoot = rootView.findViewById(id);
      if (profileUserSkeletonRoot == null) {
        break missingId;
      }

      id = R.id.profile_user_sns_include_layout;
      View profileUserSnsIncludeLayout = rootView.findViewById(id);
      if (profileUserSnsIncludeLayout == null) {
        break missingId;
      }
      FragmentUserProfileSnsIncludeLayoutBinding binding_profileUserSnsIncludeLayout = FragmentUserProfileSnsIncludeLayoutBinding.bind(profileUserSnsIncludeLayout);

      id = R.id.root_body;
      LinearLayoutCompat rootBody = rootView.findViewById(id);
      if (rootBody == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.status_include;
      View statusInclude = rootView.findViewById(id);
      if (statusInclude == null) {
        break missingId;
      }
      IncludeProfileStatusLayoutBinding binding_statusInclude = IncludeProfileStatusLayoutBinding.bind(statusInclude);

      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      ItemProfileRootTitleBinding binding_titleInclude = ItemProfileRootTitleBinding.bind(titleInclude);

      id = R.id.view_coordinator;
      ProfileZoomScrollView viewCoordinator = rootView.findViewById(id);
      if (viewCoordinator == null) {
        break missingId;
      }

      id = R.id.view_seat;
      View viewSeat = rootView.findViewById(id);
      if (viewSeat == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeds. The cast throws
      // ClassCastException if the given root is not a FrameLayout.
      return new FragmentUserProfileLatinV2Binding((FrameLayout) rootView, binding_avatarInclude,
          binding_baseInfoLayout, binding_includeBlock, binding_includeEmptyView,
          binding_includeProfileInfoLayout, binding_itemProfileRootMessageFeed, llInformation,
          binding_profileUserFeedIncludeLayout, binding_profileUserInformationIncludeLayout,
          binding_profileUserPrivateAlbumIncludeLayout, profileUserSkeletonRoot,
          binding_profileUserSnsIncludeLayout, rootBody, spaceView, binding_statusInclude,
          binding_titleInclude, viewCoordinator, viewSeat);
    }
    // Only lookups made directly in this method reach here; failures inside nested bind calls have
    // already thrown their own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
