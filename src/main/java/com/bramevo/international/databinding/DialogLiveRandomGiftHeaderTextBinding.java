/*
 * Binds the dialog_live_random_gift_header_text layout, a RelativeLayout root with one required
 * AppCompatTextView, to final fields. Either inflate overload builds the tree and passes it to
 * bind, which throws naming tv_header if that view is absent.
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

public final class DialogLiveRandomGiftHeaderTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  public DialogLiveRandomGiftHeaderTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRandomGiftHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no LayoutParams until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRandomGiftHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams without attaching. The optional addView that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_random_gift_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRandomGiftHeaderTextBinding bind(@NonNull View rootView) {
    // Only one view is required, so a failed lookup throws right away, with its resource name in
    // the message.
    int id = R.id.tv_header;
    AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root; another type throws ClassCastException.
    return new DialogLiveRandomGiftHeaderTextBinding((RelativeLayout) rootView, tvHeader);
  }
}
