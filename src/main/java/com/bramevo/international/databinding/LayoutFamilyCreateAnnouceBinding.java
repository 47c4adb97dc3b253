/*
 * Inflates or binds the family announcement layout and exposes a ConstraintLayout root, an
 * EditText, a ShapeFrameLayout, a custom top-title view, a ShapeTextView button and a count
 * TextView as fields. Both inflate methods reach bind, which looks each child up by id in the
 * order of the fields and constructs the binding only once all five exist. A missing child ends
 * the search with a NullPointerException naming its resource.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

public final class LayoutFamilyCreateAnnouceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnnouce;

  @NonNull
  public final ShapeFrameLayout layout;

  @NonNull
  public final LiveCommonTopTitleNoTrans title;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvCount;

  public LayoutFamilyCreateAnnouceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnnouce, @NonNull ShapeFrameLayout layout,
      @NonNull LiveCommonTopTitleNoTrans title, @NonNull ShapeTextView tvBtn,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etAnnouce = etAnnouce;
    this.layout = layout;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyCreateAnnouceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the XML root's layout params are not built, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyCreateAnnouceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching waits for the check below; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_family_create_annouce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyCreateAnnouceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found; for example, a missing tv_count leaves id equal to R.id.tv_count after the other four
    // were found.
    missingId: {
      id = R.id.et_annouce;
      EditText etAnnouce = (EditText) rootView.findViewById(id);
      if (etAnnouce == null) {
        break missingId;
      }

      id = R.id.layout;
      ShapeFrameLayout layout = (ShapeFrameLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById returns a matching view of any type, so a different view class under this id
      // fails here with ClassCastException rather than with the missing-view exception.
      LiveCommonTopTitleNoTrans title = (LiveCommonTopTitleNoTrans) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = (ShapeTextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutFamilyCreateAnnouceBinding((ConstraintLayout) rootView, etAnnouce, layout,
          title, tvBtn, tvCount);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
