/*
 * Binds the fragment_feedback_layout, a LinearLayout root holding ten required views: text fields,
 * an EditText, an ImageView, shaped containers and a CommonTopTitleBar. Callers get a binding from
 * inflate, which inflates the layout unattached, adds it to the parent if asked, and delegates to
 * bind. bind searches for each view in a fixed order and builds the binding only if all ten are
 * present. Otherwise it stops at the first absent one and throws a NullPointerException naming
 * that id. All references are final fields set once in the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout flayoutInputFeedback;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShapeRelativeLayout rlayoutCustomersevice;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvFeedbackTipstitile;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final EditText writeEt;

  @NonNull
  public final TextView writeNum1;

  @NonNull
  public final TextView writeNum2;

  /**
   * Parameters arrive in the same order bind resolves the views; the constructor stores them
   * without any checks, so callers using it directly are responsible for passing non-null views.
   */
  public FragmentFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout flayoutInputFeedback, @NonNull ImageView imgArrow,
      @NonNull ShapeRelativeLayout rlayoutCustomersevice, @NonNull CommonTopTitleBar title,
      @NonNull TextView tvFeedbackTipstitile, @NonNull TextView tvTipMsg, @NonNull TextView tvTips,
      @NonNull EditText writeEt, @NonNull TextView writeNum1, @NonNull TextView writeNum2) {
    this.rootView = rootView;
    this.flayoutInputFeedback = flayoutInputFeedback;
    this.imgArrow = imgArrow;
    this.rlayoutCustomersevice = rlayoutCustomersevice;
    this.title = title;
    this.tvFeedbackTipstitile = tvFeedbackTipstitile;
    this.tvTipMsg = tvTipMsg;
    this.tvTips = tvTips;
    this.writeEt = writeEt;
    this.writeNum1 = writeNum1;
    this.writeNum2 = writeNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind is always handed this layout's root; a non-null parent still
    // supplies the root's layout parameters, and attaching later needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Each of the ten lookups sets id just before searching, so whichever one breaks out leaves id
    // naming the missing view. Later views are never searched once one fails, so the message never
    // lists more than one absent id.
    missingId: {
      id = R.id.flayout_input_feedback;
      ShapeLinearLayout flayoutInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (flayoutInputFeedback == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rlayout_customersevice;
      ShapeRelativeLayout rlayoutCustomersevice = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCustomersevice == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tipstitile;
      TextView tvFeedbackTipstitile = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTipstitile == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The EditText comes after all the text views, so a missing write_et is reported only if
      // every earlier view was found.
      id = R.id.write_et;
      EditText writeEt = ViewBindings.findChildViewById(rootView, id);
      if (writeEt == null) {
        break missingId;
      }

      id = R.id.write_num1;
      TextView writeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (writeNum1 == null) {
        break missingId;
      }

      id = R.id.write_num2;
      TextView writeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (writeNum2 == null) {
        break missingId;
      }

      // Every required view has been found; the root itself must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentFeedbackLayoutBinding((LinearLayout) rootView, flayoutInputFeedback,
          imgArrow, rlayoutCustomersevice, title, tvFeedbackTipstitile, tvTipMsg, tvTips, writeEt,
          writeNum1, writeNum2);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // reads like the id written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
