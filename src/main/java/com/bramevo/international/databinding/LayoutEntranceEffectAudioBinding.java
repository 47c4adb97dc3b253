/*
 * Holds direct references to the twenty-one child views of the layout_entrance_effect_audio layout
 * plus its LinearLayout root, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each child id in a fixed
 * order and passes the views to the constructor, which only stores them. A missing id stops the
 * lookups at that point and becomes a NullPointerException naming the resource, so a returned
 * object never carries a partial set of views. The fields are final, so one instance stays tied to
 * one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.layout_entrance_effect_audio; every field is non-null once bind returns.
 */
public final class LayoutEntranceEffectAudioBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView entranceEffectContent;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imBadgeNew;

  @NonNull
  public final ImageView imBadgeNewIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviteStroke;

  /**
   * Typed only as View, so callers must cast before using subclass methods; the same holds for
   * rootInvite, rootInviteNew, rootNormal, rootWelcome and selMic.
   */
  @NonNull
  public final View mic;

  @NonNull
  public final View rootInvite;

  @NonNull
  public final View rootInviteNew;

  @NonNull
  public final View rootNormal;

  @NonNull
  public final View rootWelcome;

  @NonNull
  public final View selMic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNew;

  /**
   * Declared as ShapeTextView; if the layout puts a view of another class under tv_invite, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvInviteNew;

  @NonNull
  public final TextView tvWelcomeTips;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flBgEnd;

  @NonNull
  public final ImageView imApng;

  @NonNull
  public final ImageView imWelcome;

  public LayoutEntranceEffectAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entranceEffectContent, @NonNull ImageView imBadge,
      @NonNull ImageView imBadgeNew, @NonNull ImageView imBadgeNewIcon,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivInviteStroke, @NonNull View mic,
      @NonNull View rootInvite, @NonNull View rootInviteNew, @NonNull View rootNormal,
      @NonNull View rootWelcome, @NonNull View selMic, @NonNull TextView tvContent,
      @NonNull TextView tvContentNew, @NonNull ShapeTextView tvInvite,
      @NonNull TextView tvInviteNew, @NonNull TextView tvWelcomeTips, @NonNull FrameLayout flBg, @NonNull FrameLayout flBgEnd, @NonNull ImageView imApng, @NonNull ImageView imWelcome) {
    this.rootView = rootView;
    this.entranceEffectContent = entranceEffectContent;
    this.imBadge = imBadge;
    this.imBadgeNew = imBadgeNew;
    this.imBadgeNewIcon = imBadgeNewIcon;
    this.ivAvatar = ivAvatar;
    this.ivInviteStroke = ivInviteStroke;
    this.mic = mic;
    this.rootInvite = rootInvite;
    this.rootInviteNew = rootInviteNew;
    this.rootNormal = rootNormal;
    this.rootWelcome = rootWelcome;
    this.selMic = selMic;
    this.tvContent = tvContent;
    this.tvContentNew = tvContentNew;
    this.tvInvite = tvInvite;
    this.tvInviteNew = tvInviteNew;
    this.tvWelcomeTips = tvWelcomeTips;
    this.flBg = flBg;
    this.flBgEnd = flBgEnd;
    this.imApng = imApng;
    this.imWelcome = imWelcome;
  }

  /**
   * Returns the root as LinearLayout, narrower than the View the ViewBinding interface declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntranceEffectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself,
    // and the root's layout_ attributes have no parent LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntranceEffectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs; with attach true it would return parent instead. parent here only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_entrance_effect_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntranceEffectAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so with both im_badge and tv_invite absent the exception
      // names im_badge.
      id = R.id.entrance_effect_content;
      TextView entranceEffectContent = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectContent == null) {
        break missingId;
      }

      id = R.id.im_badge;
      ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
      if (imBadge == null) {
        break missingId;
      }

      id = R.id.im_badge_new;
      ImageView imBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (imBadgeNew == null) {
        break missingId;
      }

      id = R.id.im_badge_new_icon;
      ImageView imBadgeNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imBadgeNewIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_invite_stroke;
      ImageView ivInviteStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteStroke == null) {
        break missingId;
      }

      id = R.id.mic;
      View mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.root_invite;
      View rootInvite = ViewBindings.findChildViewById(rootView, id);
      if (rootInvite == null) {
        break missingId;
      }

      id = R.id.root_invite_new;
      View rootInviteNew = ViewBindings.findChildViewById(rootView, id);
      if (rootInviteNew == null) {
        break missingId;
      }

      id = R.id.root_normal;
      View rootNormal = ViewBindings.findChildViewById(rootView, id);
      if (rootNormal == null) {
        break missingId;
      }

      id = R.id.root_welcome;
      View rootWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rootWelcome == null) {
        break missingId;
      }

      id = R.id.sel_mic;
      View selMic = ViewBindings.findChildViewById(rootView, id);
      if (selMic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_new;
      TextView tvContentNew = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNew == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_new;
      TextView tvInviteNew = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNew == null) {
        break missingId;
      }

      id = R.id.tv_welcome_tips;
      TextView tvWelcomeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTips == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_bg_end;
      FrameLayout flBgEnd = ViewBindings.findChildViewById(rootView, id);
      if (flBgEnd == null) {
        break missingId;
      }

      // im_apng and im_welcome are the last lookups, so a missing one is reported only after all
      // nineteen earlier views were found.
      id = R.id.im_apng;
      ImageView imApng = ViewBindings.findChildViewById(rootView, id);
      if (imApng == null) {
        break missingId;
      }

      id = R.id.im_welcome;
      ImageView imWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imWelcome == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new LayoutEntranceEffectAudioBinding((LinearLayout) rootView, entranceEffectContent,
          imBadge, imBadgeNew, imBadgeNewIcon, ivAvatar, ivInviteStroke, mic, rootInvite,
          rootInviteNew, rootNormal, rootWelcome, selMic, tvContent, tvContentNew, tvInvite,
          tvInviteNew, tvWelcomeTips, flBg, flBgEnd, imApng, imWelcome);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
