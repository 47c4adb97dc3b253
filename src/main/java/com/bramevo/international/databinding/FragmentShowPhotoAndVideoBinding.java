/*
 * Binds the fragment_show_photo_and_video layout to typed view references, so callers reach its
 * views without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up seventeen children by id in a fixed order, then passes them and the cast
 * root to the constructor. If any child is absent, bind stops at the first missing one and throws
 * rather than return a partly filled object. Every field is final and set once, so a binding
 * always reflects the tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.ui.photo_style.bizview.FeedShowPhotoInfoView;

/**
 * Each public field holds one view of the inflated tree; the object keeps no other state and never
 * queries the hierarchy again after construction.
 */
public final class FragmentShowPhotoAndVideoBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the root handed to bind; getRoot returns exactly this
   * object.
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

  @NonNull
  public final ImageView ivZanAnimation;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final ShapeRelativeLayout rlText;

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
  public final TextView tvWordCountMax;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references without checks; bind is what guarantees none is null, so code calling
   * this constructor directly must keep that promise itself.
   */
  public FragmentShowPhotoAndVideoBinding(@NonNull KeyboardListenLinearLayout rootView,
      @NonNull LinearLayout bottomText, @NonNull EmojiEditText editViewPublic,
      @NonNull EmojiKeyboardView emoticonLayout, @NonNull FeedShowPhotoInfoView infoView,
      @NonNull ConstraintLayout inputLayoutUp, @NonNull ImageView ivClose,
      @NonNull ImageView ivZanAnimation, @NonNull View keyboardView,
      @NonNull ShapeRelativeLayout rlText,
      @NonNull TextView sendBtn, @NonNull SwitchPanelRelativeLayout switchPanel,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvPosition,
      @NonNull TextView tvWordCount, @NonNull TextView tvWordCountMax,
      @NonNull View viewBackground, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.editViewPublic = editViewPublic;
    this.emoticonLayout = emoticonLayout;
    this.infoView = infoView;
    this.inputLayoutUp = inputLayoutUp;
    this.ivClose = ivClose;
    this.ivZanAnimation = ivZanAnimation;
    this.keyboardView = keyboardView;
    this.rlText = rlText;
    this.sendBtn = sendBtn;
    this.switchPanel = switchPanel;
    this.titleLayout = titleLayout;
    this.tvPosition = tvPosition;
    this.tvWordCount = tvWordCount;
    this.tvWordCountMax = tvWordCountMax;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root is not attached and the
   * inflater has no parent to build its layout params from.
   */
  @NonNull
  public static FragmentShowPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false: the inflater can use it to build layout params
    // for the root, while attachment happens on the next lines, so the returned view is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_show_photo_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShowPhotoAndVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the child that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      // Example: if the tree has no view with R.id.send_btn, the nine lookups before it succeed,
      // the tenth returns null, and control jumps to the throw with id equal to R.id.send_btn.
      id = R.id.bottom_text;
      // Searches the views below rootView for the id and returns null when none matches; a match
      // of another class fails here with ClassCastException, because the result is cast to the
      // declared type.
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

      id = R.id.iv_zan_animation;
      ImageView ivZanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivZanAnimation == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.rl_text;
      ShapeRelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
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

      id = R.id.tv_word_count_max;
      TextView tvWordCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountMax == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so a top view that is not a
      // KeyboardListenLinearLayout throws ClassCastException here.
      return new FragmentShowPhotoAndVideoBinding((KeyboardListenLinearLayout) rootView, bottomText,
          editViewPublic, emoticonLayout, infoView, inputLayoutUp, ivClose, ivZanAnimation,
          keyboardView, rlText, sendBtn, switchPanel, titleLayout, tvPosition, tvWordCount,
          tvWordCountMax, viewBackground, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding at all in this case, only the exception naming the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
