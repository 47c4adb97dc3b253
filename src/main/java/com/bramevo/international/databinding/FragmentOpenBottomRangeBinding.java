/*
 * Binds a LinearLayout-rooted layout of six TextViews to final fields. Each inflate overload
 * inflates the layout without letting the inflater attach it, optionally adds it to a parent, and
 * then calls bind. bind checks the ids one by one and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_open_bottom_range; every field is non-null once bind returns.
 */
public final class FragmentOpenBottomRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomDelete;

  @NonNull
  public final TextView tvBottomRangFriends;

  @NonNull
  public final TextView tvBottomRangPrivate;

  @NonNull
  public final TextView tvBottomRangPublic;

  @NonNull
  public final TextView tvBottomShare;

  /**
   * Assigns the fields in the order given. Because the parameters are all TextViews, swapping two
   * arguments compiles but wires the wrong rows, so bind is the usual way in.
   */
  public FragmentOpenBottomRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomCancel, @NonNull TextView tvBottomDelete,
      @NonNull TextView tvBottomRangFriends, @NonNull TextView tvBottomRangPrivate,
      @NonNull TextView tvBottomRangPublic, @NonNull TextView tvBottomShare) {
    this.rootView = rootView;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomDelete = tvBottomDelete;
    this.tvBottomRangFriends = tvBottomRangFriends;
    this.tvBottomRangPrivate = tvBottomRangPrivate;
    this.tvBottomRangPublic = tvBottomRangPublic;
    this.tvBottomShare = tvBottomShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBottomRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBottomRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build layout params for that
    // parent type without adding the view twice.
    View root = inflater.inflate(R.layout.fragment_open_bottom_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBottomRangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the listed order, starting with tv_bottom_cancel, so that id is the one
    // reported if several views are missing. Ids are app-wide constants shared with other layouts,
    // but each search is limited to rootView.
    missingId: {
      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_delete;
      TextView tvBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDelete == null) {
        break missingId;
      }

      id = R.id.tv_bottom_rang_friends;
      TextView tvBottomRangFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRangFriends == null) {
        break missingId;
      }

      id = R.id.tv_bottom_rang_private;
      TextView tvBottomRangPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRangPrivate == null) {
        break missingId;
      }

      id = R.id.tv_bottom_rang_public;
      TextView tvBottomRangPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRangPublic == null) {
        break missingId;
      }

      id = R.id.tv_bottom_share;
      TextView tvBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShare == null) {
        break missingId;
      }

      // Returning inside the labelled block means the code after it runs only on the break path.
      return new FragmentOpenBottomRangeBinding((LinearLayout) rootView, tvBottomCancel,
          tvBottomDelete, tvBottomRangFriends, tvBottomRangPrivate, tvBottomRangPublic,
          tvBottomShare);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which id was
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
