/*
 * Binds the invisible-cover layout. inflate loads R.layout.view_profile_invisible_cover_layout and
 * passes its root to bind. bind finds the cover image, the settings ShapeTextView and two tip text
 * views by id. It either returns a binding with all four set or throws a NullPointerException
 * naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ViewProfileInvisibleCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imCover;

  /**
   * A ShapeTextView, unlike the two tip fields. The assignment in bind enforces this class and
   * throws ClassCastException for any other type under tv_setting.
   */
  @NonNull
  public final ShapeTextView tvSetting;

  @NonNull
  public final RtlTextView tvTips;

  @NonNull
  public final RtlTextView tvTips2;

  /**
   * Stores the four views as given. Only bind guarantees they exist.
   */
  public ViewProfileInvisibleCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imCover, @NonNull ShapeTextView tvSetting, @NonNull RtlTextView tvTips,
      @NonNull RtlTextView tvTips2) {
    this.rootView = rootView;
    this.imCover = imCover;
    this.tvSetting = tvSetting;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileInvisibleCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInvisibleCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only. Attaching happens afterwards through
    // addView, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_invisible_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks im_cover, tv_setting, tv_tips and tv_tips2 in that order. If only tv_tips2 is missing,
   * the first three are found, id ends as R.id.tv_tips2 and the message names it.
   */
  @NonNull
  public static ViewProfileInvisibleCoverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_cover;
      ImageView imCover = ViewBindings.findChildViewById(rootView, id);
      if (imCover == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ShapeTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RtlTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      RtlTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast requires a ConstraintLayout root.
      return new ViewProfileInvisibleCoverLayoutBinding((ConstraintLayout) rootView, imCover,
          tvSetting, tvTips, tvTips2);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
