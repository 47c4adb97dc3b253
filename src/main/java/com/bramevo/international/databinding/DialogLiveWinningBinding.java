/*
 * Binds a dialog layout with a FrameLayout root, exposing two image views and a text view. The
 * inflate overloads load the layout into bind, which checks iv_ok, iv_winning and tv_winning in
 * that order and throws naming the first it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogLiveWinningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivWinning;

  @NonNull
  public final TextView tvWinning;

  public DialogLiveWinningBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOk,
      @NonNull ImageView ivWinning, @NonNull TextView tvWinning) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.ivWinning = ivWinning;
    this.tvWinning = tvWinning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWinningBinding bind(@NonNull View rootView) {

    int id;
    // Every break skips the constructor call and lands on the error path below, with id holding
    // the view that was missing.
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_winning;
      ImageView ivWinning = ViewBindings.findChildViewById(rootView, id);
      if (ivWinning == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      TextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast, not looked up, so it must
      // be a FrameLayout.
      return new DialogLiveWinningBinding((FrameLayout) rootView, ivOk, ivWinning, tvWinning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
