/*
 * Inflates or wraps the voice top-mark layout and exposes its ShapeConstraintLayout root plus an
 * avatar image and two text views. Both inflate overloads delegate to bind, which resolves the
 * three children in turn and either builds the binding or throws a NullPointerException carrying
 * the resource name of the first child it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ViewVoiceTopMarkBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  public ViewVoiceTopMarkBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewVoiceTopMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no parent and carries no container-based
    // layout params until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceTopMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_top_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceTopMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the labeled block is left,
      // id still identifies the missing view. The lookups run avatar, duration, then title, and
      // only the first missing one is reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ViewVoiceTopMarkBinding((ShapeConstraintLayout) rootView, ivAvatar, tvDuration,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
