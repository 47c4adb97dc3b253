/*
 * Binds msg_include_active_box, a ConstraintLayout holding two ImageViews, two TextViews and two
 * ShapeTextViews. inflate produces the tree and delegates to bind. bind fetches the six children
 * by ID in the order the fields are declared and builds the binding only when all of them are
 * present. An absent child stops the search at that point and raises an exception carrying its
 * resource name, so the children after it are not checked.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class MsgIncludeActiveBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBoxCup;

  @NonNull
  public final TextView tvBoxCupNum;

  @NonNull
  public final ShapeTextView tvBoxForceNum;

  @NonNull
  public final TextView tvBoxForceText;

  @NonNull
  public final ShapeTextView tvBoxTip;

  /**
   * Despite its tv prefix this field is an ImageView. If the view found under tv_box_tip_up is of
   * an unrelated class, bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView tvBoxTipUp;

  public MsgIncludeActiveBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBoxCup, @NonNull TextView tvBoxCupNum,
      @NonNull ShapeTextView tvBoxForceNum, @NonNull TextView tvBoxForceText,
      @NonNull ShapeTextView tvBoxTip, @NonNull ImageView tvBoxTipUp) {
    this.rootView = rootView;
    this.imgBoxCup = imgBoxCup;
    this.tvBoxCupNum = tvBoxCupNum;
    this.tvBoxForceNum = tvBoxForceNum;
    this.tvBoxForceText = tvBoxForceText;
    this.tvBoxTip = tvBoxTip;
    this.tvBoxTipUp = tvBoxTipUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeActiveBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeActiveBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by addView if requested, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.msg_include_active_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeActiveBoxBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in sequence. If, say, tv_box_force_text is absent, the first three
    // succeed and the fourth breaks out, so tv_box_tip and tv_box_tip_up are never searched.
    missingId: {
      id = R.id.img_box_cup;
      ImageView imgBoxCup = ViewBindings.findChildViewById(rootView, id);
      if (imgBoxCup == null) {
        break missingId;
      }

      id = R.id.tv_box_cup_num;
      TextView tvBoxCupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCupNum == null) {
        break missingId;
      }

      id = R.id.tv_box_force_num;
      ShapeTextView tvBoxForceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxForceNum == null) {
        break missingId;
      }

      id = R.id.tv_box_force_text;
      TextView tvBoxForceText = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxForceText == null) {
        break missingId;
      }

      id = R.id.tv_box_tip;
      ShapeTextView tvBoxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTip == null) {
        break missingId;
      }

      id = R.id.tv_box_tip_up;
      ImageView tvBoxTipUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTipUp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to ConstraintLayout, so
      // the layout's top element must be of that type.
      return new MsgIncludeActiveBoxBinding((ConstraintLayout) rootView, imgBoxCup, tvBoxCupNum,
          tvBoxForceNum, tvBoxForceText, tvBoxTip, tvBoxTipUp);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
