/*
 * Binds the dialog_visit layout: a ShapeConstraintLayout root with a LinearLayout, an
 * RtlToggleButton, a CommonDialogTitleView, a TextView and a ShapeTextView. inflate creates the
 * view and delegates to bind. bind resolves the five children in declaration order and builds the
 * binding only when all are present. The fields are fixed after construction.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

public final class DialogVisitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llEnableAll;

  @NonNull
  public final RtlToggleButton sbtInvisibleAll;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final TextView tvInvisibleAll;

  @NonNull
  public final ShapeTextView tvSave;

  public DialogVisitBinding(@NonNull ShapeConstraintLayout rootView, @NonNull LinearLayout llEnableAll, @NonNull RtlToggleButton sbtInvisibleAll, @NonNull CommonDialogTitleView titleView, @NonNull TextView tvInvisibleAll, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.llEnableAll = llEnableAll;
    this.sbtInvisibleAll = sbtInvisibleAll;
    this.titleView = titleView;
    this.tvInvisibleAll = tvInvisibleAll;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogVisitBinding bind(@NonNull View view) {
    // i is updated before each lookup so that, on failure, it still holds the ID that returned
    // null.
    int i = R.id.ll_enable_all;
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, i);
    if (linearLayout != null) {
      i = R.id.sbt_invisible_all;
      RtlToggleButton rtlToggleButton = (RtlToggleButton)ViewBindings.findChildViewById(view, i);
      if (rtlToggleButton != null) {
        i = R.id.title_view;
        CommonDialogTitleView commonDialogTitleView = (CommonDialogTitleView)ViewBindings.findChildViewById(view, i);
        if (commonDialogTitleView != null) {
          i = R.id.tv_invisible_all;
          TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
          if (textView != null) {
            i = R.id.tv_save;
            ShapeTextView shapeTextView = (ShapeTextView)ViewBindings.findChildViewById(view, i);
            // The root is cast only after the last child is found, so a root of the wrong type
            // fails here and not earlier.
            if (shapeTextView != null)
              return new DialogVisitBinding((ShapeConstraintLayout)view, linearLayout, rtlToggleButton, commonDialogTitleView, textView, shapeTextView); 
          } 
        } 
      } 
    } 
    // For example, if title_view is missing, the two earlier lookups succeeded, i holds
    // title_view, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent. It gets no parent-generated layout params and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The addView below attaches it, and it throws if attachToParent is true while parent is null.
    View view = inflater.inflate(R.layout.dialog_visit, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // This is the same view that was passed to bind.
    return this.rootView;
  }
}
