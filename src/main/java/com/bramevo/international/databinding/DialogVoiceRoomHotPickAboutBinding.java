/*
 * Holds typed references to the views of the dialog_voice_room_hot_pick_about layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, and bind can also be
 * used on a tree that is already inflated. bind looks up each required id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first id it could not find. The fields are final and set once in the constructor,
 * so a binding always refers to the same view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogVoiceRoomHotPickAboutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; every other field
   * refers to a view found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgHat0;

  @NonNull
  public final ImageView imgHat1;

  @NonNull
  public final ImageView imgHat2;

  /**
   * Declared as ShapeableImageView, so the img_top_bg view in this layout must be that class or a
   * subclass, or its lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgTopBg;

  /**
   * Fields ending in 0, 1 and 2 map one to one to ids ending in _0, _1 and _2; there is no array
   * over them, so code that works by index has to pick the matching field itself.
   */
  @NonNull
  public final LinearLayout itemHat0;

  @NonNull
  public final LinearLayout itemHat1;

  @NonNull
  public final LinearLayout itemHat2;

  @NonNull
  public final LinearLayout rootHat;

  @NonNull
  public final ShapeConstraintLayout topBodyView;

  @NonNull
  public final TextView tvHatContent0;

  @NonNull
  public final TextView tvHatContent1;

  @NonNull
  public final TextView tvHatContent2;

  @NonNull
  public final TextView tvHatTitle0;

  @NonNull
  public final TextView tvHatTitle1;

  @NonNull
  public final TextView tvHatTitle2;

  /**
   * Typed as ShapeTextView, so the tv_start view in this layout has to be of that type for bind to
   * succeed.
   */
  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvSubContent1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and makes no null checks; the non-null fields depend on the caller,
   * and bind meets this by checking every lookup before it calls here.
   */
  public DialogVoiceRoomHotPickAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgHat0,
      @NonNull ImageView imgHat1, @NonNull ImageView imgHat2,
      @NonNull ShapeableImageView imgTopBg, @NonNull LinearLayout itemHat0,
      @NonNull LinearLayout itemHat1, @NonNull LinearLayout itemHat2,
      @NonNull LinearLayout rootHat, @NonNull ShapeConstraintLayout topBodyView,
      @NonNull TextView tvHatContent0, @NonNull TextView tvHatContent1,
      @NonNull TextView tvHatContent2, @NonNull TextView tvHatTitle0,
      @NonNull TextView tvHatTitle1, @NonNull TextView tvHatTitle2,
      @NonNull ShapeTextView tvStart, @NonNull TextView tvSubContent1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgHat0 = imgHat0;
    this.imgHat1 = imgHat1;
    this.imgHat2 = imgHat2;
    this.imgTopBg = imgTopBg;
    this.itemHat0 = itemHat0;
    this.itemHat1 = itemHat1;
    this.itemHat2 = itemHat2;
    this.rootHat = rootHat;
    this.topBodyView = topBodyView;
    this.tvHatContent0 = tvHatContent0;
    this.tvHatContent1 = tvHatContent1;
    this.tvHatContent2 = tvHatContent2;
    this.tvHatTitle0 = tvHatTitle0;
    this.tvHatTitle1 = tvHatTitle1;
    this.tvHatTitle2 = tvHatTitle2;
    this.tvStart = tvStart;
    this.tvSubContent1 = tvSubContent1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it.
   */
  @NonNull
  public static DialogVoiceRoomHotPickAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static DialogVoiceRoomHotPickAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit parent without
    // adding the view; the add happens on the next lines only if it was asked for.
    View root = inflater.inflate(R.layout.dialog_voice_room_hot_pick_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids. If every lookup succeeds but the root is not a
   * ConstraintLayout, the cast in the constructor call throws a ClassCastException.
   */
  @NonNull
  public static DialogVoiceRoomHotPickAboutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order, so when several ids are absent the message names the earliest.
    // For example, with both tv_start and tv_title missing, it reports tv_start.
    missingId: {
      id = R.id.body_view;
      // findChildViewById searches below rootView, and its result is cast to the declared type. A
      // view with the right id but the wrong class therefore throws a ClassCastException here, not
      // the missing-view exception.
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_hat_0;
      ImageView imgHat0 = ViewBindings.findChildViewById(rootView, id);
      if (imgHat0 == null) {
        break missingId;
      }

      id = R.id.img_hat_1;
      ImageView imgHat1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHat1 == null) {
        break missingId;
      }

      id = R.id.img_hat_2;
      ImageView imgHat2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHat2 == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ShapeableImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.item_hat_0;
      LinearLayout itemHat0 = ViewBindings.findChildViewById(rootView, id);
      if (itemHat0 == null) {
        break missingId;
      }

      id = R.id.item_hat_1;
      LinearLayout itemHat1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHat1 == null) {
        break missingId;
      }

      id = R.id.item_hat_2;
      LinearLayout itemHat2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHat2 == null) {
        break missingId;
      }

      id = R.id.root_hat;
      LinearLayout rootHat = ViewBindings.findChildViewById(rootView, id);
      if (rootHat == null) {
        break missingId;
      }

      id = R.id.top_body_view;
      ShapeConstraintLayout topBodyView = ViewBindings.findChildViewById(rootView, id);
      if (topBodyView == null) {
        break missingId;
      }

      id = R.id.tv_hat_content_0;
      TextView tvHatContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHatContent0 == null) {
        break missingId;
      }

      id = R.id.tv_hat_content_1;
      TextView tvHatContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHatContent1 == null) {
        break missingId;
      }

      id = R.id.tv_hat_content_2;
      TextView tvHatContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHatContent2 == null) {
        break missingId;
      }

      id = R.id.tv_hat_title_0;
      TextView tvHatTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHatTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_hat_title_1;
      TextView tvHatTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHatTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hat_title_2;
      TextView tvHatTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHatTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_content1;
      TextView tvSubContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view, which is why every field can be declared
      // non-null.
      return new DialogVoiceRoomHotPickAboutBinding((ConstraintLayout) rootView, bodyView, imgHat0,
          imgHat1, imgHat2, imgTopBg, itemHat0, itemHat1, itemHat2, rootHat, topBodyView,
          tvHatContent0, tvHatContent1, tvHatContent2, tvHatTitle0, tvHatTitle1, tvHatTitle2,
          tvStart, tvSubContent1, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName gives
    // the full name, for example "com.bramevo.international:id/tv_title", and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
