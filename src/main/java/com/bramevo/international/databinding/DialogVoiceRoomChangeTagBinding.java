/*
 * Binds the dialog_voice_room_change_tag layout, whose root is a FrameLayout, to typed fields,
 * including its two RecyclerViews. inflate builds the tree and passes it to bind. bind looks up
 * ten children by id in order and reuses the root itself for llRoot. It constructs the binding
 * only if every lookup succeeded; otherwise it throws a NullPointerException naming the first
 * missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class DialogVoiceRoomChangeTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout cardRoot;

  @NonNull
  public final RtlImageView imBack;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout llNoTagData;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout llRoot;

  /**
   * rvLanguage and rvTags are plain references; this class gives neither an adapter nor a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ShapeTextView tvDone;

  @NonNull
  public final RtlTextView tvLanTitle;

  @NonNull
  public final RtlTextView tvTagTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and llRoot as separate parameters, although bind passes the same FrameLayout
   * for both; no argument is checked.
   */
  public DialogVoiceRoomChangeTagBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout cardRoot, @NonNull RtlImageView imBack, @NonNull ImageView imClose,
      @NonNull LinearLayout llNoTagData, @NonNull FrameLayout llRoot,
      @NonNull RecyclerView rvLanguage, @NonNull RecyclerView rvTags,
      @NonNull ShapeTextView tvDone, @NonNull RtlTextView tvLanTitle,
      @NonNull RtlTextView tvTagTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imBack = imBack;
    this.imClose = imClose;
    this.llNoTagData = llNoTagData;
    this.llRoot = llRoot;
    this.rvLanguage = rvLanguage;
    this.rvTags = rvTags;
    this.tvDone = tvDone;
    this.tvLanTitle = tvLanTitle;
    this.tvTagTitle = tvTagTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomChangeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomChangeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // bind needs for its lookups and casts. Attaching follows with addView, which throws on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_room_change_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root. The llRoot cast happens midway, after four children were found,
   * so a root of another type fails with a ClassCastException before the later lookups run.
   */
  @NonNull
  public static DialogVoiceRoomChangeTagBinding bind(@NonNull View rootView) {
    // Not updated for llRoot, since that step never breaks out; after a break it always names the
    // most recent failed lookup.
    int id;
    missingId: {
      id = R.id.card_root;
      ShapeLinearLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_back;
      RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.ll_no_tag_data;
      LinearLayout llNoTagData = ViewBindings.findChildViewById(rootView, id);
      if (llNoTagData == null) {
        break missingId;
      }

      // No null check is needed: the cast cannot yield null for a non-null root. If the root is
      // not a FrameLayout, it throws instead of taking the missing-id path.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ShapeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_lan_title;
      RtlTextView tvLanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      RtlTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVoiceRoomChangeTagBinding((FrameLayout) rootView, cardRoot, imBack, imClose,
          llNoTagData, llRoot, rvLanguage, rvTags, tvDone, tvLanTitle, tvTagTitle, tvTitle);
    }
    // Reached only through a break. For example, a layout without tv_done stops at that check, and
    // the message names the tv_done resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
