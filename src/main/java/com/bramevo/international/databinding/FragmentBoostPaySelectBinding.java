/*
 * Binds the boost payment-choice layout by holding its close image, banner recycler view and two
 * option buttons as final fields. The inflate methods inflate without attaching, optionally add
 * the root to the parent, and hand it to bind. bind finds the four children in order and throws on
 * the first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class FragmentBoostPaySelectBinding implements ViewBinding {
  public final RadiusCardView rootLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BluedRecyclerView rvBanner;

  @NonNull
  public final ShapeTextView tvByBeans;

  @NonNull
  public final ShapeTextView tvByGooglePay;

  /**
   * Stores the references unchecked; building the instance through bind is what ensures none is
   * null.
   */
  public FragmentBoostPaySelectBinding(RadiusCardView rootLayout, @NonNull ImageView imgClose,
                                        @NonNull BluedRecyclerView rvBanner, @NonNull ShapeTextView tvByBeans,
                                        @NonNull ShapeTextView tvByGooglePay) {
    this.rootLayout = rootLayout;
    this.imgClose = imgClose;
    this.rvBanner = rvBanner;
    this.tvByBeans = tvByBeans;
    this.tvByGooglePay = tvByGooglePay;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBoostPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so pass a parent whenever
   * attaching.
   */
  @NonNull
  public static FragmentBoostPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_boost_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostPaySelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break leaves it naming the view that was not found; with
    // rv_banner absent, for instance, the exception names rv_banner and the two button lookups
    // never run.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      BluedRecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_by_beans;
      ShapeTextView tvByBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvByBeans == null) {
        break missingId;
      }

      id = R.id.tv_by_google_pay;
      ShapeTextView tvByGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvByGooglePay == null) {
        break missingId;
      }

      // The root is cast to RadiusCardView only here, after all four children were found.
      return new FragmentBoostPaySelectBinding((RadiusCardView) rootView, imgClose, rvBanner,
          tvByBeans, tvByGooglePay);
    }
    // Builds the exception message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
