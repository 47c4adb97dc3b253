/*
 * Binds the views of the live_anchors_list_nodata layout to typed fields. inflate builds the view
 * tree from that layout, optionally attaches it to a parent, then hands the root to bind. bind
 * looks up three required children by ID and throws as soon as one is absent. The root FrameLayout
 * is exposed twice, as rootView and as liveAnchorsListNodata, so both fields name the same object.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class LiveAnchorsListNodataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoLiveTips;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final FrameLayout liveAnchorsListNodata;

  @NonNull
  public final ShapeTextView liveAnchorsListNodataStart;

  @NonNull
  public final TextView tvNoLiveTips;

  public LiveAnchorsListNodataBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoLiveTips, @NonNull FrameLayout liveAnchorsListNodata,
      @NonNull ShapeTextView liveAnchorsListNodataStart, @NonNull TextView tvNoLiveTips) {
    this.rootView = rootView;
    this.ivNoLiveTips = ivNoLiveTips;
    this.liveAnchorsListNodata = liveAnchorsListNodata;
    this.liveAnchorsListNodataStart = liveAnchorsListNodataStart;
    this.tvNoLiveTips = tvNoLiveTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorsListNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorsListNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root take layout parameters
    // from parent without being added yet; attachment is done by hand below. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_anchors_list_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorsListNodataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed.
    // Lookups run in a fixed order, so if several views are absent, the first one checked,
    // iv_no_live_tips, is the one reported.
    missingId: {
      id = R.id.iv_no_live_tips;
      ImageView ivNoLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLiveTips == null) {
        break missingId;
      }

      FrameLayout liveAnchorsListNodata = (FrameLayout) rootView;

      id = R.id.live_anchors_list_nodata_start;
      ShapeTextView liveAnchorsListNodataStart = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorsListNodataStart == null) {
        break missingId;
      }

      id = R.id.tv_no_live_tips;
      TextView tvNoLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLiveTips == null) {
        break missingId;
      }

      return new LiveAnchorsListNodataBinding((FrameLayout) rootView, ivNoLiveTips,
          liveAnchorsListNodata, liveAnchorsListNodataStart, tvNoLiveTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
