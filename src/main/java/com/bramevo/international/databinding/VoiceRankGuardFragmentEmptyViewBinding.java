/*
 * Binds the voice_rank_guard_fragment_empty_view layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up im_nodata, tv_go and tv_tips in that order and
 * wraps them with the root in a new binding. The first absent ID ends the lookups with a
 * NullPointerException naming it, so a returned binding never holds a null view.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class VoiceRankGuardFragmentEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imNodata;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final TextView tvTips;

  public VoiceRankGuardFragmentEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imNodata, @NonNull ShapeTextView tvGo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imNodata = imNodata;
    this.tvGo = tvGo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRankGuardFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only provides layout params; the manual addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_rank_guard_fragment_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardFragmentEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.im_nodata;
      ImageView imNodata = ViewBindings.findChildViewById(rootView, id);
      if (imNodata == null) {
        break missingId;
      }

      id = R.id.tv_go;
      // The view with ID tv_go must be a ShapeTextView; any other view type throws a
      // ClassCastException at this assignment.
      ShapeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type throws ClassCastException here, not the missing-view error.
      return new VoiceRankGuardFragmentEmptyViewBinding((LinearLayout) rootView, imNodata, tvGo,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
