/*
 * Binds the game more audio item, a LinearLayout root holding an image view, a LiveSvgImageView
 * and a title text view. Unlike the other holders it has two LinearLayout fields, root and
 * rootView, which bind fills with the same object; getRoot returns root. inflate creates the tree
 * and delegates to bind, which checks the three children in order and throws at the first one
 * missing.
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
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemGameMoreAudioBinding implements ViewBinding {
  /**
   * getRoot returns this field, which holds the same view as rootView below.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivActionBg;

  /**
   * This is the root layout itself, not a child, because bind passes rootView2 for both this field
   * and root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LiveSvgImageView svgaActionBg;

  @NonNull
  public final TextView tvActionTitle;

  public ItemGameMoreAudioBinding(@NonNull LinearLayout root, @NonNull ImageView ivActionBg,
      @NonNull LinearLayout rootView, @NonNull LiveSvgImageView svgaActionBg,
      @NonNull TextView tvActionTitle) {
    this.root = root;
    this.ivActionBg = ivActionBg;
    this.rootView = rootView;
    this.svgaActionBg = svgaActionBg;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameMoreAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMoreAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching stays separate, so bind always gets the
    // unattached root first.
    View root = inflater.inflate(R.layout.item_game_more_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMoreAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_action_bg;
      ImageView ivActionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBg == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after iv_action_bg has been found. If that first lookup fails, the missing-id message is
      // thrown instead.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.svga_action_bg;
      LiveSvgImageView svgaActionBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaActionBg == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // rootView2 appears twice because it fills both root and rootView.
      return new ItemGameMoreAudioBinding(rootView2, ivActionBg, rootView2,
          svgaActionBg, tvActionTitle);
    }
    // id holds the last value set before the break, e.g. svga_action_bg when the image view was
    // found but the animated view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
