/*
 * Binds the fragment_beans_pay_v5 layout to typed fields, wrapping two of its children in their
 * own binding types. inflate builds the tree and passes it to bind. bind looks up each required id
 * in order; for the two include containers it wraps the found view with that layout's own binding.
 * It then either returns a complete instance or throws, naming the first id not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentBeansPayV5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the container with id bottom_cover_view, not a raw view; it is distinct from
   * viewBottomCover, which has its own id.
   */
  @NonNull
  public final IncludeCommonBottomShadowBinding bottomCoverView;

  @NonNull
  public final ShapeTextView layoutPrePayListFooterBtn;

  /**
   * Binding for the pay_header container, produced by IncludeBeanPayHeaderBinding.bind.
   */
  @NonNull
  public final IncludeBeanPayHeaderBinding payHeader;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final TextView tvRestore;

  /**
   * Plain View bound to R.id.view_bottom_cover; it is not wrapped, unlike bottomCoverView.
   */
  @NonNull
  public final View viewBottomCover;

  /**
   * Positional arguments; bind passes the wrapped bindings, not the raw container views, for
   * bottomCoverView and payHeader.
   */
  public FragmentBeansPayV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonBottomShadowBinding bottomCoverView,
      @NonNull ShapeTextView layoutPrePayListFooterBtn, @NonNull IncludeBeanPayHeaderBinding payHeader,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvPayAgreement, @NonNull TextView tvRestore,
      @NonNull View viewBottomCover) {
    this.rootView = rootView;
    this.bottomCoverView = bottomCoverView;
    this.layoutPrePayListFooterBtn = layoutPrePayListFooterBtn;
    this.payHeader = payHeader;
    this.rvPrice = rvPrice;
    this.tvPayAgreement = tvPayAgreement;
    this.tvRestore = tvRestore;
    this.viewBottomCover = viewBottomCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeansPayV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeansPayV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, while the given parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_beans_pay_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeansPayV5Binding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so the exception reports the view that stopped the sequence.
    int id;
    missingId: {
      id = R.id.bottom_cover_view;
      // Looked up as a plain View because only the wrapped binding is stored; its concrete type is
      // left to IncludeCommonBottomShadowBinding.
      View bottomCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCoverView == null) {
        break missingId;
      }
      // Nested bind runs before the later ids are checked, so any exception it throws leaves this
      // method before rv_price and the rest are looked up.
      IncludeCommonBottomShadowBinding bindingBottomCoverView = IncludeCommonBottomShadowBinding.bind(bottomCoverView);

      id = R.id.layout_pre_pay_list_footer_btn;
      ShapeTextView layoutPrePayListFooterBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrePayListFooterBtn == null) {
        break missingId;
      }

      id = R.id.pay_header;
      View payHeader = ViewBindings.findChildViewById(rootView, id);
      if (payHeader == null) {
        break missingId;
      }
      // Same delegation for the header: any exception thrown by the nested bind passes straight
      // through this method.
      IncludeBeanPayHeaderBinding bindingPayHeader = IncludeBeanPayHeaderBinding.bind(payHeader);

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.view_bottom_cover;
      View viewBottomCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when every
      // lookup succeeded.
      return new FragmentBeansPayV5Binding((ConstraintLayout) rootView, bindingBottomCoverView,
          layoutPrePayListFooterBtn, bindingPayHeader, rvPrice, tvPayAgreement, tvRestore,
          viewBottomCover);
    }
    // Converts the failed id to its resource name, e.g. tv_restore, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
