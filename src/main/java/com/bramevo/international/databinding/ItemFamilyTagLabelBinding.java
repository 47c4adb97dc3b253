/*
 * Binds the item_family_tag_label layout, a ShapeFrameLayout root holding one required TextView.
 * inflate builds the tree and passes it to bind, which looks up family_tag_text and casts the
 * root. It then either returns the binding or throws, naming the missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemFamilyTagLabelBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final TextView familyTagText;

  public ItemFamilyTagLabelBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView familyTagText) {
    this.rootView = rootView;
    this.familyTagText = familyTagText;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyTagLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_tag_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyTagLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.family_tag_text;
      TextView familyTagText = ViewBindings.findChildViewById(rootView, id);
      if (familyTagText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeFrameLayout; it runs
      // only after the child has been found.
      return new ItemFamilyTagLabelBinding((ShapeFrameLayout) rootView, familyTagText);
    }
    // With a single lookup, id here is always R.id.family_tag_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
