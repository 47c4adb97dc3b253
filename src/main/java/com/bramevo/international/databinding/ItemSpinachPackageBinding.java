/*
 * Wraps one inflated item layout and holds a direct reference to each of its named child views:
 * two chain frames, five gift views, the gift, package and buy controls, two bordered part
 * sections, six text labels and two plain views. The binding is built either by inflating the
 * layout into a parent with inflate, or by wrapping an existing view hierarchy with bind. bind
 * looks up every child by id and builds the object only if all of them are found. Otherwise it
 * throws and names the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoGiftView;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

public final class ItemSpinachPackageBinding implements ViewBinding {
  /**
   * The view that the lookups searched and that getRoot returns; after inflate this is the parent
   * passed in, not a newly created view.
   */
  public final View rootView;

  @NonNull
  public final ShapeFrameLayout chainEnd;

  @NonNull
  public final ShapeFrameLayout chainStart;

  @NonNull
  public final AutoGiftView gift1;

  @NonNull
  public final AutoGiftView gift2;

  @NonNull
  public final AutoGiftView gift3;

  @NonNull
  public final AutoGiftView gift4;

  @NonNull
  public final AutoGiftView gift5;

  @NonNull
  public final ShapeFrameLayout giftLayout;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ShapeFrameLayout packageLayout;

  @NonNull
  public final TriangleBorderView part1Layout;

  @NonNull
  public final TriangleBorderView part2Layout;

  @NonNull
  public final TextView tvBuyPackage;

  @NonNull
  public final TextView tvGameCoupons;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPart1;

  @NonNull
  public final TextView tvPart2;

  @NonNull
  public final View viewBottomPackage;

  @NonNull
  public final View viewLineGift;

  /**
   * Stores the references without checking them; bind only calls it after every lookup has
   * returned non-null, so direct callers must give the same guarantee themselves.
   */
  public ItemSpinachPackageBinding(View rootView, ShapeFrameLayout chainEnd,
      ShapeFrameLayout chainStart, AutoGiftView gift1,
      AutoGiftView gift2, AutoGiftView gift3, AutoGiftView gift4,
      AutoGiftView gift5, ShapeFrameLayout giftLayout, ImageView ivBuy,
      ShapeFrameLayout packageLayout, TriangleBorderView part1Layout,
      TriangleBorderView part2Layout, TextView tvBuyPackage,
      TextView tvGameCoupons, TextView tvGiftDesc,
      TextView tvPackageTitle, TextView tvPart1, TextView tvPart2,
      View viewBottomPackage, View viewLineGift) {
    this.rootView = rootView;
    this.chainEnd = chainEnd;
    this.chainStart = chainStart;
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.gift4 = gift4;
    this.gift5 = gift5;
    this.giftLayout = giftLayout;
    this.ivBuy = ivBuy;
    this.packageLayout = packageLayout;
    this.part1Layout = part1Layout;
    this.part2Layout = part2Layout;
    this.tvBuyPackage = tvBuyPackage;
    this.tvGameCoupons = tvGameCoupons;
    this.tvGiftDesc = tvGiftDesc;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPart1 = tvPart1;
    this.tvPart2 = tvPart2;
    this.viewBottomPackage = viewBottomPackage;
    this.viewLineGift = viewLineGift;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored reference as is, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ItemSpinachPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so the method fails here with the
    // argument's name before inflating anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // result is not kept; the new children are found by searching parent.
    inflater.inflate(R.layout.item_spinach_package, parent);
    // Binding parent means every lookup searches the parent's children, including any that were
    // already there before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemSpinachPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this block straight to the exception code, skipping the
    // constructor. The lookups run in field order, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      // Each lookup assigns id before searching; this keeps id matching the view just searched, so
      // the error message names the right one.
      id = R.id.chain_end;
      // Searches the children of rootView for the id and returns null if none matches; the result
      // is assigned without a cast check, so a match of another view type would fail there rather
      // than return null.
      ShapeFrameLayout chainEnd = ViewBindings.findChildViewById(rootView, id);
      if (chainEnd == null) {
        break missingId;
      }

      id = R.id.chain_start;
      ShapeFrameLayout chainStart = ViewBindings.findChildViewById(rootView, id);
      if (chainStart == null) {
        break missingId;
      }

      id = R.id.gift_1;
      AutoGiftView gift1 = ViewBindings.findChildViewById(rootView, id);
      if (gift1 == null) {
        break missingId;
      }

      id = R.id.gift_2;
      AutoGiftView gift2 = ViewBindings.findChildViewById(rootView, id);
      if (gift2 == null) {
        break missingId;
      }

      id = R.id.gift_3;
      AutoGiftView gift3 = ViewBindings.findChildViewById(rootView, id);
      if (gift3 == null) {
        break missingId;
      }

      id = R.id.gift_4;
      AutoGiftView gift4 = ViewBindings.findChildViewById(rootView, id);
      if (gift4 == null) {
        break missingId;
      }

      id = R.id.gift_5;
      AutoGiftView gift5 = ViewBindings.findChildViewById(rootView, id);
      if (gift5 == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      ShapeFrameLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.package_layout;
      ShapeFrameLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.part_1_layout;
      TriangleBorderView part1Layout = ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.part_2_layout;
      TriangleBorderView part2Layout = ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.tv_buy_package;
      TextView tvBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackage == null) {
        break missingId;
      }

      id = R.id.tv_game_coupons;
      TextView tvGameCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoupons == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_part1;
      TextView tvPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPart1 == null) {
        break missingId;
      }

      id = R.id.tv_part2;
      TextView tvPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPart2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_package;
      View viewBottomPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPackage == null) {
        break missingId;
      }

      id = R.id.view_line_gift;
      View viewLineGift = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGift == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every reference passed in is non-null.
      return new ItemSpinachPackageBinding(rootView, chainEnd, chainStart, gift1, gift2, gift3,
          gift4, gift5, giftLayout, ivBuy, packageLayout, part1Layout, part2Layout, tvBuyPackage,
          tvGameCoupons, tvGiftDesc, tvPackageTitle, tvPart1, tvPart2, viewBottomPackage,
          viewLineGift);
    }
    // Converts the numeric id into its resource name, for example "<package>:id/gift_3" when the
    // gift_3 lookup was the first to fail, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child therefore fails as soon as it is bound, not later when a
    // null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
