/*
 * Gives typed access to the views of the dailog_common_banner layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the six required children by ID and
 * stores them with the root in final fields. bind can also wrap a view tree inflated elsewhere.
 */
package com.bramevo.android.module.flashvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.flashvideo.R;

/**
 * Fields are set once in the constructor and never reassigned, so one instance always reflects one
 * inflated tree.
 */
public final class DailogCommonBannerBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout indicatorRoot;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final ShapeTextView startFlash;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DailogCommonBannerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout indicatorRoot,
      @NonNull RecyclerView rvRoot, @NonNull ShapeTextView startFlash, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.indicatorRoot = indicatorRoot;
    this.rvRoot = rvRoot;
    this.startFlash = startFlash;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root carries no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, which bind needs,
    // while the parent still supplies layout params. An attachToParent of true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.dailog_common_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCommonBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Since id is set before each lookup, a break leaves it holding the first child that was not
    // found, in the order checked below.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator_root;
      LinearLayout indicatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRoot == null) {
        break missingId;
      }

      id = R.id.rv_root;
      RecyclerView rvRoot = ViewBindings.findChildViewById(rootView, id);
      if (rvRoot == null) {
        break missingId;
      }

      id = R.id.start_flash;
      ShapeTextView startFlash = ViewBindings.findChildViewById(rootView, id);
      if (startFlash == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast throws ClassCastException when
      // rootView is not a ShapeLinearLayout.
      return new DailogCommonBannerBinding((ShapeLinearLayout) rootView, imgClose, indicatorRoot,
          rvRoot, startFlash, tvContent, tvTitle);
    }
    // getResourceName gives a package:type/entry name, so a missing close icon yields a message
    // ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
