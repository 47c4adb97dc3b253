/*
 * Binds the views of the dialog_live_family_create_location layout. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up three TextViews and one ShapeTextView by
 * id, then wraps them with the root cast to FrameLayout. The first lookup that fails ends bind
 * with a NullPointerException naming the missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveFamilyCreateLocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginBeans;

  @NonNull
  public final ShapeTextView tvUpdate;

  /**
   * Assigns the views without checks; bind has already made sure each is non-null.
   */
  public DialogLiveFamilyCreateLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCommit, @NonNull TextView tvDiscount, @NonNull TextView tvOriginBeans,
      @NonNull ShapeTextView tvUpdate) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvDiscount = tvDiscount;
    this.tvOriginBeans = tvOriginBeans;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveFamilyCreateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveFamilyCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_live_family_create_location, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveFamilyCreateLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the child that was missing. With
      // tv_discount absent, the message names tv_discount, and tv_origin_beans and tv_update are
      // never looked up.
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_origin_beans;
      TextView tvOriginBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginBeans == null) {
        break missingId;
      }

      id = R.id.tv_update;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogLiveFamilyCreateLocationBinding((FrameLayout) rootView, tvCommit, tvDiscount,
          tvOriginBeans, tvUpdate);
    }
    // Reached only by a break; getResourceName turns the saved id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
