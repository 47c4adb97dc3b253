/*
 * Gives typed access to the five child views of the
 * fragment_user_profile_private_album_include_layout layout: a RecyclerView, a title LinearLayout,
 * two ShapeTextView items and a TextView. inflate creates the tree and passes its root to bind.
 * bind resolves each id in turn and returns an instance only when all of them are present;
 * otherwise it throws naming the first absent one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentUserProfilePrivateAlbumIncludeLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView profileUserAlbumRecyclerView;

  @NonNull
  public final LinearLayout profileUserAlbumTitle;

  @NonNull
  public final ShapeTextView profileUserTvAplly;

  @NonNull
  public final ShapeTextView profileUserTvWaitAllow;

  @NonNull
  public final TextView profileUserTvWhoCanSeeIt;

  /**
   * Copies the references into final fields without checking them; only instances from bind are
   * known to hold views that were actually found.
   */
  public FragmentUserProfilePrivateAlbumIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profileUserAlbumRecyclerView,
      @NonNull LinearLayout profileUserAlbumTitle, @NonNull ShapeTextView profileUserTvAplly,
      @NonNull ShapeTextView profileUserTvWaitAllow,
      @NonNull TextView profileUserTvWhoCanSeeIt) {
    this.rootView = rootView;
    this.profileUserAlbumRecyclerView = profileUserAlbumRecyclerView;
    this.profileUserAlbumTitle = profileUserAlbumTitle;
    this.profileUserTvAplly = profileUserTvAplly;
    this.profileUserTvWaitAllow = profileUserTvWaitAllow;
    this.profileUserTvWhoCanSeeIt = profileUserTvWhoCanSeeIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfilePrivateAlbumIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfilePrivateAlbumIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout's own root rather than parent, which
    // bind relies on. If attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_user_profile_private_album_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfilePrivateAlbumIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the first missing id in this order. For
    // example, if profile_user_tv_aplly and profile_user_tv_who_can_see_it are both absent, only
    // profile_user_tv_aplly is reported.
    missingId: {
      id = R.id.profile_user_album_recycler_view;
      RecyclerView profileUserAlbumRecyclerView = rootView.findViewById(id);
      if (profileUserAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_user_album_title;
      LinearLayout profileUserAlbumTitle = rootView.findViewById(id);
      if (profileUserAlbumTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_aplly;
      ShapeTextView profileUserTvAplly = rootView.findViewById(id);
      if (profileUserTvAplly == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_wait_allow;
      ShapeTextView profileUserTvWaitAllow = rootView.findViewById(id);
      if (profileUserTvWaitAllow == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_who_can_see_it;
      TextView profileUserTvWhoCanSeeIt = rootView.findViewById(id);
      if (profileUserTvWhoCanSeeIt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // five children were found.
      return new FragmentUserProfilePrivateAlbumIncludeLayoutBinding((LinearLayout) rootView,
          profileUserAlbumRecyclerView, profileUserAlbumTitle, profileUserTvAplly,
          profileUserTvWaitAllow, profileUserTvWhoCanSeeIt);
    }
    // Reached only through a break. The failing id is converted to its resource name so the
    // exception message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
