/*
 * Holds the root and five child views of the view_voice_pk_progress layout as final fields, so
 * callers can reach them without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a view that already
 * holds this layout. bind resolves every child before it builds the object, so a returned binding
 * never has a null field. If any child id is absent, bind throws instead.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewVoicePkProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself to this type rather than
   * searching for it among the children, so both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final ImageView imBgCenter;

  @NonNull
  public final ImageView imBgPic;

  @NonNull
  public final ImageView imInPic;

  @NonNull
  public final FrameLayout progressInRoot;

  @NonNull
  public final View viewBlank;

  public ViewVoicePkProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frRoot, @NonNull ImageView imBgCenter, @NonNull ImageView imBgPic,
      @NonNull ImageView imInPic, @NonNull FrameLayout progressInRoot, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.frRoot = frRoot;
    this.imBgCenter = imBgCenter;
    this.imBgPic = imBgPic;
    this.imInPic = imInPic;
    this.progressInRoot = progressInRoot;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params until a caller
   * adds it to a container.
   */
  @NonNull
  public static ViewVoicePkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ViewVoicePkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the inflater can build layout params suited to
    // parent without adding the view. Attaching is then done, or skipped, on the next lines.
    View root = inflater.inflate(R.layout.view_voice_pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoicePkProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    ConstraintLayout frRoot = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child is present.
    missingId: {
      id = R.id.im_bg_center;
      ImageView imBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imBgCenter == null) {
        break missingId;
      }

      id = R.id.im_bg_pic;
      ImageView imBgPic = ViewBindings.findChildViewById(rootView, id);
      if (imBgPic == null) {
        break missingId;
      }

      id = R.id.im_in_pic;
      ImageView imInPic = ViewBindings.findChildViewById(rootView, id);
      if (imInPic == null) {
        break missingId;
      }

      id = R.id.progress_in_root;
      FrameLayout progressInRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressInRoot == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      return new ViewVoicePkProgressBinding((ConstraintLayout) rootView, frRoot, imBgCenter,
          imBgPic, imInPic, progressInRoot, viewBlank);
    }
    // id still holds the value set just before the break, which is the first absent child in
    // lookup order. getResourceName gives a package:type/entry name such as
    // com.bramevo.international:id/im_in_pic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
