package com.bramevo.international.databinding;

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

import com.bramevo.international.R;

/**
 * Binds R.layout.view_box_progress_v4; every field is non-null once bind returns.
 */
public final class ViewBoxProgressV4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoxTrue;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvSensoirProgressCount;

  @NonNull
  public final TextView tvTime;

  public ViewBoxProgressV4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBoxTrue,
      @NonNull TextView tvProgressCount, @NonNull TextView tvSensoirProgressCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBoxTrue = ivBoxTrue;
    this.tvProgressCount = tvProgressCount;
    this.tvSensoirProgressCount = tvSensoirProgressCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxProgressV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxProgressV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_box_progress_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxProgressV4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_box_true;
      ImageView ivBoxTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxTrue == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_sensoir_progress_count;
      TextView tvSensoirProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSensoirProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewBoxProgressV4Binding((LinearLayout) rootView, ivBoxTrue, tvProgressCount,
          tvSensoirProgressCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
