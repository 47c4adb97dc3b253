/*
 * Binds the dialog_audio_game_more layout, a ShapeLinearLayout root with a close ImageView, a
 * ProgressBar, a RecyclerView and a title TextView. Each inflate overload ends in bind. bind looks
 * up the four children in turn and throws a NullPointerException with the resource name of the
 * first that is missing. A binding is returned only when all four are present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogAudioGameMoreBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public DialogAudioGameMoreBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately by addView when
    // requested.
    View root = inflater.inflate(R.layout.dialog_audio_game_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioGameMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order of the checks decides which id is reported. For a layout missing both
    // recycler_view and tv_title, the break happens at recycler_view, so only that name appears in
    // the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a
      // ShapeLinearLayout.
      return new DialogAudioGameMoreBinding((ShapeLinearLayout) rootView, ivClose, progressView,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
