/*
 * Wraps the inflated dialog_filter_progress layout, whose root is a LinearLayout, in an object
 * whose final fields hold five named child views. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order before constructing the object,
 * so construction either fills every field or throws.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.FilterScopeItemView;

/**
 * Binds R.layout.dialog_filter_progress; every field is non-null once bind returns.
 */
public final class DialogFilterProgressBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to LinearLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FilterScopeItemView filterView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imSvip;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public DialogFilterProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FilterScopeItemView filterView, @NonNull ImageView imClose,
      @NonNull ImageView imSvip, @NonNull ShapeTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.imClose = imClose;
    this.imSvip = imSvip;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means no parent-derived layout params, and the root
    // is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater derive layout params from
    // the parent without adding the view. Adding happens only below, on request. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_filter_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_view;
      // ViewBindings.findChildViewById searches through the children of rootView, so an id carried
      // only by rootView itself counts as missing.
      FilterScopeItemView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_svip;
      ImageView imSvip = ViewBindings.findChildViewById(rootView, id);
      if (imSvip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a LinearLayout, because bind
      // does no type check of its own.
      return new DialogFilterProgressBinding((LinearLayout) rootView, filterView, imClose, imSvip,
          tvSave, tvTitle);
    }
    // Reached only through a break, when id holds the failed lookup. For example, if im_close and
    // tv_save are both absent, the im_close check runs first, so its resource name is the one in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
