/*
 * Wraps the fragment_guide_msg layout in typed references to its root FrameLayout and nine child
 * views: two bubble layouts, two icons, two step containers, two ShapeTextViews and a notice
 * TextView. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * passes the root to bind. bind resolves every view in a fixed order before it constructs the
 * object. The fields are final and bind checks each one for null before calling the constructor,
 * so an instance from bind can be used without null checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class FragmentGuideMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final SupperBubbleLayout frGuide3;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ConstraintLayout step2Root;

  @NonNull
  public final ConstraintLayout step3Root;

  @NonNull
  public final ShapeTextView tvNextFlash;

  @NonNull
  public final ShapeTextView tvNextVoice;

  @NonNull
  public final TextView tvNotice;

  public FragmentGuideMsgBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide2, @NonNull SupperBubbleLayout frGuide3,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ConstraintLayout step2Root,
      @NonNull ConstraintLayout step3Root, @NonNull ShapeTextView tvNextFlash,
      @NonNull ShapeTextView tvNextVoice, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.frGuide2 = frGuide2;
    this.frGuide3 = frGuide3;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.step2Root = step2Root;
    this.step3Root = step3Root;
    this.tvNextFlash = tvNextFlash;
    this.tvNextVoice = tvNextVoice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its own layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, inflate would return
    // parent instead of the layout's root, and bind needs the layout's root. Attaching by hand
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_guide_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The fixed order decides what is reported when several views are missing. If both icon_3 and
    // tv_notice are absent, id still holds icon_3 at the break, and tv_notice is never searched.
    missingId: {
      id = R.id.fr_guide2;
      SupperBubbleLayout frGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide2 == null) {
        break missingId;
      }

      id = R.id.fr_guide3;
      SupperBubbleLayout frGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide3 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.step2_root;
      ConstraintLayout step2Root = ViewBindings.findChildViewById(rootView, id);
      if (step2Root == null) {
        break missingId;
      }

      id = R.id.step3_root;
      ConstraintLayout step3Root = ViewBindings.findChildViewById(rootView, id);
      if (step3Root == null) {
        break missingId;
      }

      id = R.id.tv_next_flash;
      ShapeTextView tvNextFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFlash == null) {
        break missingId;
      }

      id = R.id.tv_next_voice;
      ShapeTextView tvNextVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVoice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new FragmentGuideMsgBinding((FrameLayout) rootView, frGuide2, frGuide3, icon2, icon3,
          step2Root, step3Root, tvNextFlash, tvNextVoice, tvNotice);
    }
    // Runs only after a break. getResourceName expands the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
