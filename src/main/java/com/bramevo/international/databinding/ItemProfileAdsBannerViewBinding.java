/*
 * Wraps the inflated item_profile_ads_banner_view layout so callers reach its ShapeLinearLayout
 * root and its one ProfileBannerView child through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves the child once and builds the holder. getRoot
 * returns that same root every time.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.profile.ProfileBannerView;

public final class ItemProfileAdsBannerViewBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ProfileBannerView adsBannerView;

  public ItemProfileAdsBannerViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ProfileBannerView adsBannerView) {
    this.rootView = rootView;
    this.adsBannerView = adsBannerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAdsBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAdsBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters; the inflater is told not to
    // attach, so the view added below is exactly the one bound. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_profile_ads_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAdsBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block by break with id still set to the missing resource, so the
    // code after the block can name it; reaching the return means the child was found.
    missingId: {
      id = R.id.ads_banner_view;
      ProfileBannerView adsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerView == null) {
        break missingId;
      }

      return new ItemProfileAdsBannerViewBinding((ShapeLinearLayout) rootView, adsBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
