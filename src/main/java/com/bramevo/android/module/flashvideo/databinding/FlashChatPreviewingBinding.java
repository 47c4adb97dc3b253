/*
 * Gives typed access to the flash_chat_previewing layout: a LinearLayout root holding an
 * ImageView, a FlashOverTimeProgressbar and a TextView. inflate delegates to bind, which finds
 * those three children by ID, fails on the first absent one, and returns a holder of final
 * references.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.bizview.FlashOverTimeProgressbar;

public final class FlashChatPreviewingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final FlashOverTimeProgressbar timePriviewCounttime;

  @NonNull
  public final TextView tvPreviewingCounttime;

  public FlashChatPreviewingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull FlashOverTimeProgressbar timePriviewCounttime,
      @NonNull TextView tvPreviewingCounttime) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.timePriviewCounttime = timePriviewCounttime;
    this.tvPreviewingCounttime = tvPreviewingCounttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashChatPreviewingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashChatPreviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the result is the layout root that bind expects; the optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.flash_chat_previewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashChatPreviewingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run ivFinish first, then the progress bar, then the text view. id holds whichever
    // one was being checked when a break occurred.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.time_priview_counttime;
      FlashOverTimeProgressbar timePriviewCounttime = ViewBindings.findChildViewById(rootView, id);
      if (timePriviewCounttime == null) {
        break missingId;
      }

      id = R.id.tv_previewing_counttime;
      TextView tvPreviewingCounttime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewingCounttime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new FlashChatPreviewingBinding((LinearLayout) rootView, ivFinish,
          timePriviewCounttime, tvPreviewingCounttime);
    }
    // Reports the failed view by resource name, for example a message ending in id/iv_finish when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
