/*
 * Binds item_live_voice_filter_region_select, whose root ConstraintLayout is exposed twice: as
 * rootLayout, which getRoot returns, and as rootView. frRoot, imIcon and tvText sit alongside it.
 * inflate delegates to bind, which looks up those three children in order and throws on the first
 * one that is missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemLiveVoiceFilterRegionSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout frRoot;

  @NonNull
  public final ImageView imIcon;

  /**
   * Holds the same object as rootLayout, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  public ItemLiveVoiceFilterRegionSelectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout frRoot, @NonNull ImageView imIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.frRoot = frRoot;
    this.imIcon = imIcon;
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLiveVoiceFilterRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVoiceFilterRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent is passed only so its layout params apply.
    // Adding it to the parent happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_live_voice_filter_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVoiceFilterRegionSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.fr_root;
      ShapeConstraintLayout frRoot = ViewBindings.findChildViewById(rootView, id);
      if (frRoot == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so id is not updated here and this step
      // cannot reach the missing-view error. A root of another type throws a ClassCastException
      // instead.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout, so both fields end up referring to one
      // ConstraintLayout instance.
      return new ItemLiveVoiceFilterRegionSelectBinding((ConstraintLayout) rootView, frRoot, imIcon,
          rootView2, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
