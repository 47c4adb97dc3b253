/*
 * Binds the layout item_ranking_selector_view to its root ConstraintLayout and ten child views.
 * The children mix library and custom types: a BluedRecyclerView, two plain Views, a
 * ShapeLinearLayout, three ImageViews, an RtlImageView, a ShapeConstraintLayout and a TextView.
 * Either inflate overload inflates the tree and passes its root to bind. bind finds every child by
 * id in field order and constructs the binding only when all are present; otherwise it throws
 * naming the first missing id. No state is shared beyond the final references it stores.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class ItemRankingSelectorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BluedRecyclerView areaRecyclerView;

  /**
   * Typed as a plain View, so any view class with the body_bg_view id satisfies the lookup; the
   * same holds for viewAreaBg.
   */
  @NonNull
  public final View bodyBgView;

  @NonNull
  public final ShapeLinearLayout bodyView;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgAreaMark;

  @NonNull
  public final ImageView imgAreaSelector;

  @NonNull
  public final RtlImageView imgClose;

  @NonNull
  public final ShapeConstraintLayout titleView;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final View viewAreaBg;

  /**
   * Parameter order matches the order bind finds the views; null arguments are not rejected here
   * despite the annotations.
   */
  public ItemRankingSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BluedRecyclerView areaRecyclerView, @NonNull View bodyBgView,
      @NonNull ShapeLinearLayout bodyView, @NonNull ImageView imgAbout,
      @NonNull ImageView imgAreaMark, @NonNull ImageView imgAreaSelector,
      @NonNull RtlImageView imgClose, @NonNull ShapeConstraintLayout titleView,
      @NonNull TextView tvAreaTitle, @NonNull View viewAreaBg) {
    this.rootView = rootView;
    this.areaRecyclerView = areaRecyclerView;
    this.bodyBgView = bodyBgView;
    this.bodyView = bodyView;
    this.imgAbout = imgAbout;
    this.imgAreaMark = imgAreaMark;
    this.imgAreaSelector = imgAreaSelector;
    this.imgClose = imgClose;
    this.titleView = titleView;
    this.tvAreaTitle = tvAreaTitle;
    this.viewAreaBg = viewAreaBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root tag have no parent to resolve
    // against at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the method returns the layout's own root, while parent, if given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_ranking_selector_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingSelectorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups run from area_recycler_view to view_area_bg; if img_close and title_view are
    // both absent, the loop stops at img_close, the seventh, and that is the id reported.
    missingId: {
      id = R.id.area_recycler_view;
      // The generic lookup is cast to the field's class on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      BluedRecyclerView areaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.body_bg_view;
      // Since the target type is View, this check only fails when no descendant has the id at all.
      View bodyBgView = ViewBindings.findChildViewById(rootView, id);
      if (bodyBgView == null) {
        break missingId;
      }

      id = R.id.body_view;
      ShapeLinearLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_area_mark;
      ImageView imgAreaMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaMark == null) {
        break missingId;
      }

      id = R.id.img_area_selector;
      ImageView imgAreaSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaSelector == null) {
        break missingId;
      }

      id = R.id.img_close;
      RtlImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title_view;
      ShapeConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.view_area_bg;
      View viewAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaBg == null) {
        break missingId;
      }

      // Requires the layout's root tag to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemRankingSelectorViewBinding((ConstraintLayout) rootView, areaRecyclerView,
          bodyBgView, bodyView, imgAbout, imgAreaMark, imgAreaSelector, imgClose, titleView,
          tvAreaTitle, viewAreaBg);
    }
    // Turns the numeric id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
