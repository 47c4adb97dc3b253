/*
 * Binds the dialog_user_card_decoration layout: a ShapeConstraintLayout root with a close
 * ImageView, a BluedRecyclerView and an RtlTextView. inflate builds the view and passes it to
 * bind. bind checks the three children in order and throws on the first one missing. bodyView and
 * rootView are both the inflated root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class DialogUserCardDecorationBinding implements ViewBinding {

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final RtlTextView tvTitle;

  public DialogUserCardDecorationBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgClose, @NonNull BluedRecyclerView recyclerView, @NonNull RtlTextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUserCardDecorationBinding bind(@NonNull View view) {
    // The cast happens before the lookups, so a root of the wrong type throws ClassCastException
    // before any ID is checked.
    ShapeConstraintLayout shapeConstraintLayout1 = (ShapeConstraintLayout)view;
    int i = R.id.img_close;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.recycler_view;
      BluedRecyclerView bluedRecyclerView = (BluedRecyclerView)ViewBindings.findChildViewById(view, i);
      if (bluedRecyclerView != null) {
        i = R.id.tv_title;
        RtlTextView rtlTextView = (RtlTextView)ViewBindings.findChildViewById(view, i);
        if (rtlTextView != null) {
          // This casts the same view again, which makes bodyView and rootView the same object.
          ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout)view;
          return new DialogUserCardDecorationBinding(shapeConstraintLayout1, shapeConstraintLayout2, imageView, bluedRecyclerView, rtlTextView);
        } 
      } 
    } 
    // i holds the ID whose lookup returned null. For example, if recycler_view is missing, its
    // resource name is in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogUserCardDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCardDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The view is attached only by the addView
    // below, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_user_card_decoration, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // This returns the same instance stored in bodyView.
    return this.rootView;
  }
}
