/*
 * Binds the voice_rank_guard_header2_view layout, a LinearLayout root with one ShapeTextView child
 * found by ID tv_guard. inflate builds the tree and passes the root to bind, which either returns
 * a binding holding both views or throws a NullPointerException when tv_guard is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class VoiceRankGuardHeader2ViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvGuard;

  public VoiceRankGuardHeader2ViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvGuard) {
    this.rootView = rootView;
    this.tvGuard = tvGuard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRankGuardHeader2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardHeader2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_rank_guard_header2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardHeader2ViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_guard;
      // The view with ID tv_guard must be a ShapeTextView, or this assignment throws
      // ClassCastException.
      ShapeTextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      return new VoiceRankGuardHeader2ViewBinding((LinearLayout) rootView, tvGuard);
    }
    // tv_guard is the only ID assigned before the break, so this message always names tv_guard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
