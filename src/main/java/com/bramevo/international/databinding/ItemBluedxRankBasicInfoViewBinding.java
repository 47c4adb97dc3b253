/*
 * Holds typed references to the views of the item_bluedx_rank_basic_info_view layout: a
 * ConstraintLayout root, the root_basic container and two text views. Both inflate overloads
 * inflate that layout and hand its root to bind. Bind is also the entry point for a view tree
 * inflated elsewhere. It resolves every required child by ID and either returns a new holder or
 * throws, naming the first ID it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemBluedxRankBasicInfoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootBasic;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final AppCompatTextView tvRenew;

  public ItemBluedxRankBasicInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootBasic, @NonNull TextView tvCurrentCount,
      @NonNull AppCompatTextView tvRenew) {
    this.rootView = rootView;
    this.rootBasic = rootBasic;
    this.tvCurrentCount = tvCurrentCount;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluedxRankBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluedxRankBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params that fit that parent.
    // Attachment is always false here, so the returned view is the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_bluedx_rank_basic_info_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the one-argument
    // overload passes null with false and so never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluedxRankBasicInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id set to the first missing
    // view, checked in the order root_basic, tv_current_count, tv_renew.
    missingId: {
      id = R.id.root_basic;
      ConstraintLayout rootBasic = ViewBindings.findChildViewById(rootView, id);
      if (rootBasic == null) {
        break missingId;
      }

      id = R.id.tv_current_count;
      TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      AppCompatTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      return new ItemBluedxRankBasicInfoViewBinding((ConstraintLayout) rootView, rootBasic,
          tvCurrentCount, tvRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
