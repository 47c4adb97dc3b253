/*
 * Holds typed references to the four required views of the live birthday bubble layout under a
 * FrameLayout root. inflate builds the tree and delegates to bind. bind resolves each child by ID,
 * stops at the first missing one, and otherwise passes all four to the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewLiveBirthdayBubbleBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout birthdayBubbleTextLayout;

  @NonNull
  public final ImageView ivBirthdayHelper;

  @NonNull
  public final ImageView ivBirthdayHelperTriangle;

  @NonNull
  public final AppCompatTextView tvBirthdayHelper;

  public ViewLiveBirthdayBubbleBinding(FrameLayout rootView,
      ShapeFrameLayout birthdayBubbleTextLayout, ImageView ivBirthdayHelper,
      ImageView ivBirthdayHelperTriangle, AppCompatTextView tvBirthdayHelper) {
    this.rootView = rootView;
    this.birthdayBubbleTextLayout = birthdayBubbleTextLayout;
    this.ivBirthdayHelper = ivBirthdayHelper;
    this.ivBirthdayHelperTriangle = ivBirthdayHelperTriangle;
    this.tvBirthdayHelper = tvBirthdayHelper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBirthdayBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated against the parent for layout params but attached manually, so the
   * returned binding always wraps the inflated root. The parent must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static ViewLiveBirthdayBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_birthday_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBirthdayBubbleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this block by break with id set to the view just tried. For instance,
    // if the other three are found but tv_birthday_helper is missing, the message names
    // tv_birthday_helper.
    missingId: {
      id = R.id.birthday_bubble_text_layout;
      ShapeFrameLayout birthdayBubbleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBubbleTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_birthday_helper;
      ImageView ivBirthdayHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayHelper == null) {
        break missingId;
      }

      id = R.id.iv_birthday_helper_triangle;
      ImageView ivBirthdayHelperTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayHelperTriangle == null) {
        break missingId;
      }

      id = R.id.tv_birthday_helper;
      AppCompatTextView tvBirthdayHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayHelper == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of the wrong type is reported only after every
      // child lookup succeeds.
      return new ViewLiveBirthdayBubbleBinding((FrameLayout) rootView, birthdayBubbleTextLayout,
          ivBirthdayHelper, ivBirthdayHelperTriangle, tvBirthdayHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
