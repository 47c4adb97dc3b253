/*
 * Binds the live_end_banned_layout layout to typed fields for its FrameLayout root, two
 * ImageViews, a TextView and a Button. inflate builds the tree and calls bind. bind requires all
 * four children to be found under the root before returning a binding, and otherwise throws with
 * the missing view's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LiveEndBannedLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView liveEndBannedBg;

  @NonNull
  public final ImageView liveEndBannedHeader;

  @NonNull
  public final TextView liveEndBannedName;

  @NonNull
  public final Button liveEndBannedOk;

  public LiveEndBannedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView liveEndBannedBg, @NonNull ImageView liveEndBannedHeader,
      @NonNull TextView liveEndBannedName, @NonNull Button liveEndBannedOk) {
    this.rootView = rootView;
    this.liveEndBannedBg = liveEndBannedBg;
    this.liveEndBannedHeader = liveEndBannedHeader;
    this.liveEndBannedName = liveEndBannedName;
    this.liveEndBannedOk = liveEndBannedOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndBannedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndBannedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Attachment follows only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_end_banned_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndBannedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bg, header, name, ok, and the first null one stops the search. Example: a
    // missing header leaves id at R.id.live_end_banned_header, so name and ok are never looked up
    // and the message reports live_end_banned_header.
    missingId: {
      id = R.id.live_end_banned_bg;
      ImageView liveEndBannedBg = ViewBindings.findChildViewById(rootView, id);
      if (liveEndBannedBg == null) {
        break missingId;
      }

      id = R.id.live_end_banned_header;
      ImageView liveEndBannedHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveEndBannedHeader == null) {
        break missingId;
      }

      id = R.id.live_end_banned_name;
      TextView liveEndBannedName = ViewBindings.findChildViewById(rootView, id);
      if (liveEndBannedName == null) {
        break missingId;
      }

      id = R.id.live_end_banned_ok;
      Button liveEndBannedOk = ViewBindings.findChildViewById(rootView, id);
      if (liveEndBannedOk == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a FrameLayout; any other root type gives
      // ClassCastException after all four children were found.
      return new LiveEndBannedLayoutBinding((FrameLayout) rootView, liveEndBannedBg,
          liveEndBannedHeader, liveEndBannedName, liveEndBannedOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
