/*
 * Binds the dialog_game_send_gift_tips layout: a ConstraintLayout root with a ShapeBackgroundView,
 * a CheckBox, three ImageViews, a ShapeTextView and a TextView. Callers get an instance from
 * inflate or bind. Bind resolves all seven children by id in declaration order and builds the
 * binding only if none is missing; otherwise it throws with the missing resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Field names mirror the layout's ids in camel case; for example, cb_not_tips becomes cbNotTips
 * and im_close becomes imClose.
 */
public final class DialogGameSendGiftTipsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bodyViewBg;

  @NonNull
  public final CheckBox cbNotTips;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imgGiftMark;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ShapeTextView tvSendGift;

  @NonNull
  public final TextView tvTitle;

  public DialogGameSendGiftTipsBinding(ConstraintLayout rootView, ShapeBackgroundView bodyViewBg,
      CheckBox cbNotTips, ImageView imClose, ImageView imgGiftMark, ImageView imgTopBg,
      ShapeTextView tvSendGift, TextView tvTitle) {
    this.rootView = rootView;
    this.bodyViewBg = bodyViewBg;
    this.cbNotTips = cbNotTips;
    this.imClose = imClose;
    this.imgGiftMark = imgGiftMark;
    this.imgTopBg = imgTopBg;
    this.tvSendGift = tvSendGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSendGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSendGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes resolve to
    // parent-specific LayoutParams. addView then attaches the root when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_send_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSendGiftTipsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order. If both cb_not_tips and tv_title are missing, the chain
    // stops at cb_not_tips, and only that id is reported.
    missingId: {
      id = R.id.body_view_bg;
      ShapeBackgroundView bodyViewBg = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewBg == null) {
        break missingId;
      }

      id = R.id.cb_not_tips;
      // findChildViewById is generic, so the assignment decides the result's type. A view with
      // this id but of another class fails with ClassCastException rather than being treated as
      // missing.
      CheckBox cbNotTips = ViewBindings.findChildViewById(rootView, id);
      if (cbNotTips == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.img_gift_mark;
      ImageView imgGiftMark = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftMark == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      ShapeTextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout or a subclass of
      // it.
      return new DialogGameSendGiftTipsBinding((ConstraintLayout) rootView, bodyViewBg, cbNotTips,
          imClose, imgGiftMark, imgTopBg, tvSendGift, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
