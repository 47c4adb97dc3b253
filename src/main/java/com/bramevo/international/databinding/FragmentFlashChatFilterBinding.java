/*
 * Wraps the flash chat filter layout, whose root is a ShapeLinearLayout, and hands out typed
 * references to eleven required children: seven text views, two FlowLayouts, a ShapeTextView apply
 * button and a close image. Both inflate overloads feed the inflated root into bind. bind looks up
 * every child by id and builds the binding only after all of them are found. The fields are final
 * and set once, so a binding stays tied to the views of the root it was built from.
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
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class FragmentFlashChatFilterBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView filterCountryNoLimit;

  @NonNull
  public final TextView filterRoleNoLimit;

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
   * Stores each reference exactly as passed and checks nothing itself; the lookups and null checks
   * happen in bind, so direct callers must supply views from one matching layout.
   */
  public FragmentFlashChatFilterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView filterCountryNoLimit, @NonNull TextView filterRoleNoLimit,
      @NonNull ShapeTextView flashChatFilterApply, @NonNull TextView flashChatFilterBeansNum,
      @NonNull ImageView flashChatFilterClose, @NonNull FlowLayout flashChatFilterCountryFlow,
      @NonNull TextView flashChatFilterCountryPrice, @NonNull TextView flashChatFilterFreeMatchNum,
      @NonNull TextView flashChatFilterMatchPrice, @NonNull FlowLayout flashChatFilterRoleFlow,
      @NonNull TextView flashChatFilterRolePrice) {
    this.rootView = rootView;
    this.filterCountryNoLimit = filterCountryNoLimit;
    this.filterRoleNoLimit = filterRoleNoLimit;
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

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashChatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent still shapes the root's layout params but
   * the root is not added to it. attachToParent true requires a non-null parent, because
   * parent.addView is then called.
   */
  @NonNull
  public static FragmentFlashChatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the returned view equal to the inflated
    // root, so bind searches the layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_flash_chat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found, so a layout missing
   * several views reports only the earliest in this list. A view found under a required id but of
   * another class fails the assignment with ClassCastException, and so does a root that is not a
   * ShapeLinearLayout.
   */
  @NonNull
  public static FragmentFlashChatFilterBinding bind(@NonNull View rootView) {
    // After a break this holds the id that was being looked up, which is exactly the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below,
    // so the constructor runs only when every lookup succeeded.
    missingId: {
      id = R.id.filter_country_no_limit;
      TextView filterCountryNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (filterCountryNoLimit == null) {
        break missingId;
      }

      id = R.id.filter_role_no_limit;
      TextView filterRoleNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (filterRoleNoLimit == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_apply;
      ShapeTextView flashChatFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterApply == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_beans_num;
      TextView flashChatFilterBeansNum = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterBeansNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_close;
      ImageView flashChatFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterClose == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_country_flow;
      FlowLayout flashChatFilterCountryFlow = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterCountryFlow == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_country_price;
      TextView flashChatFilterCountryPrice = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterCountryPrice == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_free_match_num;
      TextView flashChatFilterFreeMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterFreeMatchNum == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_match_price;
      TextView flashChatFilterMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterMatchPrice == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_role_flow;
      FlowLayout flashChatFilterRoleFlow = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterRoleFlow == null) {
        break missingId;
      }

      id = R.id.flash_chat_filter_role_price;
      TextView flashChatFilterRolePrice = ViewBindings.findChildViewById(rootView, id);
      if (flashChatFilterRolePrice == null) {
        break missingId;
      }

      return new FragmentFlashChatFilterBinding((ShapeLinearLayout) rootView, filterCountryNoLimit,
          filterRoleNoLimit, flashChatFilterApply, flashChatFilterBeansNum, flashChatFilterClose,
          flashChatFilterCountryFlow, flashChatFilterCountryPrice, flashChatFilterFreeMatchNum,
          flashChatFilterMatchPrice, flashChatFilterRoleFlow, flashChatFilterRolePrice);
    }
    // For example, if only the role flow is absent, the break happens at its check and the message
    // ends with a name of the form package:id/flash_chat_filter_role_flow.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns, so no caller receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
