/*
 * Wraps the item_voice_header_rank_auto_scroll layout, whose root is itself a TextView with no
 * children to look up; inflate produces the view and bind only null-checks and casts it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemVoiceHeaderRankAutoScrollBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemVoiceHeaderRankAutoScrollBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceHeaderRankAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceHeaderRankAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_voice_header_rank_auto_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceHeaderRankAutoScrollBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, and its message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast throws ClassCastException.
    return new ItemVoiceHeaderRankAutoScrollBinding((TextView) rootView);
  }
}
