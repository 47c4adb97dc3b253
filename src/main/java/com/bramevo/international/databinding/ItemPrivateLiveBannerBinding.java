/*
 * Wraps item_private_live_banner, a LinearLayout root holding a BannerLayout found by
 * R.id.private_live_banner. inflate builds the tree and calls bind; bind finds the banner, throws
 * with its resource name if it is absent, and otherwise stores the cast root and the banner.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;

/**
 * Binds R.layout.item_private_live_banner; every field is non-null once bind returns.
 */
public final class ItemPrivateLiveBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerLayout privateLiveBanner;

  public ItemPrivateLiveBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout privateLiveBanner) {
    this.rootView = rootView;
    this.privateLiveBanner = privateLiveBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately means the method always has
    // the new root in hand to bind, whatever the attach flag.
    View root = inflater.inflate(R.layout.item_private_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateLiveBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.private_live_banner;
      // The lookup goes through rootView's children, so the banner with this id must sit below the
      // root; a root carrying the id itself would not match.
      BannerLayout privateLiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (privateLiveBanner == null) {
        break missingId;
      }

      return new ItemPrivateLiveBannerBinding((LinearLayout) rootView, privateLiveBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
