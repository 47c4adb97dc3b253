/*
 * Binds the item_voice_action layout, a FrameLayout holding an ImageView, a LiveSvgImageView and a
 * ShapeTextView, to typed fields. inflate builds the tree and bind resolves the three child ids in
 * order. bind returns a binding only when all three are present and otherwise throws with the
 * missing id's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemVoiceActionBinding implements ViewBinding {
  public final FrameLayout root;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LiveSvgImageView svgaActionBg;

  @NonNull
  public final ShapeTextView tvActionTime;

  public ItemVoiceActionBinding(FrameLayout root, ImageView ivAction,
      LiveSvgImageView svgaActionBg, ShapeTextView tvActionTime) {
    this.root = root;
    this.ivAction = ivAction;
    this.svgaActionBg = svgaActionBg;
    this.tvActionTime = tvActionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVoiceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the FrameLayout root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_voice_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceActionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw, and id then still holds the missing view's id.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.svga_action_bg;
      LiveSvgImageView svgaActionBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaActionBg == null) {
        break missingId;
      }

      id = R.id.tv_action_time;
      ShapeTextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child lookup only searches beneath
      // rootView.
      return new ItemVoiceActionBinding((FrameLayout) rootView, ivAction, svgaActionBg,
          tvActionTime);
    }
    // For example, if only tv_action_time is missing, iv_action and svga_action_bg pass and the
    // message names tv_action_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
