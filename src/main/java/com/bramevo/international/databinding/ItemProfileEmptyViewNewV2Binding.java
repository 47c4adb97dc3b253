/*
 * Inflates or binds the profile empty-state layout and exposes its root, retry button and two text
 * views as typed fields. Both inflate methods end in bind, which looks each child up by id in a
 * fixed order and returns the binding only when all are found. The first missing id stops the
 * search with a NullPointerException naming that resource. The root is exposed twice, as rootView
 * and as liveAnchorsListNodata, because bind takes the second from the root itself rather than
 * from an id lookup.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemProfileEmptyViewNewV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnRetry;

  /**
   * Same object as rootView: bind assigns the passed root to both fields, so a change through
   * either field affects the other.
   */
  @NonNull
  public final LinearLayout liveAnchorsListNodata;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  public ItemProfileEmptyViewNewV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnRetry, @NonNull LinearLayout liveAnchorsListNodata,
      @NonNull TextView tvTips, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.liveAnchorsListNodata = liveAnchorsListNodata;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEmptyViewNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEmptyViewNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching until the check below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_profile_empty_view_new_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEmptyViewNewV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves it naming the view that was
    // missing; for example, with btn_retry present but tv_tips absent, the break leaves id equal
    // to R.id.tv_tips and tv_tips_title is never searched.
    missingId: {
      id = R.id.btn_retry;
      ShapeTextView btnRetry = (ShapeTextView) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      LinearLayout liveAnchorsListNodata = (LinearLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = (TextView) rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new ItemProfileEmptyViewNewV2Binding((LinearLayout) rootView, btnRetry,
          liveAnchorsListNodata, tvTips, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
