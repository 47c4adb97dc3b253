/*
 * Exposes the views of an emoji dialog layout under a LinearLayout root: two shaped background
 * frames, two tab images and a ViewPager2. The views are resolved once in bind and kept in final
 * fields, so later code reads them without further lookups. inflate only builds the tree,
 * optionally attaches it, and delegates to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_emoji; every field is non-null once bind returns.
 */
public final class DialogVoiceEmojiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flBg1;

  @NonNull
  public final ShapeFrameLayout flBg2;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor stores the given references as they are and checks nothing; the non-null
   * guarantee comes from bind.
   */
  public DialogVoiceEmojiBinding(@NonNull LinearLayout rootView, @NonNull ShapeFrameLayout flBg1,
      @NonNull ShapeFrameLayout flBg2, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flBg1 = flBg1;
    this.flBg2 = flBg2;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_emoji, parent, false);
    if (attachToParent) {
      // Adding the root here, rather than passing true to LayoutInflater, keeps the inflated root
      // as the value handed to bind; with true, inflate would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order: fl_bg1, fl_bg2, iv_tab1, iv_tab2, view_pager. If several
      // ids are absent, only the earliest in this order is reported.
      id = R.id.fl_bg1;
      ShapeFrameLayout flBg1 = ViewBindings.findChildViewById(rootView, id);
      if (flBg1 == null) {
        break missingId;
      }

      id = R.id.fl_bg2;
      ShapeFrameLayout flBg2 = ViewBindings.findChildViewById(rootView, id);
      if (flBg2 == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogVoiceEmojiBinding((LinearLayout) rootView, flBg1, flBg2, ivTab1, ivTab2,
          viewPager);
    }
    // getResourceName needs an id that exists in the resource table; id always holds one of the
    // R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
