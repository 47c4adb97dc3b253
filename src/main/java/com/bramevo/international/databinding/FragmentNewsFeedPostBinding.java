/*
 * Binds the fragment_news_feed_post layout, rooted in a KeyboardListenLinearLayout, to typed
 * fields covering its editor, emoji keyboard, link preview, photo list, progress overlay and text
 * labels. inflate builds the tree and passes it to bind. bind looks up twenty-seven children by id
 * in declaration order, reuses the root itself for keyboardLinearLayout, and stops at the first
 * absent child. It then builds the binding or throws with the missing id's name, so every field of
 * a returned instance is non-null. A layout change that drops or renames any of these ids breaks
 * binding for the whole screen.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentNewsFeedPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in keyboardLinearLayout.
   */
  @NonNull
  public final KeyboardListenLinearLayout rootView;

  @NonNull
  public final RtlImageView cttLeftImg;

  @NonNull
  public final EmojiKeyboardView emoticonLayout;

  @NonNull
  public final EmojiEditText etNewsFeed;

  @NonNull
  public final ImageView iconFeedAt;

  @NonNull
  public final ImageView iconFeedLink;

  @NonNull
  public final ImageView iconFeedPhoto;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLinkClear;

  /**
   * Not looked up by id: bind casts the root and assigns it here, so this field and rootView refer
   * to the same object. Moving the KeyboardListenLinearLayout off the root would need this wiring
   * changed.
   */
  @NonNull
  public final KeyboardListenLinearLayout keyboardLinearLayout;

  /**
   * Typed as plain View, so whatever class the layout places under keyboard_view satisfies the
   * lookup. Callers must cast it themselves to use subclass methods.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final LinearLayout llPhotosShow;

  @NonNull
  public final ImageView oftenPhotoDelete;

  @NonNull
  public final LinearLayout photoEmojiSelect;

  @NonNull
  public final ShapeableImageView previewImg;

  /**
   * Despite its name, this field is typed ConstraintLayout. The element with id progress_bar must
   * be a ConstraintLayout, not a ProgressBar, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerPhotoView;

  @NonNull
  public final FrameLayout shapeVideo;

  @NonNull
  public final SwitchPanelRelativeLayout switchPanel;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final ShapeTextView tvFeedLinkBg;

  @NonNull
  public final ShapeTextView tvLinkDescription;

  @NonNull
  public final TextView tvLinkDomain;

  @NonNull
  public final TextView tvPhotoSwap;

  @NonNull
  public final ShapeTextView tvSendPost;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvWhoCanSee;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordCountMax;

  /**
   * Assigns the twenty-nine arguments to the matching fields and checks nothing. When called
   * directly instead of through bind, rootView and keyboardLinearLayout are expected to be the
   * same object, since that is what bind passes.
   */
  public FragmentNewsFeedPostBinding(@NonNull KeyboardListenLinearLayout rootView,
      @NonNull RtlImageView cttLeftImg, @NonNull EmojiKeyboardView emoticonLayout,
      @NonNull EmojiEditText etNewsFeed, @NonNull ImageView iconFeedAt,
      @NonNull ImageView iconFeedLink, @NonNull ImageView iconFeedPhoto,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgLinkClear,
      @NonNull KeyboardListenLinearLayout keyboardLinearLayout, @NonNull View keyboardView,
      @NonNull LinearLayout llPhotosShow, @NonNull ImageView oftenPhotoDelete,
      @NonNull LinearLayout photoEmojiSelect, @NonNull ShapeableImageView previewImg,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView recyclerPhotoView,
      @NonNull FrameLayout shapeVideo, @NonNull SwitchPanelRelativeLayout switchPanel,
      @NonNull ShapeTextView tvAddress, @NonNull ShapeTextView tvFeedLinkBg,
      @NonNull ShapeTextView tvLinkDescription, @NonNull TextView tvLinkDomain,
      @NonNull TextView tvPhotoSwap, @NonNull ShapeTextView tvSendPost,
      @NonNull TextView tvUserName, @NonNull ShapeTextView tvWhoCanSee,
      @NonNull TextView tvWordCount, @NonNull TextView tvWordCountMax) {
    this.rootView = rootView;
    this.cttLeftImg = cttLeftImg;
    this.emoticonLayout = emoticonLayout;
    this.etNewsFeed = etNewsFeed;
    this.iconFeedAt = iconFeedAt;
    this.iconFeedLink = iconFeedLink;
    this.iconFeedPhoto = iconFeedPhoto;
    this.imgAvatar = imgAvatar;
    this.imgLinkClear = imgLinkClear;
    this.keyboardLinearLayout = keyboardLinearLayout;
    this.keyboardView = keyboardView;
    this.llPhotosShow = llPhotosShow;
    this.oftenPhotoDelete = oftenPhotoDelete;
    this.photoEmojiSelect = photoEmojiSelect;
    this.previewImg = previewImg;
    this.progressBar = progressBar;
    this.recyclerPhotoView = recyclerPhotoView;
    this.shapeVideo = shapeVideo;
    this.switchPanel = switchPanel;
    this.tvAddress = tvAddress;
    this.tvFeedLinkBg = tvFeedLinkBg;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkDomain = tvLinkDomain;
    this.tvPhotoSwap = tvPhotoSwap;
    this.tvSendPost = tvSendPost;
    this.tvUserName = tvUserName;
    this.tvWhoCanSee = tvWhoCanSee;
    this.tvWordCount = tvWordCount;
    this.tvWordCountMax = tvWordCountMax;
  }

  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    // Same object as keyboardLinearLayout, typed as the root class so callers can use its methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params at this point. Attaching happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_news_feed_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first and breaks out on null, leaving id equal to the first missing
    // view's id. For example, if both tv_address and tv_word_count were missing, the exception
    // would name tv_address, because it is checked earlier.
    missingId: {
      id = R.id.ctt_left_img;
      // findChildViewById searches the descendants of rootView but not rootView itself. That is
      // why the root is handled separately further down.
      RtlImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (cttLeftImg == null) {
        break missingId;
      }

      id = R.id.emoticon_layout;
      EmojiKeyboardView emoticonLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoticonLayout == null) {
        break missingId;
      }

      id = R.id.et_news_feed;
      EmojiEditText etNewsFeed = ViewBindings.findChildViewById(rootView, id);
      if (etNewsFeed == null) {
        break missingId;
      }

      id = R.id.icon_feed_at;
      ImageView iconFeedAt = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedAt == null) {
        break missingId;
      }

      id = R.id.icon_feed_link;
      ImageView iconFeedLink = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedLink == null) {
        break missingId;
      }

      id = R.id.icon_feed_photo;
      ImageView iconFeedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedPhoto == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_link_clear;
      ImageView imgLinkClear = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkClear == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id check guards this field. If the root
      // is not a KeyboardListenLinearLayout this throws ClassCastException before the remaining
      // lookups run.
      KeyboardListenLinearLayout keyboardLinearLayout = (KeyboardListenLinearLayout) rootView;

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_photos_show;
      LinearLayout llPhotosShow = ViewBindings.findChildViewById(rootView, id);
      if (llPhotosShow == null) {
        break missingId;
      }

      id = R.id.often_photo_delete;
      ImageView oftenPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (oftenPhotoDelete == null) {
        break missingId;
      }

      id = R.id.photo_emoji_select;
      LinearLayout photoEmojiSelect = ViewBindings.findChildViewById(rootView, id);
      if (photoEmojiSelect == null) {
        break missingId;
      }

      // The id is referenced with an uppercase I. Resource ids are case-sensitive, so the layout
      // must declare exactly preview_Img for this lookup to succeed.
      id = R.id.preview_Img;
      ShapeableImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_photo_view;
      RecyclerView recyclerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotoView == null) {
        break missingId;
      }

      id = R.id.shape_video;
      FrameLayout shapeVideo = ViewBindings.findChildViewById(rootView, id);
      if (shapeVideo == null) {
        break missingId;
      }

      id = R.id.switch_panel;
      // The switch panel is looked up like any other child. A missing one stops binding here, and
      // nothing in bind depends on the result beyond the null check.
      SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
      if (switchPanel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_feed_link_bg;
      ShapeTextView tvFeedLinkBg = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedLinkBg == null) {
        break missingId;
      }

      id = R.id.tv_link_description;
      ShapeTextView tvLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDescription == null) {
        break missingId;
      }

      id = R.id.tv_link_domain;
      TextView tvLinkDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDomain == null) {
        break missingId;
      }

      id = R.id.tv_photo_swap;
      TextView tvPhotoSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSwap == null) {
        break missingId;
      }

      id = R.id.tv_send_post;
      ShapeTextView tvSendPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPost == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_who_can_see;
      ShapeTextView tvWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoCanSee == null) {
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

      // Every lookup has succeeded by this point. rootView is passed twice, once as the root and
      // once as keyboardLinearLayout, matching the cast made earlier.
      return new FragmentNewsFeedPostBinding((KeyboardListenLinearLayout) rootView, cttLeftImg,
          emoticonLayout, etNewsFeed, iconFeedAt, iconFeedLink, iconFeedPhoto, imgAvatar,
          imgLinkClear, keyboardLinearLayout, keyboardView, llPhotosShow, oftenPhotoDelete,
          photoEmojiSelect, previewImg, progressBar, recyclerPhotoView, shapeVideo, switchPanel,
          tvAddress, tvFeedLinkBg, tvLinkDescription, tvLinkDomain, tvPhotoSwap, tvSendPost,
          tvUserName, tvWhoCanSee, tvWordCount, tvWordCountMax);
    }
    // Reached only by a break. The id that failed becomes its resource name, so a missing child
    // shows up in the message by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
