/*
 * Inflates or wraps the dialog_voice_room_rank_list_panel layout and holds its root plus seven
 * child views as typed final fields. Both inflate overloads end in bind, which looks the children
 * up by id in a fixed order, stops at the first absent one with an exception, and otherwise builds
 * the binding; bgRoot is the root view itself, not a looked-up child.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class DialogVoiceRoomRankListPanelBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as bgRoot, since bind passes the root for both.
   */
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
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imRule;

  @NonNull
  public final ImageView imgEmptyMark;

  @NonNull
  public final TextView tvEmptyTitle;

  public DialogVoiceRoomRankListPanelBinding(@NonNull FrameLayout rootView,
      @NonNull PageSlidingTabLayout audioTabView, @NonNull RtlViewPager audioViewPager,
      @NonNull FrameLayout bgRoot, @NonNull ShapeFrameLayout cardRoot,
      @NonNull LinearLayout emptyView, @NonNull ImageView imRule, @NonNull ImageView imgEmptyMark,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.audioTabView = audioTabView;
    this.audioViewPager = audioViewPager;
    this.bgRoot = bgRoot;
    this.cardRoot = cardRoot;
    this.emptyView = emptyView;
    this.imRule = imRule;
    this.imgEmptyMark = imgEmptyMark;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomRankListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomRankListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent still supplies the root's LayoutParams, then attaches by
    // hand; with attachToParent true, parent must be non-null, as addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_voice_room_rank_list_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomRankListPanelBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first missing view; e.g. with
    // audio_tab_view found but audio_view_pager absent, the message reports audio_view_pager.
    int id;
    missingId: {
      id = R.id.audio_tab_view;
      // Searches below the root only; a view with the right id but another class fails the
      // implicit cast with ClassCastException, not the missing-id error.
      PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.audio_view_pager;
      RtlViewPager audioViewPager = ViewBindings.findChildViewById(rootView, id);
      if (audioViewPager == null) {
        break missingId;
      }

      // Casts rather than looks up, so a root that is not a FrameLayout throws ClassCastException
      // and id is left unchanged.
      FrameLayout bgRoot = (FrameLayout) rootView;

      id = R.id.card_root;
      ShapeFrameLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new DialogVoiceRoomRankListPanelBinding((FrameLayout) rootView, audioTabView,
          audioViewPager, bgRoot, cardRoot, emptyView, imRule, imgEmptyMark, tvEmptyTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
