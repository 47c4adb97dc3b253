/*
 * Wraps the voice_rank_guard_bottom_view layout: a LinearLayout root with a TextView,
 * tvFooterTips, and a LinearLayout, tvSentBtn. bind looks both up by id in that order and builds
 * the binding, or throws naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.voice_rank_guard_bottom_view; every field is non-null once bind returns.
 */
public final class VoiceRankGuardBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFooterTips;

  /**
   * Typed LinearLayout; bind fails with ClassCastException if the view at tv_sent_btn is of
   * another type.
   */
  @NonNull
  public final LinearLayout tvSentBtn;

  public VoiceRankGuardBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFooterTips, @NonNull LinearLayout tvSentBtn) {
    this.rootView = rootView;
    this.tvFooterTips = tvFooterTips;
    this.tvSentBtn = tvSentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRankGuardBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.voice_rank_guard_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before tv_sent_btn, so if both are missing the message names tv_footer_tips.
      id = R.id.tv_footer_tips;
      TextView tvFooterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTips == null) {
        break missingId;
      }

      id = R.id.tv_sent_btn;
      LinearLayout tvSentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentBtn == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, else the cast throws.
      return new VoiceRankGuardBottomViewBinding((LinearLayout) rootView, tvFooterTips, tvSentBtn);
    }
    // Message form: the fixed prefix plus the package:id/name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
