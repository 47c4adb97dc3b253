/*
 * Binds the chat-filter-progress layout to typed fields: a ShapeConstraintLayout root holding a
 * FilterScopeItemView, close and svip images, a save ShapeTextView and a title. inflate builds the
 * tree from R.layout.dialog_chat_filter_progress and passes its root to bind. bind resolves the
 * five children by id in order and throws on the first one missing. Callers use the final fields
 * after that, and getRoot returns the root to place on screen.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.FilterScopeItemView;

public final class DialogChatFilterProgressBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Typed as FilterScopeItemView, so the element with id filter_view must be that class or a
   * subclass. Otherwise the implicit cast of the lookup result in bind throws ClassCastException.
   */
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

  public DialogChatFilterProgressBinding(@NonNull ShapeConstraintLayout rootView,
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
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFilterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFilterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root (sized by parent's layout
    // params) rather than parent. The optional attach is done by hand next.
    View root = inflater.inflate(R.layout.dialog_chat_filter_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFilterProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, each setting id first. The first null breaks out with id on
      // that view, so later views are not checked and the message names only the first missing
      // one.
      id = R.id.filter_view;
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

      // The root is cast rather than looked up. A layout whose root is not a ShapeConstraintLayout
      // throws ClassCastException here.
      return new DialogChatFilterProgressBinding((ShapeConstraintLayout) rootView, filterView,
          imClose, imSvip, tvSave, tvTitle);
    }
    // Reached only through a break. The int id is turned into its resource name, for example one
    // ending in id/tv_save, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
