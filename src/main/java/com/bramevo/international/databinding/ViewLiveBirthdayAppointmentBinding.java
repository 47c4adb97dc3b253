/*
 * Holds typed references to the views of the live birthday appointment layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and pass it to bind. bind finds each of
 * the eight required children by ID and hands them all to the constructor. bind can also wrap a
 * tree that was inflated elsewhere.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewLiveBirthdayAppointmentBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final ShapeFrameLayout birthdayBubbleTextLayout;

  @NonNull
  public final ImageView ivBirthdayHelperTriangle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvReserve;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references without checking them. Only bind guarantees they are non-null and come
   * from one tree, so a direct caller must keep that rule itself.
   */
  public ViewLiveBirthdayAppointmentBinding(FrameLayout rootView,
      LinearLayout appointmentLayout,
      ShapeFrameLayout birthdayBubbleTextLayout,
      ImageView ivBirthdayHelperTriangle, ImageView ivClose,
      TextView tvCount, ShapeTextView tvReserve, TextView tvTime,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appointmentLayout = appointmentLayout;
    this.birthdayBubbleTextLayout = birthdayBubbleTextLayout;
    this.ivBirthdayHelperTriangle = ivBirthdayHelperTriangle;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvReserve = tvReserve;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the field with its concrete FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveBirthdayAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBirthdayAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attachment is left false so the
    // inflater returns the new root rather than the parent. The add is done explicitly below.
    View root = inflater.inflate(R.layout.view_live_birthday_appointment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBirthdayAppointmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block and skips the return, leaving id at the ID last
    // tried. For example, if appointment_layout is found but birthday_bubble_text_layout is not,
    // the error names birthday_bubble_text_layout.
    missingId: {
      id = R.id.appointment_layout;
      LinearLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.birthday_bubble_text_layout;
      ShapeFrameLayout birthdayBubbleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBubbleTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_birthday_helper_triangle;
      ImageView ivBirthdayHelperTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayHelperTriangle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      ShapeTextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new ViewLiveBirthdayAppointmentBinding((FrameLayout) rootView, appointmentLayout,
          birthdayBubbleTextLayout, ivBirthdayHelperTriangle, ivClose, tvCount, tvReserve, tvTime,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the ID, so the message points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
