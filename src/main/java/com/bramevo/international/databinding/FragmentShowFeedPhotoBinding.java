/*
 * Holds typed references to every required view of a layout whose root is a
 * KeyboardListenLinearLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves fifteen children in alphabetical id order and stops at the first one that is
 * absent. The sixteen-argument constructor is called only when all fifteen resolve, so bind never
 * returns a partially filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.module.media.selector.view.HackyViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.ui.photo_style.bizview.FeedShowPhotoInfoView;

import org.libpag.PAGImageView;

/**
 * The photo viewer of a post (fragment_show_feed_photo): pager, top bar, the post's info bar, the
 * like animation and the comment input with its emoji keyboard.
 */
public final class FragmentShowFeedPhotoBinding implements ViewBinding {
  /**
   * Keeps the root's concrete type so getRoot can return a KeyboardListenLinearLayout and callers
   * need no cast to use it as one.
   */
  @NonNull
  public final KeyboardListenLinearLayout rootView;

  @NonNull
  public final LinearLayout bottomText;

  @NonNull
  public final EmojiEditText editViewPublic;

  @NonNull
  public final EmojiKeyboardView emoticonLayout;

  @NonNull
  public final FeedShowPhotoInfoView infoView;

  @NonNull
  public final ConstraintLayout inputLayoutUp;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, like viewBackground, so only View-level calls are available without a
   * cast.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final SwitchPanelRelativeLayout switchPanel;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * bind passes arguments purely by position, and several share a type: two LinearLayouts, three
   * TextViews and two Views. Reordering parameters here without matching bind would still compile
   * but would wire, say, tvPosition to the word-count view.
   */
  public FragmentShowFeedPhotoBinding(@NonNull KeyboardListenLinearLayout rootView, @NonNull LinearLayout bottomText, @NonNull EmojiEditText editViewPublic, @NonNull EmojiKeyboardView emoticonLayout, @NonNull FeedShowPhotoInfoView infoView, @NonNull ConstraintLayout inputLayoutUp, @NonNull ImageView ivClose, @NonNull View keyboardView, @NonNull PAGImageView pagImageView, @NonNull TextView sendBtn, @NonNull SwitchPanelRelativeLayout switchPanel, @NonNull LinearLayout titleLayout, @NonNull TextView tvPosition, @NonNull TextView tvWordCount, @NonNull View viewBackground, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.editViewPublic = editViewPublic;
    this.emoticonLayout = emoticonLayout;
    this.infoView = infoView;
    this.inputLayoutUp = inputLayoutUp;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.pagImageView = pagImageView;
    this.sendBtn = sendBtn;
    this.switchPanel = switchPanel;
    this.titleLayout = titleLayout;
    this.tvPosition = tvPosition;
    this.tvWordCount = tvWordCount;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower KeyboardListenLinearLayout return type.
   */
  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowFeedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment is done by the explicit addView,
    // which needs a non-null parent.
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
    // id is set before each lookup, so on break it names the failing view. Example: if the first
    // eleven ids resolve but tv_position does not, the block exits at the twelfth check and skips
    // tv_word_count, view_background and view_pager. The exception then names tv_position. Lookups
    // stop at the first absence, so only one missing view is reported per call.
    missingId: {
      id = R.id.bottom_text;
      LinearLayout bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      EmojiEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.emoticon_layout;
      EmojiKeyboardView emoticonLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoticonLayout == null) {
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

      id = R.id.pag_image_view;
      PAGImageView pagImageView = ViewBindings.findChildViewById(rootView, id);
      if (pagImageView == null) {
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

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the cast fails with ClassCastException if the
      // inflated root is not a KeyboardListenLinearLayout.
      return new FragmentShowFeedPhotoBinding((KeyboardListenLinearLayout) rootView, bottomText, editViewPublic, emoticonLayout, infoView, inputLayoutUp, ivClose, keyboardView, pagImageView, sendBtn, switchPanel, titleLayout, tvPosition, tvWordCount, viewBackground, viewPager);
    }
    // getResourceName gives the readable name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
