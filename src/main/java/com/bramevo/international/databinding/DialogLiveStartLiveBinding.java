/*
 * Holds typed references to the three views of R.layout.dialog_live_start_live. The inflate
 * overloads feed bind, which checks tv_cancel, tv_start_live and tv_start_private_club in that
 * order. bind throws a NullPointerException naming the first one absent, so a returned binding
 * always has all three.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_start_live; every field is non-null once bind returns.
 */
public final class DialogLiveStartLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ShapeTextView rather than TextView; bind fails with ClassCastException if the view under
   * R.id.tv_cancel is not a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvStartPrivateClub;

  public DialogLiveStartLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvStartLive,
      @NonNull TextView tvStartPrivateClub) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvStartLive = tvStartLive;
    this.tvStartPrivateClub = tvStartPrivateClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStartLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If only tv_start_private_club is missing, the first two lookups pass and the message names
      // tv_start_private_club.
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_live;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tv_start_private_club;
      TextView tvStartPrivateClub = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrivateClub == null) {
        break missingId;
      }

      // The root cast happens last, after all three lookups.
      return new DialogLiveStartLiveBinding((LinearLayout) rootView, tvCancel, tvStartLive,
          tvStartPrivateClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
