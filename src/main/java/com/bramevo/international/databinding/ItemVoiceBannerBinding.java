/*
 * Wraps the item_voice_banner layout, a FrameLayout around one BannerLayout, in a binding. inflate
 * creates the tree, and bind finds the banner and fails at once if it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;

public final class ItemVoiceBannerBinding implements ViewBinding {
  public final FrameLayout root;

  @NonNull
  public final BannerLayout itemBanner;

  public ItemVoiceBannerBinding(FrameLayout root, BannerLayout itemBanner) {
    this.root = root;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVoiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so bind receives the banner row root; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBannerBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the null check throws directly with
    // the id's resource name.
    int id = R.id.item_banner;
    BannerLayout itemBanner = ViewBindings.findChildViewById(rootView, id);
    if (itemBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a FrameLayout.
    return new ItemVoiceBannerBinding((FrameLayout) rootView, itemBanner);
  }
}
