/*
 * Gives typed, final references to the root and the required child views of the
 * on_line_flash_chat_search_filter_fragment layout, whose root must be a ShapeLinearLayout. The
 * inflate overloads build the view tree and pass its root to bind. bind either finds every
 * required view and returns a fully populated instance, or throws naming the first id it could not
 * find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class OnLineFlashChatSearchFilterFragmentBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView flashChatFilterApply;

  @NonNull
  public final TextView flashChatFilterBeansNum;

  @NonNull
  public final ImageView flashChatFilterClose;

  @NonNull
  public final FlowLayout flashChatFilterCountryFlow;

  @NonNull
  public final TextView flashChatFilterCountryPrice;

  @NonNull
  public final TextView flashChatFilterFreeMatchNum;

  @NonNull
  public final TextView flashChatFilterMatchPrice;

  @NonNull
  public final FlowLayout flashChatFilterRoleFlow;

  @NonNull
  public final TextView flashChatFilterRolePrice;

  /**
   * Arguments are positional, and five of them are TextView and two are FlowLayout, so swapping
   * two of the same type compiles but binds the wrong view to a field. Keep this parameter order
   * in step with the call at the end of bind.
   */
  public OnLineFlashChatSearchFilterFragmentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView flashChatFilterApply, @NonNull TextView flashChatFilterBeansNum,
      @NonNull ImageView flashChatFilterClose, @NonNull FlowLayout flashChatFilterCountryFlow,
      @NonNull TextView flashChatFilterCountryPrice, @NonNull TextView flashChatFilterFreeMatchNum,
      @NonNull TextView flashChatFilterMatchPrice, @NonNull FlowLayout flashChatFilterRoleFlow,
      @NonNull TextView flashChatFilterRolePrice) {
    this.rootView = rootView;
    this.flashChatFilterApply = flashChatFilterApply;
    this.flashChatFilterBeansNum = flashChatFilterBeansNum;
    this.flashChatFilterClose = flashChatFilterClose;
    this.flashChatFilterCountryFlow = flashChatFilterCountryFlow;
    this.flashChatFilterCountryPrice = flashChatFilterCountryPrice;
    this.flashChatFilterFreeMatchNum = flashChatFilterFreeMatchNum;
    this.flashChatFilterMatchPrice = flashChatFilterMatchPrice;
    this.flashChatFilterRoleFlow = flashChatFilterRoleFlow;
    this.flashChatFilterRolePrice = flashChatFilterRolePrice;
  }

  /**
   * Narrows the return type to ShapeLinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLineFlashChatSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLineFlashChatSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params for the root. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.on_line_flash_chat_search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLineFlashChatSearchFilterFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // If flash_chat_filter_country_flow is absent, the first three lookups succeed and the fourth
    // breaks out. The later views are never looked up, and the message names country_flow.
    missingId: {
      id = R.id.flash_chat_filter_apply;
      ShapeTextView flashChatFilterApply = rootView.findViewById(id);
      if (flashChatFilterApply == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_beans_num;
      TextView flashChatFilterBeansNum = rootView.findViewById(id);
      if (flashChatFilterBeansNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_close;
      ImageView flashChatFilterClose = rootView.findViewById(id);
      if (flashChatFilterClose == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_country_flow;
      // Both FlowLayout fields come from separate ids, and each one is required.
      FlowLayout flashChatFilterCountryFlow = rootView.findViewById(id);
      if (flashChatFilterCountryFlow == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_country_price;
      TextView flashChatFilterCountryPrice = rootView.findViewById(id);
      if (flashChatFilterCountryPrice == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_free_match_num;
      TextView flashChatFilterFreeMatchNum = rootView.findViewById(id);
      if (flashChatFilterFreeMatchNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_match_price;
      TextView flashChatFilterMatchPrice = rootView.findViewById(id);
      if (flashChatFilterMatchPrice == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_role_flow;
      FlowLayout flashChatFilterRoleFlow = rootView.findViewById(id);
      if (flashChatFilterRoleFlow == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_role_price;
      TextView flashChatFilterRolePrice = rootView.findViewById(id);
      if (flashChatFilterRolePrice == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found. A root of another type fails
      // here with ClassCastException.
      return new OnLineFlashChatSearchFilterFragmentBinding((ShapeLinearLayout) rootView,
          flashChatFilterApply, flashChatFilterBeansNum, flashChatFilterClose,
          flashChatFilterCountryFlow, flashChatFilterCountryPrice, flashChatFilterFreeMatchNum,
          flashChatFilterMatchPrice, flashChatFilterRoleFlow, flashChatFilterRolePrice);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
