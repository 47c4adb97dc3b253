/*
 * Wraps the item_voice_party_avatar layout, whose root is a single ImageView with no child
 * lookups; inflate produces it and bind null-checks and casts it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class ItemVoicePartyAvatarBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemVoicePartyAvatarBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePartyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePartyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView runs afterwards only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_voice_party_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePartyAvatarBinding bind(@NonNull View rootView) {
    // With no children to resolve, this is bind's only check, and its message names only the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an ImageView, or this cast throws ClassCastException.
    return new ItemVoicePartyAvatarBinding((ImageView) rootView);
  }
}
