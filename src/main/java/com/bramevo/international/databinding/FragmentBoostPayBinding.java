/*
 * Binds the boost payment layout, whose root is a RadiusCardView, by holding final references to
 * its close and selection images, price containers, two recycler views, scroll view and text
 * views. Both inflate methods inflate the layout unattached and then call bind. bind looks up each
 * required child by ID in a fixed order, stops at the first missing one and throws, or otherwise
 * builds the binding. Callers then read the public fields and place getRoot in their hierarchy.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class FragmentBoostPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to RadiusCardView.
   */
  public final RadiusCardView rootLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RtlImageView imgSelect;

  @NonNull
  public final ConstraintLayout llPriceLayout;

  @NonNull
  public final LinearLayout priceBody;

  @NonNull
  public final BluedRecyclerView rvBanner;

  @NonNull
  public final BluedRecyclerView rvPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final ShapeTextView tvShareitPay;

  @NonNull
  public final ShapeTextView viewBottomCover;

  /**
   * Copies the references as given; only bind checks that each one was found.
   */
  public FragmentBoostPayBinding(RadiusCardView rootLayout, @NonNull ImageView imgClose,
                                  @NonNull RtlImageView imgSelect, @NonNull ConstraintLayout llPriceLayout,
                                  @NonNull LinearLayout priceBody, @NonNull BluedRecyclerView rvBanner,
                                  @NonNull BluedRecyclerView rvPrice, @NonNull NestedScrollView scrollView,
                                  @NonNull TextView tvCheckbox, @NonNull ShapeTextView tvPay,
                                  @NonNull ShapeTextView tvShareitPay, @NonNull ShapeTextView viewBottomCover) {
    this.rootLayout = rootLayout;
    this.imgClose = imgClose;
    this.imgSelect = imgSelect;
    this.llPriceLayout = llPriceLayout;
    this.priceBody = priceBody;
    this.rvBanner = rvBanner;
    this.rvPrice = rvPrice;
    this.scrollView = scrollView;
    this.tvCheckbox = tvCheckbox;
    this.tvPay = tvPay;
    this.tvShareitPay = tvShareitPay;
    this.viewBottomCover = viewBottomCover;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBoostPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_boost_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the labelled break leaves the missing view's ID in
    // id; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_select;
      RtlImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      ConstraintLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.price_body;
      LinearLayout priceBody = ViewBindings.findChildViewById(rootView, id);
      if (priceBody == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      BluedRecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_price;
      BluedRecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_shareit_pay;
      ShapeTextView tvShareitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShareitPay == null) {
        break missingId;
      }

      id = R.id.view_bottom_cover;
      ShapeTextView viewBottomCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCover == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new FragmentBoostPayBinding((RadiusCardView) rootView, imgClose, imgSelect,
          llPriceLayout, priceBody, rvBanner, rvPrice, scrollView, tvCheckbox, tvPay, tvShareitPay,
          viewBottomCover);
    }
    // Resolves the failing ID to its resource name for the message; for example, a layout that has
    // img_close through tv_checkbox but lacks tv_pay ends here with a message naming tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
