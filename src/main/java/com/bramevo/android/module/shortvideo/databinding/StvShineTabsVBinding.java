/*
 * Holds typed references to the stv_shine_tabs_v layout: a RelativeLayout root, three
 * RelativeLayout tab containers (album, camera, shortvideo), and a TextView and an ImageView each
 * for camera, local and shortvideo. inflate creates the tree and hands it to bind, which must find
 * all nine children before it builds the instance. The lookups run in a fixed order and stop at
 * the first miss, which is reported by resource name in a NullPointerException. Every field is
 * final and set only by the constructor.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class StvShineTabsVBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout stvChannelAlbumTab;

  @NonNull
  public final TextView stvChannelCamera;

  @NonNull
  public final ImageView stvChannelCameraIcon;

  @NonNull
  public final RelativeLayout stvChannelCameraTab;

  @NonNull
  public final TextView stvChannelLocal;

  @NonNull
  public final ImageView stvChannelLocalIcon;

  @NonNull
  public final TextView stvChannelShortvideo;

  @NonNull
  public final ImageView stvChannelShortvideoIcon;

  @NonNull
  public final RelativeLayout stvChannelShortvideoTab;

  public StvShineTabsVBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout stvChannelAlbumTab, @NonNull TextView stvChannelCamera,
      @NonNull ImageView stvChannelCameraIcon, @NonNull RelativeLayout stvChannelCameraTab,
      @NonNull TextView stvChannelLocal, @NonNull ImageView stvChannelLocalIcon,
      @NonNull TextView stvChannelShortvideo, @NonNull ImageView stvChannelShortvideoIcon,
      @NonNull RelativeLayout stvChannelShortvideoTab) {
    this.rootView = rootView;
    this.stvChannelAlbumTab = stvChannelAlbumTab;
    this.stvChannelCamera = stvChannelCamera;
    this.stvChannelCameraIcon = stvChannelCameraIcon;
    this.stvChannelCameraTab = stvChannelCameraTab;
    this.stvChannelLocal = stvChannelLocal;
    this.stvChannelLocalIcon = stvChannelLocalIcon;
    this.stvChannelShortvideo = stvChannelShortvideo;
    this.stvChannelShortvideoIcon = stvChannelShortvideoIcon;
    this.stvChannelShortvideoTab = stvChannelShortvideoTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StvShineTabsVBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StvShineTabsVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's own RelativeLayout root rather than the
    // parent. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stv_shine_tabs_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StvShineTabsVBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups follow this order. If both the album tab and the local icon are missing, only the
      // album tab ID reaches the error message.
      id = R.id.stv_channel_album_tab;
      RelativeLayout stvChannelAlbumTab = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelAlbumTab == null) {
        break missingId;
      }

      id = R.id.stv_channel_camera;
      TextView stvChannelCamera = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelCamera == null) {
        break missingId;
      }

      id = R.id.stv_channel_camera_icon;
      ImageView stvChannelCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelCameraIcon == null) {
        break missingId;
      }

      id = R.id.stv_channel_camera_tab;
      RelativeLayout stvChannelCameraTab = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelCameraTab == null) {
        break missingId;
      }

      // The local channel has a label and an icon here, but unlike album, camera and shortvideo it
      // has no tab container field.
      id = R.id.stv_channel_local;
      TextView stvChannelLocal = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelLocal == null) {
        break missingId;
      }

      id = R.id.stv_channel_local_icon;
      ImageView stvChannelLocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelLocalIcon == null) {
        break missingId;
      }

      id = R.id.stv_channel_shortvideo;
      TextView stvChannelShortvideo = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelShortvideo == null) {
        break missingId;
      }

      id = R.id.stv_channel_shortvideo_icon;
      ImageView stvChannelShortvideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelShortvideoIcon == null) {
        break missingId;
      }

      id = R.id.stv_channel_shortvideo_tab;
      RelativeLayout stvChannelShortvideoTab = ViewBindings.findChildViewById(rootView, id);
      if (stvChannelShortvideoTab == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new StvShineTabsVBinding((RelativeLayout) rootView, stvChannelAlbumTab,
          stvChannelCamera, stvChannelCameraIcon, stvChannelCameraTab, stvChannelLocal,
          stvChannelLocalIcon, stvChannelShortvideo, stvChannelShortvideoIcon,
          stvChannelShortvideoTab);
    }
    // getResourceName returns package:type/entry, so a missing camera icon yields a message ending
    // in id/stv_channel_camera_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
