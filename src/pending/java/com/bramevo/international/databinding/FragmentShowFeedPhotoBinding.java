package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo_style.bizview.FeedShowPhotoInfoView;

/**
 * Binds R.layout.fragment_show_feed_photo; every field is non-null once bind returns.
 */
public final class FragmentShowFeedPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomText;

  @NonNull
  public final RtlEditText editViewPublic;

  @NonNull
  public final FeedShowPhotoInfoView infoView;

  @NonNull
  public final ConstraintLayout inputLayoutUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final View kotlin;

  @NonNull
  public final View pageMargin;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final SwitchPanelRelativeLayout switchPanel;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager viewPager;

  public FragmentShowFeedPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomText, @NonNull RtlEditText editViewPublic,
      @NonNull FeedShowPhotoInfoView infoView, @NonNull ConstraintLayout inputLayoutUp,
      @NonNull ImageView ivClose, @NonNull View keyboardView, @NonNull View kotlin,
      @NonNull View pageMargin, @NonNull TextView sendBtn,
      @NonNull SwitchPanelRelativeLayout switchPanel, @NonNull TextView tvPosition,
      @NonNull TextView tvWordCount, @NonNull View viewBackground, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.editViewPublic = editViewPublic;
    this.infoView = infoView;
    this.inputLayoutUp = inputLayoutUp;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.kotlin = kotlin;
    this.pageMargin = pageMargin;
    this.sendBtn = sendBtn;
    this.switchPanel = switchPanel;
    this.tvPosition = tvPosition;
    this.tvWordCount = tvWordCount;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowFeedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_feed_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowFeedPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_text;
      LinearLayout bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      RtlEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.info_view;
      FeedShowPhotoInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.input_layout_up;
      ConstraintLayout inputLayoutUp = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.kotlin;
      View kotlin = ViewBindings.findChildViewById(rootView, id);
      if (kotlin == null) {
        break missingId;
      }

      id = R.id.page_margin;
      View pageMargin = ViewBindings.findChildViewById(rootView, id);
      if (pageMargin == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.switch_panel;
      SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
      if (switchPanel == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentShowFeedPhotoBinding((LinearLayout) rootView, bottomText, editViewPublic,
          infoView, inputLayoutUp, ivClose, keyboardView, kotlin, pageMargin, sendBtn, switchPanel,
          tvPosition, tvWordCount, viewBackground, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
