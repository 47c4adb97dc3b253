/*
 * Wraps the voice_hero_card_tips_dialog layout: a LinearLayout root, one ImageView and eight
 * TextViews, each found below the root by id. Inflating passes the new view to bind, which fills
 * every field in one constructor call after all nine lookups succeed. A failed lookup stops the
 * search and throws a NullPointerException naming that id, so bind never returns a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.voice_hero_card_tips_dialog; every field is non-null once bind returns.
 */
public final class VoiceHeroCardTipsDialogBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; the other fields are views found below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imBtn1Icon;

  @NonNull
  public final TextView tvBtn1Tips;

  @NonNull
  public final TextView tvBtn2Tips;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Takes the views as given; bind is the path that checks each one for null first.
   */
  public VoiceHeroCardTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imBtn1Icon, @NonNull TextView tvBtn1Tips, @NonNull TextView tvBtn2Tips,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTips,
      @NonNull TextView tvTipsOut, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imBtn1Icon = imBtn1Icon;
    this.tvBtn1Tips = tvBtn1Tips;
    this.tvBtn2Tips = tvBtn2Tips;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.tvTipsOut = tvTipsOut;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceHeroCardTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceHeroCardTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root's layout params come from parent
    // and the add below happens exactly once; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.voice_hero_card_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceHeroCardTipsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both tv_one and tv_two are
      // absent, the message names tv_one only.
      id = R.id.im_btn1_icon;
      ImageView imBtn1Icon = ViewBindings.findChildViewById(rootView, id);
      if (imBtn1Icon == null) {
        break missingId;
      }

      id = R.id.tv_btn1_tips;
      TextView tvBtn1Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1Tips == null) {
        break missingId;
      }

      id = R.id.tv_btn2_tips;
      TextView tvBtn2Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2Tips == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_out;
      TextView tvTipsOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new VoiceHeroCardTipsDialogBinding((LinearLayout) rootView, imBtn1Icon, tvBtn1Tips,
          tvBtn2Tips, tvOne, tvThree, tvTips, tvTipsOut, tvTitle, tvTwo);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
