/*
 * Binds the command-gift settings dialog layout to typed final fields. Its children include a
 * RecyclerView-style list, a loading ProgressBar, and start, rule and close controls. Both inflate
 * methods hand the new tree to bind. bind first casts the root into frRoot, then looks up ten
 * children by id in field-name order. It returns a binding only when all ten are present; the
 * first child found missing ends the search with an exception that names it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class DialogCommandGiftSetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final ImageView imClose;

  /**
   * This field is held as a LinearLayout. The view under R.id.im_rule must be one, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout imRule;

  @NonNull
  public final ShapeRelativeLayout llAddRoot;

  @NonNull
  public final ShapeLinearLayout llChange;

  @NonNull
  public final ShapeLinearLayout llList;

  @NonNull
  public final ShapeConstraintLayout llRoot;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor assigns each view without checks. Through bind, frRoot and rootView receive
   * the same root object.
   */
  public DialogCommandGiftSetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frRoot, @NonNull ImageView imClose, @NonNull LinearLayout imRule,
      @NonNull ShapeRelativeLayout llAddRoot, @NonNull ShapeLinearLayout llChange,
      @NonNull ShapeLinearLayout llList, @NonNull ShapeConstraintLayout llRoot,
      @NonNull ProgressBar loadingView, @NonNull BluedRecyclerView recyclerView,
      @NonNull ShapeTextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frRoot = frRoot;
    this.imClose = imClose;
    this.imRule = imRule;
    this.llAddRoot = llAddRoot;
    this.llChange = llChange;
    this.llList = llList;
    this.llRoot = llRoot;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommandGiftSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandGiftSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to resolve layout params. It is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_command_gift_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommandGiftSetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.im_close;
      // findChildViewById has a generic return type that is cast to the declared type at
      // assignment. A view of another class under an id therefore throws ClassCastException
      // instead of taking the null path.
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_rule;
      LinearLayout imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      id = R.id.ll_add_root;
      ShapeRelativeLayout llAddRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAddRoot == null) {
        break missingId;
      }

      id = R.id.ll_change;
      ShapeLinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_list;
      ShapeLinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ShapeConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // BluedRecyclerView is the declared type here, so the view under R.id.recycler_view must be
      // that class or a subclass.
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return is reached only after all ten checks pass. rootView and frRoot both receive
      // the root.
      return new DialogCommandGiftSetLayoutBinding((ConstraintLayout) rootView, frRoot, imClose,
          imRule, llAddRoot, llChange, llList, llRoot, loadingView, recyclerView, tvStart, tvTitle);
    }
    // For example, with ll_list and tv_start both absent, ll_list is the fifth lookup and comes
    // first. id stays R.id.ll_list, and only ll_list is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
