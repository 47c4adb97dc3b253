/*
 * Binds the views of the fragment_user_profile layout to typed final fields of a binding whose
 * root is a ProfileLayout. The inflate methods inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind looks up nine child views by resource ID in order and
 * builds the binding only if all are found, otherwise throwing a NullPointerException that names
 * the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.ProfileLayout;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserBlockView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserEmptyView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserMessageView;
import com.bramevo.international.ui.profile.bizview.profile.ProfileUserTitleView;

public final class FragmentUserProfileBinding implements ViewBinding {

  /**
   * The root view, stored as a ProfileLayout because bind casts the incoming root to that type;
   * getRoot returns this same object.
   */
  public final ProfileLayout rootView;

  @NonNull
  public final BluedRecyclerView bodyRecycleView;

  @NonNull
  public final RtlImageView ivBlockClose;

  @NonNull
  public final ShimmerFrameLayout profileUserSkeletonRoot;

  @NonNull
  public final FrameLayout shimmerBg;

  @NonNull
  public final ShapeBackgroundView titleBg;

  @NonNull
  public final ProfileUserBlockView viewUserBlock;

  @NonNull
  public final ProfileUserEmptyView viewUserEmpty;

  @NonNull
  public final ProfileUserMessageView viewUserMessage;

  @NonNull
  public final ProfileUserTitleView viewUserTitle;

  public FragmentUserProfileBinding(@NonNull ProfileLayout rootView,
      @NonNull BluedRecyclerView bodyRecycleView, @NonNull RtlImageView ivBlockClose,
      @NonNull ShimmerFrameLayout profileUserSkeletonRoot, @NonNull FrameLayout shimmerBg,
      @NonNull ShapeBackgroundView titleBg, @NonNull ProfileUserBlockView viewUserBlock,
      @NonNull ProfileUserEmptyView viewUserEmpty, @NonNull ProfileUserMessageView viewUserMessage,
      @NonNull ProfileUserTitleView viewUserTitle) {
    this.rootView = rootView;
    this.bodyRecycleView = bodyRecycleView;
    this.ivBlockClose = ivBlockClose;
    this.profileUserSkeletonRoot = profileUserSkeletonRoot;
    this.shimmerBg = shimmerBg;
    this.titleBg = titleBg;
    this.viewUserBlock = viewUserBlock;
    this.viewUserEmpty = viewUserEmpty;
    this.viewUserMessage = viewUserMessage;
    this.viewUserTitle = viewUserTitle;
  }

  @Override
  @NonNull
  public ProfileLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives addView; with
   * false, the parent only informs the root's layout params.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below so that inflate returns the layout root itself,
    // which bind then casts to ProfileLayout.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before looking it up, so after a break id names the view that
   * was not found; for example, a missing iv_block_close stops the search at the second step and
   * reports that ID.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return at the end of this block means all nine lookups succeeded; any null
    // leaves the block early for the exception below.
    missingId: {
      id = R.id.body_recycle_view;
      BluedRecyclerView bodyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_block_close;
      RtlImageView ivBlockClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockClose == null) {
        break missingId;
      }

      id = R.id.profile_user_skeleton_root;
      ShimmerFrameLayout profileUserSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileUserSkeletonRoot == null) {
        break missingId;
      }

      id = R.id.shimmer_bg;
      FrameLayout shimmerBg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBg == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ShapeBackgroundView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.view_user_block;
      ProfileUserBlockView viewUserBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBlock == null) {
        break missingId;
      }

      id = R.id.view_user_empty;
      ProfileUserEmptyView viewUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewUserEmpty == null) {
        break missingId;
      }

      id = R.id.view_user_message;
      ProfileUserMessageView viewUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewUserMessage == null) {
        break missingId;
      }

      id = R.id.view_user_title;
      ProfileUserTitleView viewUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTitle == null) {
        break missingId;
      }

      // A root that is not a ProfileLayout fails here with ClassCastException even when every
      // child was found.
      return new FragmentUserProfileBinding((ProfileLayout) rootView, bodyRecycleView, ivBlockClose,
          profileUserSkeletonRoot, shimmerBg, titleBg, viewUserBlock, viewUserEmpty,
          viewUserMessage, viewUserTitle);
    }
    // Resolves the missing numeric ID to its resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
