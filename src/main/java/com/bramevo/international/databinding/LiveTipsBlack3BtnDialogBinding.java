/*
 * Gives typed access to the live_tips_black3_btn_dialog layout. inflate builds the view tree and
 * hands its root to bind, which finds five text views by id, two of them ShapeTextView, and keeps
 * them with the LinearLayout root in final fields. A missing view makes bind throw rather than
 * return.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.live_tips_black3_btn_dialog; every field is non-null once bind returns.
 */
public final class LiveTipsBlack3BtnDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvOne and tvTwo are ShapeTextView while tvThree is a plain TextView, so only the first two can
   * be used where a ShapeTextView is required.
   */
  @NonNull
  public final ShapeTextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTwo;

  public LiveTipsBlack3BtnDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTipsBlack3BtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTipsBlack3BtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_tips_black3_btn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTipsBlack3BtnDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run tv_one, tv_three, tv_tips, tv_title, tv_two. If tv_title is missing, tv_two is
      // never searched, and the exception names tv_title even when tv_two is absent too.
      id = R.id.tv_one;
      ShapeTextView tvOne = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      ShapeTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast is reached only after all five views are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LiveTipsBlack3BtnDialogBinding((LinearLayout) rootView, tvOne, tvThree, tvTips,
          tvTitle, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
