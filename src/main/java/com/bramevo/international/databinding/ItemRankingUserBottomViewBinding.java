/*
 * Wraps an inflated item_ranking_user_bottom_view layout in an object that holds direct references
 * to its root and nine child views, so callers read fields instead of searching the view tree.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * required child by id, throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding through the constructor. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

/**
 * Implements ViewBinding, so generic code can call getRoot to get the view to display or attach
 * without knowing the concrete layout.
 */
public final class ItemRankingUserBottomViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object as userBottom, so the two fields
   * refer to one view.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout, so a single call shows or hides them together.
   */
  @NonNull
  public final Group groupOther;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final ImageView imgRankingAvatar;

  @NonNull
  public final ImageView imgUserNationFlag;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoCreateTips;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Not a separate child: bind fills it from the root itself, so anything set through userBottom
   * also changes rootView.
   */
  @NonNull
  public final ShapeConstraintLayout userBottom;

  public ItemRankingUserBottomViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Group groupOther, @NonNull ImageView imgCoins, @NonNull ImageView imgRankingAvatar,
      @NonNull ImageView imgUserNationFlag, @NonNull TextView tvCoins,
      @NonNull TextView tvDescription, @NonNull TextView tvNoCreateTips,
      @NonNull TextView tvRankingNum, @NonNull TextView tvUserName,
      @NonNull ShapeConstraintLayout userBottom) {
    this.rootView = rootView;
    this.groupOther = groupOther;
    this.imgCoins = imgCoins;
    this.imgRankingAvatar = imgRankingAvatar;
    this.imgUserNationFlag = imgUserNationFlag;
    this.tvCoins = tvCoins;
    this.tvDescription = tvDescription;
    this.tvNoCreateTips = tvNoCreateTips;
    this.tvRankingNum = tvRankingNum;
    this.tvUserName = tvUserName;
    this.userBottom = userBottom;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot generate layout params, so the root's layout_*
   * attributes from the XML are not applied until the view is added to a container.
   */
  @NonNull
  public static ItemRankingUserBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingUserBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_ranking_user_bottom_view, parent, false);
    // Attaching by hand keeps the returned root equal to the layout itself; parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingUserBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves the id of the first missing view for the error message. Lookups run in field order:
    // for example, with both img_coins and tv_user_name absent, the message names img_coins.
    missingId: {
      id = R.id.group_other;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.img_coins;
      ImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.img_ranking_avatar;
      ImageView imgRankingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingAvatar == null) {
        break missingId;
      }

      id = R.id.img_user_nation_flag;
      ImageView imgUserNationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgUserNationFlag == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_create_tips;
      TextView tvNoCreateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCreateTips == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout, and it runs
      // only after all nine children have been found.
      ShapeConstraintLayout userBottom = (ShapeConstraintLayout) rootView;

      return new ItemRankingUserBottomViewBinding((ShapeConstraintLayout) rootView, groupOther,
          imgCoins, imgRankingAvatar, imgUserNationFlag, tvCoins, tvDescription, tvNoCreateTips,
          tvRankingNum, tvUserName, userBottom);
    }
    // Reached only through a break. The local named missingId does not clash with the label,
    // because Java keeps labels and variables in separate namespaces. getResourceName expands the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
