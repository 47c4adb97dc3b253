/*
 * Binds a layout whose root view is itself the ShapeTextView button, so no child lookups are
 * needed. bind casts the given view and stores it twice, as rootView and as tvButton. inflate
 * feeds bind the freshly inflated root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemFlashChatRecommendUserinfoBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvButton;

  public ItemFlashChatRecommendUserinfoBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashChatRecommendUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashChatRecommendUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_flash_chat_recommend_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashChatRecommendUserinfoBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups and fails with the message rootView
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvButton and rootView are one object, so any change through either shows on the view that
    // getRoot returns.
    ShapeTextView tvButton = (ShapeTextView) rootView;

    return new ItemFlashChatRecommendUserinfoBinding((ShapeTextView) rootView, tvButton);
  }
}
