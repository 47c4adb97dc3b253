/*
 * Binds the card layout dialog_live_hero_top_card, whose root is a RadiusCardView. inflate builds
 * the tree, and bind resolves the cancel, content, kick-out, kick-out count and title views by id
 * before constructing the binding. No field duplicates the root, so getRoot is the way to reach
 * the card. A missing child stops bind with a NullPointerException naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogLiveHeroTopCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as the card view so callers can use card-specific methods
   * without a cast.
   */
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvKickOut;

  @NonNull
  public final ShapeTextView tvKickOutCount;

  @NonNull
  public final TextView tvTitle;

  public DialogLiveHeroTopCardBinding(@NonNull RadiusCardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvKickOut,
      @NonNull ShapeTextView tvKickOutCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvKickOut = tvKickOut;
    this.tvKickOutCount = tvKickOutCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHeroTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveHeroTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the card itself. When attachToParent is true the card is added
    // by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_live_hero_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHeroTopCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the first one to return null decides which id the
      // exception reports.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      ShapeTextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_kick_out_count;
      ShapeTextView tvKickOutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOutCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not cast until here, so a layout with a different root type passes every
      // lookup and then throws ClassCastException.
      return new DialogLiveHeroTopCardBinding((RadiusCardView) rootView, tvCancel, tvContent,
          tvKickOut, tvKickOutCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
