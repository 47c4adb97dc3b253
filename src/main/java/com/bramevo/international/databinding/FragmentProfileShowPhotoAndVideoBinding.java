/*
 * Binds the fragment_profile_show_photo_and_video layout to typed fields. The ConstraintLayout
 * root holds a ViewPager2, a title bar section, close and unlock-mark images, a position label and
 * a background view. inflate creates the tree and hands it to bind. bind requires all six children
 * and, when one is missing, reports the first one by resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.international.R;

public final class FragmentProfileShowPhotoAndVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivacyUnlockMark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPosition;

  /**
   * Held as a plain View, so bind accepts any view type under view_background.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ConstraintLayout child distinct from rootView. Both fields have the same type, but bind
   * obtains this one by ID lookup and the root by casting.
   */
  @NonNull
  public final ConstraintLayout viewTitleBar;

  public FragmentProfileShowPhotoAndVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivacyUnlockMark, @NonNull ImageView ivClose,
      @NonNull TextView tvPosition, @NonNull View viewBackground, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout viewTitleBar) {
    this.rootView = rootView;
    this.imgPrivacyUnlockMark = imgPrivacyUnlockMark;
    this.ivClose = ivClose;
    this.tvPosition = tvPosition;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileShowPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileShowPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root. The parent only provides layout
    // params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.fragment_profile_show_photo_and_video, parent, false);
    // This branch needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileShowPhotoAndVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. A break leaves id pointing at the missing view for
    // the message after the block.
    missingId: {
      id = R.id.img_privacy_unlock_mark;
      ImageView imgPrivacyUnlockMark = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyUnlockMark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup searches beneath the root only. A view_pager ID on the root itself would not be
      // found, and the lookup would count as missing.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      ConstraintLayout viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException after all six lookups have passed.
      return new FragmentProfileShowPhotoAndVideoBinding((ConstraintLayout) rootView,
          imgPrivacyUnlockMark, ivClose, tvPosition, viewBackground, viewPager, viewTitleBar);
    }
    // If view_title_bar is absent, the first five lookups succeed and id holds
    // R.id.view_title_bar. The thrown message then ends with a name of the form
    // package:id/view_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
