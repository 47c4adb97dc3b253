/*
 * Holds typed references to the views in the item_live_wish_result_item layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and stores them all in one instance with final fields. bind can also be called on a view
 * inflated elsewhere. If a child is missing, bind throws an exception that names its id instead of
 * returning a binding with a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLiveWishResultItemBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView headerBgView;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ShapeableImageView imgHelper0;

  @NonNull
  public final ShapeableImageView imgHelper1;

  @NonNull
  public final ShapeableImageView imgHelper2;

  /**
   * Same object as rootView: bind casts the root once and passes it in twice, so both this field
   * and getRoot give the layout's top view.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvHelperTitle;

  @NonNull
  public final TextView tvPrSon;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvWishCount;

  public ItemLiveWishResultItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeBackgroundView headerBgView, @NonNull ImageView imGift,
      @NonNull ShapeableImageView imgHelper0, @NonNull ShapeableImageView imgHelper1,
      @NonNull ShapeableImageView imgHelper2, @NonNull ShapeConstraintLayout root,
      @NonNull TextView tvBeans, @NonNull TextView tvHelperTitle, @NonNull TextView tvPrSon,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvWishCount) {
    this.rootView = rootView;
    this.headerBgView = headerBgView;
    this.imGift = imGift;
    this.imgHelper0 = imgHelper0;
    this.imgHelper1 = imgHelper1;
    this.imgHelper2 = imgHelper2;
    this.root = root;
    this.tvBeans = tvBeans;
    this.tvHelperTitle = tvHelperTitle;
    this.tvPrSon = tvPrSon;
    this.tvTaskDesc = tvTaskDesc;
    this.tvWishCount = tvWishCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWishResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout params,
    // and the item stays detached until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWishResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Attaching inside inflate
    // would return the parent rather than the item root that bind needs, so the parent only
    // supplies layout params here and the add happens below.
    View root = inflater.inflate(R.layout.item_live_wish_result_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWishResultItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path after it. id always holds the
    // id looked up last, so after a break it names the first missing view.
    missingId: {
      id = R.id.header_bg_view;
      // Searches the children of rootView. The generic result is cast to the declared type, so a
      // view with this id but another class throws ClassCastException rather than breaking out.
      ShapeBackgroundView headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.img_helper_0;
      ShapeableImageView imgHelper0 = ViewBindings.findChildViewById(rootView, id);
      if (imgHelper0 == null) {
        break missingId;
      }

      id = R.id.img_helper_1;
      ShapeableImageView imgHelper1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHelper1 == null) {
        break missingId;
      }

      id = R.id.img_helper_2;
      ShapeableImageView imgHelper2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHelper2 == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a ShapeConstraintLayout, a
      // ClassCastException is thrown after the first five children were found and before tv_beans
      // is checked.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_helper_title;
      TextView tvHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperTitle == null) {
        break missingId;
      }

      id = R.id.tv_pr_son;
      TextView tvPrSon = ViewBindings.findChildViewById(rootView, id);
      if (tvPrSon == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_wish_count;
      TextView tvWishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWishCount == null) {
        break missingId;
      }

      return new ItemLiveWishResultItemBinding((ShapeConstraintLayout) rootView, headerBgView,
          imGift, imgHelper0, imgHelper1, imgHelper2, root, tvBeans, tvHelperTitle, tvPrSon,
          tvTaskDesc, tvWishCount);
    }
    // Example: if header_bg_view and im_gift resolve but img_helper_0 does not, id still equals
    // R.id.img_helper_0 here. The message then ends with its full resource name, which contains
    // id/img_helper_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
