/*
 * Binds the fragment_profile_decoration layout to typed fields: a ConstraintLayout root holding a
 * body container, a close image, a list and a title text. inflate builds the tree and passes its
 * root to bind. bind finds each of the four children by ID beneath the root. If any child is
 * absent, bind throws a NullPointerException that names it, so the error surfaces at inflate time
 * rather than later as a null field.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class FragmentProfileDecorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final RtlTextView tvTitle;

  public FragmentProfileDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgClose,
      @NonNull BluedRecyclerView recyclerView, @NonNull RtlTextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching happens
    // separately below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_decoration, parent, false);
    // Passing true with a null parent fails, since addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDecorationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: body_view, img_close, recycler_view, tv_title. When two of
      // these are missing, only the first one in that order is reported.
      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RtlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found. The cast requires the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentProfileDecorationBinding((ConstraintLayout) rootView, bodyView, imgClose,
          recyclerView, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID stored in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
