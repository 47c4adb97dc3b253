/*
 * Binds item_live_voice_filter_select: a root ConstraintLayout, a ShapeFrameLayout frRoot and a
 * TextView tvText. inflate builds the tree and passes it to bind, which needs both children and
 * names the first one that is absent in a NullPointerException. The root appears as both
 * rootLayout and rootView.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemLiveVoiceFilterSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeFrameLayout frRoot;

  /**
   * The same instance as rootLayout. bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  public ItemLiveVoiceFilterSelectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeFrameLayout frRoot, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.frRoot = frRoot;
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLiveVoiceFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVoiceFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_voice_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVoiceFilterSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Only two lookups happen, fr_root then tv_text. A missing fr_root is reported even if tv_text
    // is also missing, because the block exits at the first miss.
    missingId: {
      id = R.id.fr_root;
      ShapeFrameLayout frRoot = ViewBindings.findChildViewById(rootView, id);
      if (frRoot == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is no null check and id still holds fr_root
      // at this point.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemLiveVoiceFilterSelectBinding((ConstraintLayout) rootView, frRoot, rootView2,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
