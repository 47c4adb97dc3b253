/*
 * Binds the flash chat home layout, a ConstraintLayout root with six required children: a
 * RadiusCardView body, a FlashVideoView, a nested ConstraintLayout title bar, a center text view
 * and two side images. inflate produces the root and passes it to bind. bind resolves each id in
 * order and throws on the first one absent, so a binding exists only with all six views present.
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

import com.bramevo.android.module.flashvideo.bizview.FlashVideoView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class FragmentFlashchatHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView bodyView;

  @NonNull
  public final TextView cttCenter;

  @NonNull
  public final ImageView cttLeftImg;

  @NonNull
  public final ImageView cttRightImg;

  @NonNull
  public final FlashVideoView flashVideoView;

  /**
   * A separate ConstraintLayout found by id, not the root, even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout title;

  public FragmentFlashchatHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView bodyView, @NonNull TextView cttCenter, @NonNull ImageView cttLeftImg,
      @NonNull ImageView cttRightImg, @NonNull FlashVideoView flashVideoView,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.cttCenter = cttCenter;
    this.cttLeftImg = cttLeftImg;
    this.cttRightImg = cttRightImg;
    this.flashVideoView = flashVideoView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashchatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashchatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root; the optional
    // attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flashchat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashchatHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body_view;
      RadiusCardView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.ctt_center;
      TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
      if (cttCenter == null) {
        break missingId;
      }

      id = R.id.ctt_left_img;
      ImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (cttLeftImg == null) {
        break missingId;
      }

      id = R.id.ctt_right_img;
      ImageView cttRightImg = ViewBindings.findChildViewById(rootView, id);
      if (cttRightImg == null) {
        break missingId;
      }

      id = R.id.flash_video_view;
      FlashVideoView flashVideoView = ViewBindings.findChildViewById(rootView, id);
      if (flashVideoView == null) {
        break missingId;
      }

      // FragmentFocusMainBinding also binds the id title, as a CommonTopTitleBar; each class looks
      // it up only under its own root, so the two classes do not clash.
      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentFlashchatHomeBinding((ConstraintLayout) rootView, bodyView, cttCenter,
          cttLeftImg, cttRightImg, flashVideoView, title);
    }
    // If, say, flash_video_view is absent, id still holds it at the break and the message ends in
    // package:id/flash_video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
