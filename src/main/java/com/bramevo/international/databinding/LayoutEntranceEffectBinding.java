/*
 * Holds typed references to the views of the layout_entrance_effect layout so callers reach them
 * without their own id lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind can also be given a tree inflated elsewhere. It looks up each required
 * child by id in a fixed order and passes them all to the constructor. If any child is absent it
 * throws NullPointerException naming that id rather than returning a partly filled binding, and
 * every field is final, so a binding stays tied to the one tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;

public final class LayoutEntranceEffectBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type; getRoot hands it
   * back.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageView entranceEffectAnim;

  @NonNull
  public final TextView entranceEffectContent;

  @NonNull
  public final RelativeLayout entranceEffectContentRoot;

  @NonNull
  public final LiveHeaderPendantView entranceEffectHead;

  @NonNull
  public final ImageView entranceEffectWealth;

  @NonNull
  public final FrameLayout entranceEffectWealthRoot;

  @NonNull
  public final ImageView entranceEffectWealthSpecial;

  @NonNull
  public final ShapeFrameLayout flBg;

  @NonNull
  public final ImageView imgNewMark;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBoost;

  @NonNull
  public final ImageView ivWealthApng;

  @NonNull
  public final FrameLayout llHeader;

  /**
   * Stores the given views without checking them; bind calls it only after every lookup has
   * returned a non-null view.
   */
  public LayoutEntranceEffectBinding(@NonNull FrameLayout rootView, @NonNull ImageView entranceEffectAnim,
      @NonNull TextView entranceEffectContent, @NonNull RelativeLayout entranceEffectContentRoot,
      @NonNull LiveHeaderPendantView entranceEffectHead, @NonNull ImageView entranceEffectWealth,
      @NonNull FrameLayout entranceEffectWealthRoot, @NonNull ImageView entranceEffectWealthSpecial,
      @NonNull ShapeFrameLayout flBg, @NonNull ImageView imgNewMark, @NonNull ImageView ivBg,
      @NonNull ImageView ivBoost, @NonNull ImageView ivWealthApng, @NonNull FrameLayout llHeader) {
    this.rootView = rootView;
    this.entranceEffectAnim = entranceEffectAnim;
    this.entranceEffectContent = entranceEffectContent;
    this.entranceEffectContentRoot = entranceEffectContentRoot;
    this.entranceEffectHead = entranceEffectHead;
    this.entranceEffectWealth = entranceEffectWealth;
    this.entranceEffectWealthRoot = entranceEffectWealthRoot;
    this.entranceEffectWealthSpecial = entranceEffectWealthSpecial;
    this.flBg = flBg;
    this.imgNewMark = imgNewMark;
    this.ivBg = ivBg;
    this.ivBoost = ivBoost;
    this.ivWealthApng = ivWealthApng;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntranceEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntranceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, yet a non-null parent still supplies layout params
    // for the root; attaching happens only through addView, which is called on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_entrance_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutEntranceEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The order of the checks decides which id is reported: if both iv_bg and ll_header are
    // missing, the block exits at iv_bg and never looks for ll_header.
    missingId: {
      id = R.id.entrance_effect_anim;
      ImageView entranceEffectAnim = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectAnim == null) {
        break missingId;
      }

      id = R.id.entrance_effect_content;
      TextView entranceEffectContent = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectContent == null) {
        break missingId;
      }

      id = R.id.entrance_effect_content_root;
      RelativeLayout entranceEffectContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectContentRoot == null) {
        break missingId;
      }

      id = R.id.entrance_effect_head;
      LiveHeaderPendantView entranceEffectHead = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectHead == null) {
        break missingId;
      }

      id = R.id.entrance_effect_wealth;
      ImageView entranceEffectWealth = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectWealth == null) {
        break missingId;
      }

      id = R.id.entrance_effect_wealth_root;
      FrameLayout entranceEffectWealthRoot = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectWealthRoot == null) {
        break missingId;
      }

      id = R.id.entrance_effect_wealth_special;
      ImageView entranceEffectWealthSpecial = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectWealthSpecial == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      ShapeFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.img_new_mark;
      ImageView imgNewMark = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMark == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_boost;
      ImageView ivBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivBoost == null) {
        break missingId;
      }

      id = R.id.iv_wealth_apng;
      ImageView ivWealthApng = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthApng == null) {
        break missingId;
      }

      id = R.id.ll_header;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // The cast is reached only after every child was found; a root of any other view type throws
      // ClassCastException here.
      return new LayoutEntranceEffectBinding((FrameLayout) rootView, entranceEffectAnim,
          entranceEffectContent, entranceEffectContentRoot, entranceEffectHead,
          entranceEffectWealth, entranceEffectWealthRoot, entranceEffectWealthSpecial, flBg,
          imgNewMark, ivBg, ivBoost, ivWealthApng, llHeader);
    }
    // getResourceName turns the numeric id into its full name (package:id/entry), so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
