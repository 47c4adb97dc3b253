/*
 * Inflates or wraps the item_voice_lion_result_list layout: a ConstraintLayout root containing a
 * ShapeFrameLayout, an ImageView and a ShapeTextView. inflate always ends in bind, which looks up
 * the three children in order and stores the root under both rootLayout and rootView. A missing
 * child stops construction with a NullPointerException carrying its resource name, so no partly
 * built binding escapes.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceLionResultListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeFrameLayout frBg;

  @NonNull
  public final ImageView imHeader;

  /**
   * Assigned from the same cast root as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvNew;

  public ItemVoiceLionResultListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeFrameLayout frBg, @NonNull ImageView imHeader,
      @NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvNew) {
    this.rootLayout = rootLayout;
    this.frBg = frBg;
    this.imHeader = imHeader;
    this.rootView = rootView;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoiceLionResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLionResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_voice_lion_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLionResultListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is fr_bg, im_header, tv_new, and the first null wins: if fr_bg is missing,
    // im_header and tv_new are never searched.
    missingId: {
      id = R.id.fr_bg;
      ShapeFrameLayout frBg = ViewBindings.findChildViewById(rootView, id);
      if (frBg == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      // Placed after the first two lookups, so a wrong root type surfaces as ClassCastException
      // only once fr_bg and im_header are both present.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_new;
      ShapeTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The same root reference fills both rootLayout and rootView.
      return new ItemVoiceLionResultListBinding((ConstraintLayout) rootView, frBg, imHeader,
          rootView1, tvNew);
    }
    // id still holds the value set just before the failed lookup, which is the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
