/*
 * Binds the dialog_voice_room_level_detail layout: the inflate overloads create the tree and bind
 * collects six views into final fields. Five of them are children looked up by id. The sixth,
 * bgRoot, is the FrameLayout root itself, stored both as rootView and as bgRoot. Lookups run in a
 * fixed order, and the first missing child ends binding with a NullPointerException that names its
 * resource.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.RoundGradientProgressView;

public final class DialogVoiceRoomLevelDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PageSlidingTabLayout audioTabView;

  @NonNull
  public final RtlViewPager audioViewPager;

  @NonNull
  public final FrameLayout bgRoot;

  @NonNull
  public final ShapeFrameLayout cardRoot;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imRule;

  @NonNull
  public final RoundGradientProgressView progressBar;

  public DialogVoiceRoomLevelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull PageSlidingTabLayout audioTabView, @NonNull RtlViewPager audioViewPager,
      @NonNull FrameLayout bgRoot, @NonNull ShapeFrameLayout cardRoot, @NonNull ImageView imBadge,
      @NonNull ImageView imRule, @NonNull RoundGradientProgressView progressBar) {
    this.rootView = rootView;
    this.audioTabView = audioTabView;
    this.audioViewPager = audioViewPager;
    this.bgRoot = bgRoot;
    this.cardRoot = cardRoot;
    this.imBadge = imBadge;
    this.imRule = imRule;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; when attachToParent is
    // true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_voice_room_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomLevelDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the id variable holds the current id each time; if
    // audio_tab_view exists but audio_view_pager does not, the message names audio_view_pager.
    missingId: {
      id = R.id.audio_tab_view;
      PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.audio_view_pager;
      RtlViewPager audioViewPager = ViewBindings.findChildViewById(rootView, id);
      if (audioViewPager == null) {
        break missingId;
      }

      // bgRoot is not looked up: it is the root view itself, and findChildViewById only searches
      // children and would never find the root. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout bgRoot = (FrameLayout) rootView;

      id = R.id.card_root;
      ShapeFrameLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_badge;
      ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
      if (imBadge == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundGradientProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView and bgRoot end up as the same object, so changing one is visible through the
      // other field.
      return new DialogVoiceRoomLevelDetailBinding((FrameLayout) rootView, audioTabView,
          audioViewPager, bgRoot, cardRoot, imBadge, imRule, progressBar);
    }
    // The id still holds the last lookup attempted, which is exactly the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
