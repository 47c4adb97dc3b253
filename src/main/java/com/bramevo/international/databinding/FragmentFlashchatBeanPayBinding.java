/*
 * Gives typed access to the bean pay layout, a RelativeLayout root with eleven required children:
 * a close image, a price FrameLayout and RecyclerView, a LinearLayout and seven text views.
 * inflate builds the root and hands it to bind. bind resolves each id in order and constructs the
 * binding only once all of them are found. It binds the same ids, with the same view classes, as
 * FragmentFlashchatPayBinding, plus root_bean, tv_buy_beans and tv_my_beans.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentFlashchatBeanPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout llPriceLayout;

  @NonNull
  public final LinearLayout rootBean;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvBuyBeans;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMatchContent;

  @NonNull
  public final TextView tvMatchDest;

  @NonNull
  public final TextView tvMyBeans;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the references as given without checks; bind is the route that guarantees every argument
   * is non-null.
   */
  public FragmentFlashchatBeanPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull FrameLayout llPriceLayout,
      @NonNull LinearLayout rootBean, @NonNull RecyclerView rvPrice, @NonNull TextView tvBuyBeans,
      @NonNull TextView tvCheckbox, @NonNull TextView tvDescription,
      @NonNull TextView tvMatchContent, @NonNull TextView tvMatchDest, @NonNull TextView tvMyBeans,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPriceLayout = llPriceLayout;
    this.rootBean = rootBean;
    this.rvPrice = rvPrice;
    this.tvBuyBeans = tvBuyBeans;
    this.tvCheckbox = tvCheckbox;
    this.tvDescription = tvDescription;
    this.tvMatchContent = tvMatchContent;
    this.tvMatchDest = tvMatchDest;
    this.tvMyBeans = tvMyBeans;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashchatBeanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashchatBeanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout's own root even when a parent exists;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_flashchat_bean_pay, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashchatBeanPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      FrameLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      // This and the two bean text views are the lookups FragmentFlashchatPayBinding does not
      // make, so a layout without them passes that class but fails here.
      id = R.id.root_bean;
      LinearLayout rootBean = ViewBindings.findChildViewById(rootView, id);
      if (rootBean == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_beans;
      TextView tvBuyBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBeans == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_match_content;
      TextView tvMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContent == null) {
        break missingId;
      }

      id = R.id.tv_match_dest;
      TextView tvMatchDest = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDest == null) {
        break missingId;
      }

      id = R.id.tv_my_beans;
      TextView tvMyBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBeans == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new FragmentFlashchatBeanPayBinding((RelativeLayout) rootView, imgClose, llPriceLayout,
          rootBean, rvPrice, tvBuyBeans, tvCheckbox, tvDescription, tvMatchContent, tvMatchDest,
          tvMyBeans, tvTitle);
    }
    // Names the missing view, e.g. a missing tv_my_beans yields a message ending in
    // package:id/tv_my_beans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
