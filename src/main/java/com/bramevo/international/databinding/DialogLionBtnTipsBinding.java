/*
 * Wraps the inflated dialog_lion_btn_tips layout, a LinearLayout root holding one ImageView and
 * four TextViews, as typed final fields. inflate creates the tree and delegates to bind, which
 * checks the five ids one after another and throws on the first that cannot be found, so a
 * returned object always holds all five views.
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
 * Binds R.layout.dialog_lion_btn_tips; every field is non-null once bind returns.
 */
public final class DialogLionBtnTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBlank;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  public DialogLionBtnTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBlank,
      @NonNull ImageView imPic, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnBlank = btnBlank;
    this.imPic = imPic;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLionBtnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionBtnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach: a non-null parent here only provides layout params,
    // and the conditional addView below attaches. Asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_lion_btn_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLionBtnTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: btn_blank is checked
      // first, then im_pic, tv_btn1, tv_btn2 and tv_content.
      id = R.id.btn_blank;
      // The search covers the root's children and their subtrees but not the root itself.
      TextView btnBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnBlank == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ImageView imPic = ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a LinearLayout.
      return new DialogLionBtnTipsBinding((LinearLayout) rootView, btnBlank, imPic, tvBtn1, tvBtn2,
          tvContent);
    }
    // Only a break from the labelled block reaches this line, and id then holds the missing view's
    // id, which is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
