/*
 * Holds typed references to the views of the dialog_voice_bgm_list layout, so callers reach its
 * player buttons, seek bars, list and labels without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated root to bind.
 * Both routes end in bind, which fetches each child by id in a fixed order and hands them all to
 * the constructor. The object holds no state beyond these final fields, each set once in the
 * constructor. bind fails at once with a NullPointerException naming the first id it could not
 * find, so a layout edit that drops or renames a view shows up on the first bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class DialogVoiceBgmListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as llRoot, because bind casts
   * the one root view to FrameLayout for both fields.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView imBgmLast;

  @NonNull
  public final ImageView imBgmMode;

  @NonNull
  public final ImageView imBgmNext;

  @NonNull
  public final ImageView imBgmSound;

  @NonNull
  public final ImageView imBgmStart;

  @NonNull
  public final ImageView imBgmStop;

  @NonNull
  public final RtlImageView imClose;

  @NonNull
  public final ShapeConstraintLayout layoutHeaderCountLimit;

  @NonNull
  public final ShapeConstraintLayout llPlayMenu;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to every
   * view it references in the layout, so the play menu views can be shown or hidden together
   * through this one field.
   */
  @NonNull
  public final Group llPlayMenuGroup;

  @NonNull
  public final ShapeFrameLayout llPlayMenuShadow;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final ConstraintLayout llVoiceRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final TextView tvHasAdd1;

  @NonNull
  public final TextView tvHasAdd2;

  @NonNull
  public final TextView tvHasAdd3;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTopAdd;

  /**
   * Stores the given views as they are, with no lookups or checks; a caller that builds the
   * binding directly instead of through bind must pass views from the same inflated tree for the
   * fields to agree.
   */
  public DialogVoiceBgmListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull ImageView imBgmLast,
      @NonNull ImageView imBgmMode, @NonNull ImageView imBgmNext, @NonNull ImageView imBgmSound,
      @NonNull ImageView imBgmStart, @NonNull ImageView imBgmStop, @NonNull RtlImageView imClose,
      @NonNull ShapeConstraintLayout layoutHeaderCountLimit,
      @NonNull ShapeConstraintLayout llPlayMenu, @NonNull Group llPlayMenuGroup,
      @NonNull ShapeFrameLayout llPlayMenuShadow, @NonNull FrameLayout llRoot,
      @NonNull ConstraintLayout llVoiceRoot, @NonNull RecyclerView recycleView,
      @NonNull SeekBar seekBarProgress, @NonNull SeekBar seekBarVoice, @NonNull TextView tvHasAdd1,
      @NonNull TextView tvHasAdd2, @NonNull TextView tvHasAdd3, @NonNull TextView tvSongName,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvTopAdd) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imBgmLast = imBgmLast;
    this.imBgmMode = imBgmMode;
    this.imBgmNext = imBgmNext;
    this.imBgmSound = imBgmSound;
    this.imBgmStart = imBgmStart;
    this.imBgmStop = imBgmStop;
    this.imClose = imClose;
    this.layoutHeaderCountLimit = layoutHeaderCountLimit;
    this.llPlayMenu = llPlayMenu;
    this.llPlayMenuGroup = llPlayMenuGroup;
    this.llPlayMenuShadow = llPlayMenuShadow;
    this.llRoot = llRoot;
    this.llVoiceRoot = llVoiceRoot;
    this.recycleView = recycleView;
    this.seekBarProgress = seekBarProgress;
    this.seekBarVoice = seekBarVoice;
    this.tvHasAdd1 = tvHasAdd1;
    this.tvHasAdd2 = tvHasAdd2;
    this.tvHasAdd3 = tvHasAdd3;
    this.tvSongName = tvSongName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
    this.tvTopAdd = tvTopAdd;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout parameters from the root's layout attributes,
   * and nothing is attached.
   */
  @NonNull
  public static DialogVoiceBgmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBgmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container;
    // attaching is left to the addView below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_voice_bgm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so an absent id fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as long as it is a FrameLayout holding every id looked up
   * below; otherwise it throws a NullPointerException for an absent child or a ClassCastException
   * for a wrong root type.
   */
  @NonNull
  public static DialogVoiceBgmListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so after a break id still holds the id that failed, and
    // only the first absent view in this order is reported. For example, if both im_bgm_next and
    // tv_title are absent, the break comes at im_bgm_next and tv_title is never searched.
    missingId: {
      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_bgm_last;
      ImageView imBgmLast = ViewBindings.findChildViewById(rootView, id);
      if (imBgmLast == null) {
        break missingId;
      }

      id = R.id.im_bgm_mode;
      ImageView imBgmMode = ViewBindings.findChildViewById(rootView, id);
      if (imBgmMode == null) {
        break missingId;
      }

      id = R.id.im_bgm_next;
      ImageView imBgmNext = ViewBindings.findChildViewById(rootView, id);
      if (imBgmNext == null) {
        break missingId;
      }

      id = R.id.im_bgm_sound;
      ImageView imBgmSound = ViewBindings.findChildViewById(rootView, id);
      if (imBgmSound == null) {
        break missingId;
      }

      id = R.id.im_bgm_start;
      ImageView imBgmStart = ViewBindings.findChildViewById(rootView, id);
      if (imBgmStart == null) {
        break missingId;
      }

      id = R.id.im_bgm_stop;
      ImageView imBgmStop = ViewBindings.findChildViewById(rootView, id);
      if (imBgmStop == null) {
        break missingId;
      }

      id = R.id.im_close;
      RtlImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.layout_header_count_limit;
      ShapeConstraintLayout layoutHeaderCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderCountLimit == null) {
        break missingId;
      }

      id = R.id.ll_play_menu;
      ShapeConstraintLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.ll_play_menu_group;
      Group llPlayMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenuGroup == null) {
        break missingId;
      }

      id = R.id.ll_play_menu_shadow;
      ShapeFrameLayout llPlayMenuShadow = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenuShadow == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because ViewBindings.findChildViewById
      // looks only among the root's descendants; a root that is not a FrameLayout throws
      // ClassCastException here, but only after the twelve earlier lookups succeed.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_voice_root;
      ConstraintLayout llVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceRoot == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress;
      SeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.seek_bar_voice;
      SeekBar seekBarVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVoice == null) {
        break missingId;
      }

      id = R.id.tv_has_add_1;
      TextView tvHasAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_has_add_2;
      TextView tvHasAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_has_add_3;
      TextView tvHasAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAdd3 == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_add;
      ShapeTextView tvTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAdd == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root goes in twice, once as rootView and
      // once as llRoot.
      return new DialogVoiceBgmListBinding((FrameLayout) rootView, cardRoot, imBgmLast, imBgmMode,
          imBgmNext, imBgmSound, imBgmStart, imBgmStop, imClose, layoutHeaderCountLimit, llPlayMenu,
          llPlayMenuGroup, llPlayMenuShadow, llRoot, llVoiceRoot, recycleView, seekBarProgress,
          seekBarVoice, tvHasAdd1, tvHasAdd2, tvHasAdd3, tvSongName, tvTimeEnd, tvTimeStart,
          tvTitle, tvTopAdd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view by its layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
