/*
 * Binds the item_vip_rank_benefits_view layout. inflate creates the tree, and bind looks up a
 * RecyclerView, a TextView and a divider View by id under the LinearLayout root. The root fills
 * both rootView and rootInterests, so those fields are the same object. A binding is returned only
 * when all three lookups succeed; otherwise a NullPointerException names the first missing id.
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

public final class ItemVipRankBenefitsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind assigns the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootInterests;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final View viewDivider;

  public ItemVipRankBenefitsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootInterests,
      @NonNull TextView tvInterests, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootInterests = rootInterests;
    this.tvInterests = tvInterests;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRankBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRankBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the root rather than the parent, while the parent still
    // shapes the root's layout params. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_rank_benefits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRankBenefitsViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order recycler_view, tv_interests, view_divider. If tv_interests is
    // missing, id holds it when the block is left and the message names it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout rootInterests = (LinearLayout) rootView;

      id = R.id.tv_interests;
      TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemVipRankBenefitsViewBinding((LinearLayout) rootView, recyclerView,
          rootInterests, tvInterests, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
