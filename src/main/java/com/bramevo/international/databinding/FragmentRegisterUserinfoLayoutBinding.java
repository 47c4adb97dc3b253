/*
 * Gives typed access to the fragment_register_userinfo_layout views: a LinearLayout, five
 * ShapeTextView fields viewStep1 to viewStep5, and a ViewPager2, all under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind; bind resolves the seven views in
 * field order and constructs the binding only when all are present, otherwise throwing with the
 * first missing id's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentRegisterUserinfoLayoutBinding implements ViewBinding {
  /**
   * The root bind received, cast to ConstraintLayout; every other field is found beneath it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout progressTitle;

  /**
   * The five viewStep fields each come from their own id, view_step_1 through view_step_5, so
   * renaming or removing one of them in the layout makes bind fail.
   */
  @NonNull
  public final ShapeTextView viewStep1;

  @NonNull
  public final ShapeTextView viewStep2;

  @NonNull
  public final ShapeTextView viewStep3;

  @NonNull
  public final ShapeTextView viewStep4;

  @NonNull
  public final ShapeTextView viewStep5;

  @NonNull
  public final ViewPager2 viewpager2RegEditUserinfo;

  public FragmentRegisterUserinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout progressTitle, @NonNull ShapeTextView viewStep1,
      @NonNull ShapeTextView viewStep2, @NonNull ShapeTextView viewStep3,
      @NonNull ShapeTextView viewStep4, @NonNull ShapeTextView viewStep5,
      @NonNull ViewPager2 viewpager2RegEditUserinfo) {
    this.rootView = rootView;
    this.progressTitle = progressTitle;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewStep4 = viewStep4;
    this.viewStep5 = viewStep5;
    this.viewpager2RegEditUserinfo = viewpager2RegEditUserinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false makes the returned view the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_userinfo_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block; falling through to the return means all seven
    // views were found.
    missingId: {
      id = R.id.progress_title;
      LinearLayout progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // Assigning id before each lookup keeps the error message accurate; e.g. if view_step_3 is
      // absent, the search stops there and view_step_4 onward are never looked up.
      id = R.id.view_step_1;
      ShapeTextView viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step_2;
      ShapeTextView viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step_3;
      ShapeTextView viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      id = R.id.view_step_4;
      ShapeTextView viewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep4 == null) {
        break missingId;
      }

      id = R.id.view_step_5;
      ShapeTextView viewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep5 == null) {
        break missingId;
      }

      id = R.id.viewpager2_reg_edit_userinfo;
      // The variable's type sets the expected class; a view under this id that is not a ViewPager2
      // throws ClassCastException here.
      ViewPager2 viewpager2RegEditUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2RegEditUserinfo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a ConstraintLayout.
      return new FragmentRegisterUserinfoLayoutBinding((ConstraintLayout) rootView, progressTitle,
          viewStep1, viewStep2, viewStep3, viewStep4, viewStep5, viewpager2RegEditUserinfo);
    }
    // getResourceName turns the stored id into its full name, such as the package followed by
    // id/viewpager2_reg_edit_userinfo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
