/*
 * Gives typed access to the root and five required child views of the wish-complete layout, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves every child and builds the instance, and it can also wrap a view that was
 * inflated elsewhere. All fields are final and set once in the constructor, so a binding keeps
 * pointing at the hierarchy it was bound to.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ViewLiveWishCompleteBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the incoming view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGiftMark;

  @NonNull
  public final ImageView imgWishAnimPlay;

  @NonNull
  public final TextView tvWishAnimContent;

  @NonNull
  public final TextView tvWishAnimTitle;

  @NonNull
  public final ShapeConstraintLayout wishCompleteBody;

  public ViewLiveWishCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGiftMark, @NonNull ImageView imgWishAnimPlay,
      @NonNull TextView tvWishAnimContent, @NonNull TextView tvWishAnimTitle,
      @NonNull ShapeConstraintLayout wishCompleteBody) {
    this.rootView = rootView;
    this.imgGiftMark = imgGiftMark;
    this.imgWishAnimPlay = imgWishAnimPlay;
    this.tvWishAnimContent = tvWishAnimContent;
    this.tvWishAnimTitle = tvWishAnimTitle;
    this.wishCompleteBody = wishCompleteBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveWishCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveWishCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attachment is
    // left to the explicit addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_wish_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveWishCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_gift_mark;
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported even if several views are absent.
      ImageView imgGiftMark = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftMark == null) {
        break missingId;
      }

      id = R.id.img_wish_anim_play;
      ImageView imgWishAnimPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgWishAnimPlay == null) {
        break missingId;
      }

      id = R.id.tv_wish_anim_content;
      TextView tvWishAnimContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWishAnimContent == null) {
        break missingId;
      }

      id = R.id.tv_wish_anim_title;
      TextView tvWishAnimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWishAnimTitle == null) {
        break missingId;
      }

      id = R.id.wish_complete_body;
      ShapeConstraintLayout wishCompleteBody = ViewBindings.findChildViewById(rootView, id);
      if (wishCompleteBody == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. For example, if tv_wish_anim_content were
      // absent, the block would have been left with id set to it, and the title and body would
      // never be searched.
      return new ViewLiveWishCompleteBinding((ConstraintLayout) rootView, imgGiftMark,
          imgWishAnimPlay, tvWishAnimContent, tvWishAnimTitle, wishCompleteBody);
    }
    // id still holds the resource that failed. getResourceName turns it into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
