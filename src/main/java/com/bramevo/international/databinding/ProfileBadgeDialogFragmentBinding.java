/*
 * Gives typed access to the profile_badge_dialog_fragment layout. bind finds a
 * CommonDialogTitleView, an ImageView and three TextViews by id and stores them with the
 * LinearLayout root. Each inflate overload hands its newly inflated root to bind, which throws on
 * the first view it cannot find instead of returning a partial binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.profile_badge_dialog_fragment; every field is non-null once bind returns.
 */
public final class ProfileBadgeDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final ImageView ivBadgeIcon;

  /**
   * tvBadgeExpiry, tvBadgeManifesto and tvBadgeName share the TextView type, so the constructor
   * cannot catch them being passed in the wrong order.
   */
  @NonNull
  public final TextView tvBadgeExpiry;

  @NonNull
  public final TextView tvBadgeManifesto;

  @NonNull
  public final TextView tvBadgeName;

  public ProfileBadgeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDialogTitleView titleView, @NonNull ImageView ivBadgeIcon,
      @NonNull TextView tvBadgeExpiry,
      @NonNull TextView tvBadgeManifesto, @NonNull TextView tvBadgeName) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.ivBadgeIcon = ivBadgeIcon;
    this.tvBadgeExpiry = tvBadgeExpiry;
    this.tvBadgeManifesto = tvBadgeManifesto;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. addView attaches it afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_badge_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // title_view is looked up first, then iv_badge_icon, tv_badge_expiry, tv_badge_manifesto and
      // tv_badge_name. If title_view is absent, none of the other four are searched and the
      // message names title_view.
      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iv_badge_icon;
      ImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge_expiry;
      TextView tvBadgeExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeExpiry == null) {
        break missingId;
      }

      id = R.id.tv_badge_manifesto;
      TextView tvBadgeManifesto = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeManifesto == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      // Runs only with all five found; the root must itself be a LinearLayout or the cast throws
      // ClassCastException.
      return new ProfileBadgeDialogFragmentBinding((LinearLayout) rootView, titleView, ivBadgeIcon, tvBadgeExpiry,
          tvBadgeManifesto, tvBadgeName);
    }
    // Resource name of the id held when the block was left, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
