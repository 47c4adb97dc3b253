/*
 * Binds the dialog_live_random_gift_bottom_text layout, a RelativeLayout root with one required
 * AppCompatTextView, to final fields. Either inflate overload builds the tree and passes it to
 * bind, which fails at once if tv_tips is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogLiveRandomGiftBottomTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTips;

  public DialogLiveRandomGiftBottomTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRandomGiftBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRandomGiftBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens in the next step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_random_gift_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRandomGiftBottomTextBinding bind(@NonNull View rootView) {
    // With a single required child, the missing case throws directly, with no shared exit block.
    int id = R.id.tv_tips;
    AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
    if (tvTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a RelativeLayout root; any other type throws ClassCastException.
    return new DialogLiveRandomGiftBottomTextBinding((RelativeLayout) rootView, tvTips);
  }
}
