/*
 * Binds the voice_rank_guard_empty_view layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up three child views by ID and stores them, with the root,
 * in a binding whose fields cannot be reassigned. bind stops at the first absent ID and throws a
 * NullPointerException naming it, so a binding it returns holds only non-null views.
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

public final class VoiceRankGuardEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imNodata;

  @NonNull
  public final LinearLayout tvSentBtn;

  @NonNull
  public final TextView tvTips;

  public VoiceRankGuardEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imNodata,
      @NonNull LinearLayout tvSentBtn, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imNodata = imNodata;
    this.tvSentBtn = tvSentBtn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRankGuardEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (attachToParent false) and parent only supplies
    // layout params; attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.voice_rank_guard_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.im_nodata;
      ImageView imNodata = ViewBindings.findChildViewById(rootView, id);
      if (imNodata == null) {
        break missingId;
      }

      id = R.id.tv_sent_btn;
      // The view with ID tv_sent_btn must be a LinearLayout; a view of another type fails this
      // typed assignment with a ClassCastException rather than the missing-view error.
      LinearLayout tvSentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new VoiceRankGuardEmptyViewBinding((LinearLayout) rootView, imNodata, tvSentBtn,
          tvTips);
    }
    // getResourceName gives the full resource name of the failed ID, for example
    // package:id/tv_tips when only tv_tips is absent, so the message shows which layout view is
    // gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
