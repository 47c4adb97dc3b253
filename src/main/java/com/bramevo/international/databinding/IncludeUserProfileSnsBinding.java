/*
 * Binds the include_user_profile_sns layout to six final fields: its RelativeLayout root and five
 * descendants found by id. inflate creates the tree and delegates to bind. bind can also be called
 * on a root inflated some other way. The object exists only if every lookup succeeds; otherwise
 * bind throws naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class IncludeUserProfileSnsBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind supplies it as the view it was given, cast to RelativeLayout
   * at construction time, so the layout's top element must keep that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout profileUserLlFacebookClick;

  @NonNull
  public final LinearLayout profileUserLlTwitterClick;

  @NonNull
  public final RtlTextView profileUserSnsTitle;

  @NonNull
  public final RtlTextView profileUserTvFacebookNickname;

  @NonNull
  public final RtlTextView profileUserTvTwitterNickname;

  public IncludeUserProfileSnsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout profileUserLlFacebookClick,
      @NonNull LinearLayout profileUserLlTwitterClick, @NonNull RtlTextView profileUserSnsTitle,
      @NonNull RtlTextView profileUserTvFacebookNickname,
      @NonNull RtlTextView profileUserTvTwitterNickname) {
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
  public static IncludeUserProfileSnsBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as calling the three-argument overload with no parent, so the root
    // has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProfileSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; passing true there would make it return the
    // parent, and bind would then search from the wrong view. A caller asking to attach must
    // supply a parent, since addView is invoked on it.
    View root = inflater.inflate(R.layout.include_user_profile_sns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserProfileSnsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break always leaves id pointing at the
      // child that was not found. For example, with the Twitter row missing, id equals
      // profile_user_ll_twitter_click when the block exits.
      id = R.id.profile_user_ll_facebook_click;
      LinearLayout profileUserLlFacebookClick = ViewBindings.findChildViewById(rootView, id);
      if (profileUserLlFacebookClick == null) {
        break missingId;
      }

      id = R.id.profile_user_ll_twitter_click;
      LinearLayout profileUserLlTwitterClick = ViewBindings.findChildViewById(rootView, id);
      if (profileUserLlTwitterClick == null) {
        break missingId;
      }

      id = R.id.profile_user_sns_title;
      RtlTextView profileUserSnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileUserSnsTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_facebook_nickname;
      RtlTextView profileUserTvFacebookNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileUserTvFacebookNickname == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_twitter_nickname;
      RtlTextView profileUserTvTwitterNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileUserTvTwitterNickname == null) {
        break missingId;
      }

      // This is reached only when all five children were found. A ClassCastException here means
      // the children matched but the root was not a RelativeLayout.
      return new IncludeUserProfileSnsBinding((RelativeLayout) rootView,
          profileUserLlFacebookClick, profileUserLlTwitterClick, profileUserSnsTitle,
          profileUserTvFacebookNickname, profileUserTvTwitterNickname);
    }
    // The numeric id is turned into its resource name, such as one ending in
    // id/profile_user_sns_title, so the message points at the layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
