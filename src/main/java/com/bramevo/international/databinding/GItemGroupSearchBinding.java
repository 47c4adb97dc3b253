/*
 * Holds the views of the g_item_group_search layout: a FrameLayout root, one ImageView and four
 * TextViews. inflate turns the layout into a view tree and passes its root to bind. bind looks up
 * the five children in declaration order and builds the instance only after all of them are found.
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

import com.bramevo.international.R;

public final class GItemGroupSearchBinding implements ViewBinding {
  /**
   * Same object as getRoot(); bind fills it by casting its argument to FrameLayout.
   */
  public final FrameLayout rootView_;

  @NonNull
  public final ImageView gCreateAvatar;

  @NonNull
  public final TextView gCreateDesc;

  @NonNull
  public final TextView gCreateName;

  @NonNull
  public final TextView gCreateNumber;

  @NonNull
  public final TextView tvDistance;

  public GItemGroupSearchBinding(@NonNull FrameLayout rootView_, @NonNull ImageView gCreateAvatar,
      @NonNull TextView gCreateDesc, @NonNull TextView gCreateName,
      @NonNull TextView gCreateNumber, @NonNull TextView tvDistance) {
    this.rootView_ = rootView_;
    this.gCreateAvatar = gCreateAvatar;
    this.gCreateDesc = gCreateDesc;
    this.gCreateName = gCreateName;
    this.gCreateNumber = gCreateNumber;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut for inflating without a container; the returned root is not attached anywhere.
   */
  @NonNull
  public static GItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root's layout parameters be
   * built for that parent without adding it. Attaching happens afterwards only when attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static GItemGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_item_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemGroupSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup assigns id before searching, so after a break id names the child that failed.
    // For example, if only the last view is missing, id is R.id.tv_distance and the four earlier
    // views were already found.
    missingId: {
      id = R.id.g_create_avatar;
      ImageView gCreateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gCreateAvatar == null) {
        break missingId;
      }

      id = R.id.g_create_desc;
      TextView gCreateDesc = ViewBindings.findChildViewById(rootView, id);
      if (gCreateDesc == null) {
        break missingId;
      }

      id = R.id.g_create_name;
      TextView gCreateName = ViewBindings.findChildViewById(rootView, id);
      if (gCreateName == null) {
        break missingId;
      }

      id = R.id.g_create_number;
      TextView gCreateNumber = ViewBindings.findChildViewById(rootView, id);
      if (gCreateNumber == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new GItemGroupSearchBinding((FrameLayout) rootView, gCreateAvatar, gCreateDesc,
          gCreateName, gCreateNumber, tvDistance);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
