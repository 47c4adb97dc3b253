/*
 * Wraps the fragment_video_pay layout in typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the eight required children by
 * id, in a fixed order, and hands them to the constructor, which only stores them. If any id is
 * absent, bind throws instead of returning a partly filled object, so a returned binding has every
 * field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.gesture.GradationScrollView;
import com.bramevo.international.R;

public final class FragmentVideoPayBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind fills it by casting the passed view, so the
   * layout's root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitleBar;

  @NonNull
  public final ShapeFrameLayout llPriceLayout;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final GradationScrollView scrollView;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvMatchContent;

  @NonNull
  public final TextView tvMatchDest;

  public FragmentVideoPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTitleBar, @NonNull ShapeFrameLayout llPriceLayout,
      @NonNull RecyclerView rvPrice, @NonNull GradationScrollView scrollView,
      @NonNull TextView tvCheckbox, @NonNull TextView tvMatchContent, @NonNull TextView tvMatchDest) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTitleBar = imgTitleBar;
    this.llPriceLayout = llPriceLayout;
    this.rvPrice = rvPrice;
    this.scrollView = scrollView;
    this.tvCheckbox = tvCheckbox;
    this.tvMatchContent = tvMatchContent;
    this.tvMatchDest = tvMatchDest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for that parent. It still returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_video_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. The lookups run in this order, so if img_close and rv_price are both absent, the
      // error reports img_close.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title_bar;
      ImageView imgTitleBar = rootView.findViewById(id);
      if (imgTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      ShapeFrameLayout llPriceLayout = rootView.findViewById(id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      GradationScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = rootView.findViewById(id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_match_content;
      TextView tvMatchContent = rootView.findViewById(id);
      if (tvMatchContent == null) {
        break missingId;
      }

      id = R.id.tv_match_dest;
      TextView tvMatchDest = rootView.findViewById(id);
      if (tvMatchDest == null) {
        break missingId;
      }

      return new FragmentVideoPayBinding((RelativeLayout) rootView, imgClose, imgTitleBar,
          llPriceLayout, rvPrice, scrollView, tvCheckbox, tvMatchContent, tvMatchDest);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
