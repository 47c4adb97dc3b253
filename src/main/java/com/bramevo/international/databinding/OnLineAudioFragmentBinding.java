package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Holds the single recycler list of the on_line_audio_fragment layout under a RelativeLayout root.
 */
public final class OnLineAudioFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWrapper;

  public OnLineAudioFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWrapper) {
    this.rootView = rootView;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLineAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLineAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating detached, so inflate returns the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.on_line_audio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only rv_wrapper is required; if it is absent, the exception names it, and a root that is not a
   * RelativeLayout fails the cast.
   */
  @NonNull
  public static OnLineAudioFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.rv_wrapper;
      RecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      return new OnLineAudioFragmentBinding((RelativeLayout) rootView, rvWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
