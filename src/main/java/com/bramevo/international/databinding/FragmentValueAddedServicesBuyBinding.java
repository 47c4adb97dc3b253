/*
 * Binds the fragment_value_added_services_buy resource, whose root is a RadiusCardView, to ten
 * typed child fields, one of which is itself a nested binding for an included layout. inflate
 * builds the tree and calls bind. bind looks each child up by id in a fixed order, wraps the
 * included subtree in FragmentValueAddedServicesBuyIncludeLayoutBinding, and passes everything to
 * the constructor. A missing child or a root of the wrong type stops binding with an exception. So
 * a successful bind means every field refers to a view in that one tree, including the included
 * layout's children.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.util.ValueAddedServicesBuyDragLayout;

public final class FragmentValueAddedServicesBuyBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final ImageView bluedxBgValueAddedService;

  @NonNull
  public final ProgressBar loadingBarViewValueAddedServices;

  /**
   * Exposes the included sub-layout through its own binding rather than as a raw view, so its
   * children are reached as valueAddedServicesBuyIncludeLayout.viewBtnBuyValueAddedServices and so
   * on.
   */
  @NonNull
  public final FragmentValueAddedServicesBuyIncludeLayoutBinding valueAddedServicesBuyIncludeLayout;

  @NonNull
  public final ValueAddedServicesBuyDragLayout viewBuyLayoutValueAddedServices;

  @NonNull
  public final CountDownTextView viewCountDownViewValueAddedServices;

  @NonNull
  public final ImageView viewIvCustomerValueAddedServices;

  @NonNull
  public final ViewPager viewPagerValueAddedServices;

  @NonNull
  public final ShapeTextView viewPrivilegesBtnValueAddedServices;

  @NonNull
  public final PageSlidingTabLayout viewTabValueAddedServices;

  @NonNull
  public final ImageView vipBgValueAddedService;

  public FragmentValueAddedServicesBuyBinding(@NonNull RadiusCardView rootView,
      @NonNull ImageView bluedxBgValueAddedService,
      @NonNull ProgressBar loadingBarViewValueAddedServices,
      @NonNull FragmentValueAddedServicesBuyIncludeLayoutBinding valueAddedServicesBuyIncludeLayout,
      @NonNull ValueAddedServicesBuyDragLayout viewBuyLayoutValueAddedServices,
      @NonNull CountDownTextView viewCountDownViewValueAddedServices,
      @NonNull ImageView viewIvCustomerValueAddedServices,
      @NonNull ViewPager viewPagerValueAddedServices,
      @NonNull ShapeTextView viewPrivilegesBtnValueAddedServices,
      @NonNull PageSlidingTabLayout viewTabValueAddedServices,
      @NonNull ImageView vipBgValueAddedService) {
    this.rootView = rootView;
    this.bluedxBgValueAddedService = bluedxBgValueAddedService;
    this.loadingBarViewValueAddedServices = loadingBarViewValueAddedServices;
    this.valueAddedServicesBuyIncludeLayout = valueAddedServicesBuyIncludeLayout;
    this.viewBuyLayoutValueAddedServices = viewBuyLayoutValueAddedServices;
    this.viewCountDownViewValueAddedServices = viewCountDownViewValueAddedServices;
    this.viewIvCustomerValueAddedServices = viewIvCustomerValueAddedServices;
    this.viewPagerValueAddedServices = viewPagerValueAddedServices;
    this.viewPrivilegesBtnValueAddedServices = viewPrivilegesBtnValueAddedServices;
    this.viewTabValueAddedServices = viewTabValueAddedServices;
    this.vipBgValueAddedService = vipBgValueAddedService;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValueAddedServicesBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps no container LayoutParams; a caller adding
    // it to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValueAddedServicesBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's LayoutParams from
    // parent while leaving insertion to attachToParent. That flag requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_value_added_services_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValueAddedServicesBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported. For example, if both the progress bar and the view pager are absent, the message
      // names loading_bar_view_value_added_services.
      id = R.id.bluedx_bg_value_added_service;
      ImageView bluedxBgValueAddedService = rootView.findViewById(id);
      if (bluedxBgValueAddedService == null) {
        break missingId;
      }

      id = R.id.loading_bar_view_value_added_services;
      ProgressBar loadingBarViewValueAddedServices = rootView.findViewById(id);
      if (loadingBarViewValueAddedServices == null) {
        break missingId;
      }

      id = R.id.value_added_services_buy_include_layout;
      // Found as a plain View because the nested bind checks and casts the included layout's own
      // root type.
      View valueAddedServicesBuyIncludeLayout = rootView.findViewById(id);
      if (valueAddedServicesBuyIncludeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If a view inside the included
      // layout is missing, it throws its own exception naming the inner id, and the outer checks
      // below are never reached.
      FragmentValueAddedServicesBuyIncludeLayoutBinding binding_valueAddedServicesBuyIncludeLayout = FragmentValueAddedServicesBuyIncludeLayoutBinding.bind(valueAddedServicesBuyIncludeLayout);

      id = R.id.view_buy_layout_value_added_services;
      ValueAddedServicesBuyDragLayout viewBuyLayoutValueAddedServices = rootView.findViewById(id);
      if (viewBuyLayoutValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_count_down_view_value_added_services;
      CountDownTextView viewCountDownViewValueAddedServices = rootView.findViewById(id);
      if (viewCountDownViewValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_iv_customer_value_added_services;
      ImageView viewIvCustomerValueAddedServices = rootView.findViewById(id);
      if (viewIvCustomerValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_pager_value_added_services;
      ViewPager viewPagerValueAddedServices = rootView.findViewById(id);
      if (viewPagerValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_privileges_btn_value_added_services;
      ShapeTextView viewPrivilegesBtnValueAddedServices = rootView.findViewById(id);
      if (viewPrivilegesBtnValueAddedServices == null) {
        break missingId;
      }

      id = R.id.view_tab_value_added_services;
      PageSlidingTabLayout viewTabValueAddedServices = rootView.findViewById(id);
      if (viewTabValueAddedServices == null) {
        break missingId;
      }

      id = R.id.vip_bg_value_added_service;
      ImageView vipBgValueAddedService = rootView.findViewById(id);
      if (vipBgValueAddedService == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RadiusCardView; any other root throws
      // ClassCastException even though all children were found.
      return new FragmentValueAddedServicesBuyBinding((RadiusCardView) rootView,
          bluedxBgValueAddedService, loadingBarViewValueAddedServices,
          binding_valueAddedServicesBuyIncludeLayout, viewBuyLayoutValueAddedServices,
          viewCountDownViewValueAddedServices, viewIvCustomerValueAddedServices,
          viewPagerValueAddedServices, viewPrivilegesBtnValueAddedServices, viewTabValueAddedServices,
          vipBgValueAddedService);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the report names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
