/*
 * Binds a dialog layout with a FrameLayout root holding a GiftPagerTabLayout, a ViewPager2 and a
 * RecyclerView. The root also holds error and loading containers, a background container, a back
 * image and back text, and title and enter texts. Both inflate overloads load the layout and pass
 * the root to bind, which resolves ten children in a fixed order and throws at the first one
 * absent. The root is stored twice, as rootView and frRoot, so the twelve fields cover eleven
 * distinct views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.gift.bizview.GiftPagerTabLayout;

public final class DialogLiveWishGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final GiftPagerTabLayout giftTabView;

  @NonNull
  public final RtlImageView imBack;

  @NonNull
  public final ShapeLinearLayout llBgView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView recycleViewCountSelect;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes all twelve views as given; bind passes the root for both rootView and frRoot.
   */
  public DialogLiveWishGiftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorView, @NonNull FrameLayout frRoot,
      @NonNull GiftPagerTabLayout giftTabView, @NonNull RtlImageView imBack,
      @NonNull ShapeLinearLayout llBgView, @NonNull LinearLayout loading,
      @NonNull RecyclerView recycleViewCountSelect, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.frRoot = frRoot;
    this.giftTabView = giftTabView;
    this.imBack = imBack;
    this.llBgView = llBgView;
    this.loading = loading;
    this.recycleViewCountSelect = recycleViewCountSelect;
    this.tvBack = tvBack;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back as a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. The explicit
    // add follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_wish_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishGiftLayoutBinding bind(@NonNull View rootView) {

    int id;
    // Ten lookups run in the order error_view, gift_tab_view, im_back, ll_bg_view, loading,
    // recycle_view_count_select, tv_back, tv_enter, tv_title, view_pager. A break at any of them
    // abandons the rest, so with im_back missing, id is R.id.im_back and the seven later ids go
    // unchecked.
    missingId: {
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Not found by id: the root is cast, so a root of another type fails with ClassCastException
      // before any later lookup.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.gift_tab_view;
      GiftPagerTabLayout giftTabView = ViewBindings.findChildViewById(rootView, id);
      if (giftTabView == null) {
        break missingId;
      }

      id = R.id.im_back;
      RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.ll_bg_view;
      ShapeLinearLayout llBgView = ViewBindings.findChildViewById(rootView, id);
      if (llBgView == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycle_view_count_select;
      RecyclerView recycleViewCountSelect = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCountSelect == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the annotations
      // require.
      return new DialogLiveWishGiftLayoutBinding((FrameLayout) rootView, errorView, frRoot,
          giftTabView, imBack, llBgView, loading, recycleViewCountSelect, tvBack, tvEnter, tvTitle,
          viewPager);
    }
    // The label and this String can share the name missingId because Java keeps labels apart from
    // variables; the message names the view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
