/*
 * Inflates or wraps the dialog_voice_room_rank_list_rule layout and holds its root and three child
 * views as typed fields. bind looks up card_root, im_back and tv_title in that order and throws on
 * the first one missing; bgRoot is the root itself, cast rather than found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class DialogVoiceRoomRankListRuleBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgRoot;

  @NonNull
  public final ShapeFrameLayout cardRoot;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView tvTitle;

  public DialogVoiceRoomRankListRuleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgRoot, @NonNull ShapeFrameLayout cardRoot, @NonNull ImageView imBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRoot = bgRoot;
    this.cardRoot = cardRoot;
    this.imBack = imBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomRankListRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomRankListRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_voice_room_rank_list_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomRankListRuleBinding bind(@NonNull View rootView) {
    // The bgRoot cast precedes any id assignment and never breaks, so a failure always reports
    // card_root, im_back or tv_title.
    int id;
    missingId: {
      FrameLayout bgRoot = (FrameLayout) rootView;

      id = R.id.card_root;
      ShapeFrameLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVoiceRoomRankListRuleBinding((FrameLayout) rootView, bgRoot, cardRoot,
          imBack, tvTitle);
    }
    // Throws NullPointerException with the resource name, e.g. one ending in im_back when
    // card_root exists but im_back does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
