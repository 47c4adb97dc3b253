/*
 * The inflate methods build the view tree from on_line_audio_fragment and pass it to bind, which
 * looks up the tip button, the refresh layout and the recycler view in that order and hands them
 * to the constructor. getRoot returns the root typed as RelativeLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the on_line_audio_fragment layout under a RelativeLayout root: the first-visit tip's OK
 * button, the pull-to-refresh layout and the recycler list.
 */
public final class OnLineAudioFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView audioListFirstTipOkBtn;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvWrapper;

  public OnLineAudioFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioListFirstTipOkBtn, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvWrapper) {
    this.rootView = rootView;
    this.audioListFirstTipOkBtn = audioListFirstTipOkBtn;
    this.refreshView = refreshView;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLineAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLineAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring the attach keeps the return value the layout's root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.on_line_audio_fragment, parent, false);
    // A true flag needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required; if one is absent, the exception names it, and a root that is not a
   * RelativeLayout fails the cast.
   */
  @NonNull
  public static OnLineAudioFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with that view's id.
    int id;
    // Only the first missing view is reported; for example, if refresh_view is absent, rv_wrapper
    // is never searched.
    missingId: {
      id = R.id.audio_list_first_tip_ok_btn;
      TextView audioListFirstTipOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioListFirstTipOkBtn == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      // The lookup searches all descendants of the root, so rv_wrapper is found wherever it sits
      // below the root, including inside the refresh layout.
      RecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // Runs only after all three views are found, so a wrong root type is detected only once
      // every child exists.
      return new OnLineAudioFragmentBinding((RelativeLayout) rootView, audioListFirstTipOkBtn,
          refreshView, rvWrapper);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
