/*
 * Binds the card pay layout, whose outermost view is a ScrollView. inflate inflates
 * fragment_video_freely_card_pay and passes it to bind. bind resolves seven child views, among
 * them a LinearLayout whose id is root_view, and stores them with the scroll root. A missing id
 * makes bind throw with that id's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class FragmentVideoFreelyCardPayBinding implements ViewBinding {
  /**
   * scrollRoot is the real top of the tree and is what getRoot returns.
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout llPriceLayout;

  /**
   * Despite its name, rootView is the inner LinearLayout with id root_view, not the inflated root.
   * Code that needs the top view must use getRoot or scrollRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BluedRecyclerView rvPrice;

  @NonNull
  public final TextView tvBuyBeans;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvPay;

  public FragmentVideoFreelyCardPayBinding(@NonNull ScrollView scrollRoot,
      @NonNull ImageView imgClose, @NonNull FrameLayout llPriceLayout,
      @NonNull LinearLayout rootView, @NonNull BluedRecyclerView rvPrice,
      @NonNull TextView tvBuyBeans, @NonNull TextView tvCheckbox, @NonNull TextView tvPay) {
    this.scrollRoot = scrollRoot;
    this.imgClose = imgClose;
    this.llPriceLayout = llPriceLayout;
    this.rootView = rootView;
    this.rvPrice = rvPrice;
    this.tvBuyBeans = tvBuyBeans;
    this.tvCheckbox = tvCheckbox;
    this.tvPay = tvPay;
  }

  /**
   * Returns scrollRoot, the view passed to bind, rather than the rootView field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static FragmentVideoFreelyCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and added with addView afterwards, so bind sees the new
   * ScrollView. Attaching to a null parent throws.
   */
  @NonNull
  public static FragmentVideoFreelyCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_freely_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups search below rootView. The final cast needs the root itself to be a ScrollView.
   */
  @NonNull
  public static FragmentVideoFreelyCardPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      FrameLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView0 because rootView is already the method parameter. This is the inner
      // root_view LinearLayout, later stored in the rootView field.
      LinearLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.rv_price;
      BluedRecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_beans;
      TextView tvBuyBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBeans == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The parameter rootView becomes scrollRoot, and rootView0 becomes the rootView field.
      return new FragmentVideoFreelyCardPayBinding((ScrollView) rootView, imgClose, llPriceLayout,
          rootView0, rvPrice, tvBuyBeans, tvCheckbox, tvPay);
    }
    // id is left at the failed lookup, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
