/*
 * Inflates the dialog_fragment_live_reservation_list layout and binds its ShapeConstraintLayout
 * root plus seven required children. These are ImageViews, LinearLayouts, a BluedRecyclerView, a
 * ShapeTextView and a TextView. Inflate delegates to bind, which checks the children one by one
 * and constructs the binding only when all seven exist. The first absent id ends the search with
 * an exception.
 */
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class DialogFragmentLiveReservationListBinding implements ViewBinding {
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BluedRecyclerView rvList;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ShapeTextView tvCreate;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor does not check its arguments; only bind enforces that every child is present.
   * Code calling the constructor directly must supply non-null views itself.
   */
  public DialogFragmentLiveReservationListBinding(ShapeConstraintLayout rootView,
      ImageView ivEmpty, ImageView ivLiveClose, LinearLayout llEmpty, BluedRecyclerView rvList,
      LinearLayout titleView, ShapeTextView tvCreate, TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivLiveClose = ivLiveClose;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvCreate = tvCreate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually makes the returned View always the
    // layout root. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_live_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveReservationListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any break skips the constructor and falls
    // through to the exception below, with id set to the last id tried.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BluedRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShapeConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogFragmentLiveReservationListBinding((ShapeConstraintLayout) rootView, ivEmpty,
          ivLiveClose, llEmpty, rvList, titleView, tvCreate, tvEmpty);
    }
    // For a missing tv_empty, id equals R.id.tv_empty here, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
