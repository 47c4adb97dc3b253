/*
 * Wraps the voice_rank_guard_footer_blank_view layout, whose root must be a LinearLayout; no child
 * views are referenced, so bind does no ID lookups and only checks and casts the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class VoiceRankGuardFooterBlankViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public VoiceRankGuardFooterBlankViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRankGuardFooterBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardFooterBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.voice_rank_guard_footer_blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardFooterBlankViewBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and give a binding with a null root, because
    // no child lookup dereferences it first; this check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VoiceRankGuardFooterBlankViewBinding((LinearLayout) rootView);
  }
}
