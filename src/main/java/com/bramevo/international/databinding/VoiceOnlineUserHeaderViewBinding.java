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

import com.bramevo.international.R;

/**
 * Binds R.layout.voice_online_user_header_view; every field is non-null once bind returns.
 */
public final class VoiceOnlineUserHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout partyLayout;

  @NonNull
  public final LinearLayout partyLayoutRoot;

  @NonNull
  public final TextView tvTitle;

  public VoiceOnlineUserHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partyLayout, @NonNull LinearLayout partyLayoutRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.partyLayout = partyLayout;
    this.partyLayoutRoot = partyLayoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceOnlineUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceOnlineUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_online_user_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceOnlineUserHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.party_layout;
      LinearLayout partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.party_layout_root;
      LinearLayout partyLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (partyLayoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VoiceOnlineUserHeaderViewBinding((LinearLayout) rootView, partyLayout,
          partyLayoutRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
