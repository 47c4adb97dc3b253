/*
 * Binds the dialog_enrich_profile_avatar_guide layout to typed final fields. inflate builds the
 * layout and passes its root to bind, or a caller passes an existing root to bind directly. bind
 * resolves seven required children in order, body_view first and tv_title last, and throws an
 * exception naming the first one it cannot find.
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

public final class DialogEnrichProfileAvatarGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bodyView is looked up by id below the root, while rootView is the root itself; the two share a
   * type but come from different sources.
   */
  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ImageView imgItemMark1;

  /**
   * outClose is held only as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View outClose;

  @NonNull
  public final TextView tvItemDesc1;

  /**
   * If the view with id tv_start is not a ShapeTextView, the typed assignment in bind throws a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  public DialogEnrichProfileAvatarGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyView, @NonNull ImageView imgCloseView,
      @NonNull ImageView imgItemMark1, @NonNull View outClose, @NonNull TextView tvItemDesc1,
      @NonNull ShapeTextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgCloseView = imgCloseView;
    this.imgItemMark1 = imgItemMark1;
    this.outClose = outClose;
    this.tvItemDesc1 = tvItemDesc1;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnrichProfileAvatarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnrichProfileAvatarGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView. Otherwise parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_enrich_profile_avatar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnrichProfileAvatarGuideBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.body_view;
      ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_close_view;
      ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }

      id = R.id.img_item_mark_1;
      ImageView imgItemMark1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMark1 == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.tv_item_desc_1;
      TextView tvItemDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all seven children
      // were found.
      return new DialogEnrichProfileAvatarGuideBinding((ConstraintLayout) rootView, bodyView,
          imgCloseView, imgItemMark1, outClose, tvItemDesc1, tvStart, tvTitle);
    }
    // The resource name is appended to the fixed prefix. For example, if img_item_mark_1 is
    // absent, the message ends in id/img_item_mark_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
