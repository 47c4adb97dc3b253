/*
 * Binds the item_vip_rank_unlock_benefits_view layout, whose LinearLayout root holds a
 * RecyclerView, a TextView and a divider View. Both inflate overloads create the tree and pass its
 * root to bind, which resolves the three children by id. bind fills rootBenefits with the root
 * itself, so rootBenefits and rootView are one object. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemVipRankUnlockBenefitsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBenefitsView;

  /**
   * Same instance as rootView rather than a separately found child.
   */
  @NonNull
  public final LinearLayout rootBenefits;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final View viewDivider;

  public ItemVipRankUnlockBenefitsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBenefitsView, @NonNull LinearLayout rootBenefits,
      @NonNull TextView tvBenefits, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerBenefitsView = recyclerBenefitsView;
    this.rootBenefits = rootBenefits;
    this.tvBenefits = tvBenefits;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRankUnlockBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRankUnlockBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the return value is the layout root for bind, not the
    // parent; when attachment is asked for, addView follows.
    View root = inflater.inflate(R.layout.item_vip_rank_unlock_benefits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRankUnlockBenefitsViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Because id is reassigned before each lookup, a break always leaves it at the failing view's
    // id. With the recycler found but tv_benefits absent, the message names tv_benefits.
    missingId: {
      id = R.id.recycler_benefits_view;
      RecyclerView recyclerBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBenefitsView == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; a root of another type fails here with
      // ClassCastException, after the recycler lookup.
      LinearLayout rootBenefits = (LinearLayout) rootView;

      id = R.id.tv_benefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemVipRankUnlockBenefitsViewBinding((LinearLayout) rootView,
          recyclerBenefitsView, rootBenefits, tvBenefits, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
