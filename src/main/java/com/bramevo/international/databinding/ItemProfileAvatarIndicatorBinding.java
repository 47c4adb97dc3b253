/*
 * Binds the item_profile_avatar_indicator layout: a ConstraintLayout root holding a body view, a
 * lock-status image and six indicator slots, item_0 to item_5. Each slot is a nested layout, so
 * bind first finds the slot's view and then hands it to
 * ItemProfileAvatarIndicatorItemBinding.bind, keeping the nested holders in item0 through item5.
 * Callers go through inflate or bind; the constructor only stores references that bind has already
 * resolved.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemProfileAvatarIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgLockStatus;

  /**
   * The six slots are separate fields in fixed order, item0 to item5; code that walks them must
   * name each field, since no array or list of them is kept.
   */
  @NonNull
  public final ItemProfileAvatarIndicatorItemBinding item0;

  @NonNull
  public final ItemProfileAvatarIndicatorItemBinding item1;

  @NonNull
  public final ItemProfileAvatarIndicatorItemBinding item2;

  @NonNull
  public final ItemProfileAvatarIndicatorItemBinding item3;

  @NonNull
  public final ItemProfileAvatarIndicatorItemBinding item4;

  @NonNull
  public final ItemProfileAvatarIndicatorItemBinding item5;

  public ItemProfileAvatarIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgLockStatus,
      @NonNull ItemProfileAvatarIndicatorItemBinding item0,
      @NonNull ItemProfileAvatarIndicatorItemBinding item1,
      @NonNull ItemProfileAvatarIndicatorItemBinding item2,
      @NonNull ItemProfileAvatarIndicatorItemBinding item3,
      @NonNull ItemProfileAvatarIndicatorItemBinding item4,
      @NonNull ItemProfileAvatarIndicatorItemBinding item5) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgLockStatus = imgLockStatus;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAvatarIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAvatarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the only attach; attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_avatar_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAvatarIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, with id set before each search so
    // the message after the block names the absent view. For example, if item_3 is missing, items
    // 0 to 2 are already bound, but the method still throws and returns nothing partial.
    missingId: {
      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_lock_status;
      ImageView imgLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLockStatus == null) {
        break missingId;
      }

      id = R.id.item_0;
      View item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }
      // The nested bind searches inside item0 for dot_view and casts item0 to FrameLayout. A slot
      // without a dot throws from that call with dot_view in the message rather than item_0, and a
      // slot of another view type throws ClassCastException.
      ItemProfileAvatarIndicatorItemBinding binding_item0 = ItemProfileAvatarIndicatorItemBinding.bind(item0);

      id = R.id.item_1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemProfileAvatarIndicatorItemBinding binding_item1 = ItemProfileAvatarIndicatorItemBinding.bind(item1);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemProfileAvatarIndicatorItemBinding binding_item2 = ItemProfileAvatarIndicatorItemBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemProfileAvatarIndicatorItemBinding binding_item3 = ItemProfileAvatarIndicatorItemBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemProfileAvatarIndicatorItemBinding binding_item4 = ItemProfileAvatarIndicatorItemBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemProfileAvatarIndicatorItemBinding binding_item5 = ItemProfileAvatarIndicatorItemBinding.bind(item5);

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, after all children were already found.
      return new ItemProfileAvatarIndicatorBinding((ConstraintLayout) rootView, bodyView,
          imgLockStatus, binding_item0, binding_item1, binding_item2, binding_item3, binding_item4,
          binding_item5);
    }
    // getResourceName turns the stored int id back into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
