/*
 * Binds item_report_choose_with_right_arrow, whose root is a LinearLayout, to typed fields for
 * four child text views. inflate inflates the layout and calls bind. bind casts the root, looks up
 * the children by id in order, and throws a NullPointerException naming the first missing id.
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

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemReportChooseWithRightArrowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a child: bind sets it to the root itself, so ll and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftAdd;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as RtlTextView, so a view of another TextView class under tv_right fails in bind with
   * a cast error rather than a missing-id error.
   */
  @NonNull
  public final RtlTextView tvRight;

  public ItemReportChooseWithRightArrowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tvLeft, @NonNull TextView tvLeftAdd,
      @NonNull TextView tvNum, @NonNull RtlTextView tvRight) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvLeft = tvLeft;
    this.tvLeftAdd = tvLeftAdd;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportChooseWithRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportChooseWithRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_choose_with_right_arrow, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportChooseWithRightArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type throws ClassCastException
      // even when all four children are present.
      LinearLayout ll = (LinearLayout) rootView;

      // id is set before each search, so after a break it names the first missing view in the
      // order tv_left, tv_left_add, tv_num, tv_right.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_add;
      TextView tvLeftAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RtlTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemReportChooseWithRightArrowBinding((LinearLayout) rootView, ll, tvLeft,
          tvLeftAdd, tvNum, tvRight);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
