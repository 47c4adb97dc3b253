/*
 * Binds the feed banner item layout, whose ConstraintLayout root holds a single BannerLayout
 * child, to a holder that exposes both. inflate creates the view tree and delegates to bind, which
 * finds the banner by id or throws.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;

public final class ItemFeedBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout itemBanner;

  public ItemFeedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout itemBanner) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params while
    // leaving attachment to the flag.
    View root = inflater.inflate(R.layout.item_feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_banner;
      BannerLayout itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      // With just one lookup, reaching here means the banner exists. The cast still requires the
      // root to be a ConstraintLayout.
      return new ItemFeedBannerBinding((ConstraintLayout) rootView, itemBanner);
    }
    // This is only reached from the break above, so id is always the banner id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
