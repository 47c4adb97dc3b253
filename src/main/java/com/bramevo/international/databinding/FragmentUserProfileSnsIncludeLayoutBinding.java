/*
 * Holds direct references to the five child views of the fragment_user_profile_sns_include_layout
 * resource, plus its RelativeLayout root, so callers reach them without repeated lookups. The
 * inflate overloads build the view tree from the resource and hand its root to bind. bind also
 * works alone on a tree built elsewhere: it finds each child by id and passes them all to the
 * constructor. Binding fails with an exception if a child is missing or the root is not a
 * RelativeLayout. The fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentUserProfileSnsIncludeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout profileUserLlFacebookClick;

  @NonNull
  public final LinearLayout profileUserLlTwitterClick;

  @NonNull
  public final TextView profileUserSnsTitle;

  @NonNull
  public final TextView profileUserTvFacebookNickname;

  @NonNull
  public final TextView profileUserTvTwitterNickname;

  public FragmentUserProfileSnsIncludeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout profileUserLlFacebookClick,
      @NonNull LinearLayout profileUserLlTwitterClick, @NonNull TextView profileUserSnsTitle,
      @NonNull TextView profileUserTvFacebookNickname,
      @NonNull TextView profileUserTvTwitterNickname) {
    this.rootView = rootView;
    this.profileUserLlFacebookClick = profileUserLlFacebookClick;
    this.profileUserLlTwitterClick = profileUserLlTwitterClick;
    this.profileUserSnsTitle = profileUserSnsTitle;
    this.profileUserTvFacebookNickname = profileUserTvFacebookNickname;
    this.profileUserTvTwitterNickname = profileUserTvTwitterNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileSnsIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so layout attributes on the
    // resource's root element are not applied until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileSnsIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build LayoutParams
    // for the root from parent, while leaving the insertion to the flag below. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_user_profile_sns_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileSnsIncludeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both the twitter click row
      // and the title are missing, only profile_user_ll_twitter_click is reported.
      id = R.id.profile_user_ll_facebook_click;
      LinearLayout profileUserLlFacebookClick = rootView.findViewById(id);
      if (profileUserLlFacebookClick == null) {
        break missingId;
      }

      id = R.id.profile_user_ll_twitter_click;
      LinearLayout profileUserLlTwitterClick = rootView.findViewById(id);
      if (profileUserLlTwitterClick == null) {
        break missingId;
      }

      id = R.id.profile_user_sns_title;
      TextView profileUserSnsTitle = rootView.findViewById(id);
      if (profileUserSnsTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_facebook_nickname;
      TextView profileUserTvFacebookNickname = rootView.findViewById(id);
      if (profileUserTvFacebookNickname == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_twitter_nickname;
      TextView profileUserTvTwitterNickname = rootView.findViewById(id);
      if (profileUserTvTwitterNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // even when every child id was found.
      return new FragmentUserProfileSnsIncludeLayoutBinding((RelativeLayout) rootView,
          profileUserLlFacebookClick, profileUserLlTwitterClick, profileUserSnsTitle,
          profileUserTvFacebookNickname, profileUserTvTwitterNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
