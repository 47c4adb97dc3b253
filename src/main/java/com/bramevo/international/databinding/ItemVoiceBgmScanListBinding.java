/*
 * Inflates or wraps the item_voice_bgm_scan_list layout and exposes its FrameLayout root plus
 * eight required children by type: a ShapeConstraintLayout, three ImageViews including the im_add
 * and im_added pair, a LiveSvgImageView and three TextViews. Both inflate overloads end in bind,
 * the single place where children are resolved. bind returns a complete binding or throws a
 * NullPointerException that names the first absent id in lookup order. The fields are final, so a
 * binding cannot be pointed at a different tree after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemVoiceBgmScanListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bgItem;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imAdded;

  @NonNull
  public final ImageView pngBgm;

  @NonNull
  public final LiveSvgImageView svgBgm;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameArtist;

  public ItemVoiceBgmScanListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout bgItem, @NonNull ImageView imAdd, @NonNull ImageView imAdded,
      @NonNull ImageView pngBgm, @NonNull LiveSvgImageView svgBgm, @NonNull TextView tvFileType,
      @NonNull TextView tvName, @NonNull TextView tvNameArtist) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.imAdd = imAdd;
    this.imAdded = imAdded;
    this.pngBgm = pngBgm;
    this.svgBgm = svgBgm;
    this.tvFileType = tvFileType;
    this.tvName = tvName;
    this.tvNameArtist = tvNameArtist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBgmScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and without parent-derived layout params; use
    // the three-argument form when the item is headed for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBgmScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment is done by addView so that
    // bind always receives the layout root itself rather than the parent. A true flag with a null
    // parent throws here.
    View root = inflater.inflate(R.layout.item_voice_bgm_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBgmScanListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order bg_item, im_add, im_added, png_bgm, svg_bgm, tv_file_type, tv_name,
    // tv_name_artist. If, say, im_added is the first one absent, id equals R.id.im_added when the
    // break lands and that is the id reported, even if later children are also missing.
    missingId: {
      id = R.id.bg_item;
      ShapeConstraintLayout bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.im_add;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.im_added;
      ImageView imAdded = ViewBindings.findChildViewById(rootView, id);
      if (imAdded == null) {
        break missingId;
      }

      id = R.id.png_bgm;
      ImageView pngBgm = ViewBindings.findChildViewById(rootView, id);
      if (pngBgm == null) {
        break missingId;
      }

      id = R.id.svg_bgm;
      LiveSvgImageView svgBgm = ViewBindings.findChildViewById(rootView, id);
      if (svgBgm == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_artist;
      TextView tvNameArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvNameArtist == null) {
        break missingId;
      }

      // Only reached with all eight children non-null; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemVoiceBgmScanListBinding((FrameLayout) rootView, bgItem, imAdd, imAdded, pngBgm,
          svgBgm, tvFileType, tvName, tvNameArtist);
    }
    // The message carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
