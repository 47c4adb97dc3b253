/*
 * Binds the item_profile_empty_view layout, whose ShapeLinearLayout root holds a retry button, a
 * tips image, a tips title and tips text. Both inflate overloads end in bind, which checks the
 * four children in the order btn_retry, img_tips, tv_tips, tv_tips_title and throws on the first
 * one absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemProfileEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * A ShapeTextView; nothing in this binding sets a click handler, so callers must attach one
   * through this field.
   */
  @NonNull
  public final ShapeTextView btnRetry;

  @NonNull
  public final RtlImageView imgTips;

  @NonNull
  public final RtlTextView tvTips;

  @NonNull
  public final RtlTextView tvTipsTitle;

  public ItemProfileEmptyViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnRetry, @NonNull RtlImageView imgTips, @NonNull RtlTextView tvTips,
      @NonNull RtlTextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgTips = imgTips;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the view that was absent and the
    // code after the block reports that name.
    missingId: {
      id = R.id.btn_retry;
      ShapeTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_tips;
      RtlImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RtlTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      RtlTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root; any other root type throws ClassCastException
      // after the four lookups succeed.
      return new ItemProfileEmptyViewBinding((ShapeLinearLayout) rootView, btnRetry, imgTips,
          tvTips, tvTipsTitle);
    }
    // Resolves the int id to its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
