/*
 * Inflates or wraps the item_voice_bgm_list layout and holds typed references to its FrameLayout
 * root and seven required children: a ShapeConstraintLayout, two ImageViews, a LiveSvgImageView
 * and three TextViews. The one-argument inflate delegates to the three-argument form, which
 * inflates, optionally attaches, and hands the tree to bind. bind either returns an instance with
 * every field set or throws, so callers never receive a partly filled binding. All fields are
 * final and assigned once, which ties each binding to the one view tree it was built from.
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

public final class ItemVoiceBgmListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bgItem;

  @NonNull
  public final ImageView imDelete;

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

  public ItemVoiceBgmListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout bgItem, @NonNull ImageView imDelete,
      @NonNull ImageView pngBgm, @NonNull LiveSvgImageView svgBgm, @NonNull TextView tvFileType,
      @NonNull TextView tvName, @NonNull TextView tvNameArtist) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.imDelete = imDelete;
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
  public static ItemVoiceBgmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is left unattached and its root layout
    // attributes are not resolved against any parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBgmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's attributes resolve against it, while
    // attaching always happens separately below; with attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_voice_bgm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBgmListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the value
    // assigned just before the failed lookup. For example, if bg_item is found but im_delete is
    // not, the message names im_delete and the later five children are never searched.
    missingId: {
      id = R.id.bg_item;
      ShapeConstraintLayout bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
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

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // FrameLayout, otherwise a ClassCastException is thrown instead.
      return new ItemVoiceBgmListBinding((FrameLayout) rootView, bgItem, imDelete, pngBgm, svgBgm,
          tvFileType, tvName, tvNameArtist);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
