/*
 * Wraps the header section's view tree so callers can reach the title bar, a badge image, a
 * progress bar and two text views through typed fields. inflate creates the tree and passes it to
 * bind, which looks up the five children by id and throws an exception naming the first missing
 * one. Lookup order here differs from field order: the four badge and completion views are
 * resolved before the title bar, so top_title is only reported as missing when all four others
 * were found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds the header section: a title bar and the profile's completion badge. The title bar is a
 * CommonTopTitleBar, unlike the CommonTopTitleNoTrans used by the other screens.
 */
public final class FragmentModifyUserinfoV2IncludeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBar topTitle;

  @NonNull
  public final ImageView modifyUserinfoBadgeImg;

  @NonNull
  public final ProgressBar modifyUserinfoBadgeProgressBar;

  @NonNull
  public final TextView modifyUserinfoBadgeProgressTv;

  @NonNull
  public final TextView modifyUserinfoComplete;

  /**
   * Stores the views without checks; bind verifies that each was found before calling this.
   */
  public FragmentModifyUserinfoV2IncludeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBar topTitle, @NonNull ImageView modifyUserinfoBadgeImg,
      @NonNull ProgressBar modifyUserinfoBadgeProgressBar,
      @NonNull TextView modifyUserinfoBadgeProgressTv, @NonNull TextView modifyUserinfoComplete) {
    this.rootView = rootView;
    this.topTitle = topTitle;
    this.modifyUserinfoBadgeImg = modifyUserinfoBadgeImg;
    this.modifyUserinfoBadgeProgressBar = modifyUserinfoBadgeProgressBar;
    this.modifyUserinfoBadgeProgressTv = modifyUserinfoBadgeProgressTv;
    this.modifyUserinfoComplete = modifyUserinfoComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, provides layout parameters; the root is attached by hand below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_header_layout, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the failed step. For
    // example, with the badge image and progress bar found but modify_userinfo_badge_progress_tv
    // missing, the third step breaks and that id is reported.
    missingId: {
      id = R.id.modify_userinfo_badge_img;
      ImageView modifyUserinfoBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserinfoBadgeImg == null) {
        break missingId;
      }

      id = R.id.modify_userinfo_badge_progress_bar;
      ProgressBar modifyUserinfoBadgeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserinfoBadgeProgressBar == null) {
        break missingId;
      }

      id = R.id.modify_userinfo_badge_progress_tv;
      TextView modifyUserinfoBadgeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserinfoBadgeProgressTv == null) {
        break missingId;
      }

      id = R.id.modify_userinfo_complete;
      TextView modifyUserinfoComplete = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserinfoComplete == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up last, even though topTitle is the first field and constructor argument after the
      // root.
      CommonTopTitleBar topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; the arguments follow constructor order, not
      // lookup order, and the cast needs a LinearLayout root.
      return new FragmentModifyUserinfoV2IncludeHeaderLayoutBinding((LinearLayout) rootView, topTitle,
          modifyUserinfoBadgeImg, modifyUserinfoBadgeProgressBar, modifyUserinfoBadgeProgressTv,
          modifyUserinfoComplete);
    }
    // Converts the id left by the failing step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
