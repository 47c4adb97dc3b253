/*
 * Binds the layout item_ranking_user to its root ConstraintLayout and seven child views: three
 * ImageViews, a RankingHeaderPendantView and three TextViews. The two inflate overloads inflate
 * the tree and delegate to bind. bind resolves each child by id and returns a binding only when
 * every one is present. On the first miss it throws a NullPointerException carrying that view's
 * resource name, so a returned binding never holds a missing child.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.bizview.RankingHeaderPendantView;

public final class ItemRankingUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final ImageView imgUserNationFlag;

  @NonNull
  public final ImageView imgUserRich;

  @NonNull
  public final RankingHeaderPendantView itemUserAvatar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns the references as passed; direct callers must supply real views, because nothing here
   * checks for null.
   */
  public ItemRankingUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCoins,
      @NonNull ImageView imgUserNationFlag, @NonNull ImageView imgUserRich,
      @NonNull RankingHeaderPendantView itemUserAvatar, @NonNull TextView tvCoins,
      @NonNull TextView tvRankingNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgCoins = imgCoins;
    this.imgUserNationFlag = imgUserNationFlag;
    this.imgUserRich = imgUserRich;
    this.itemUserAvatar = itemUserAvatar;
    this.tvCoins = tvCoins;
    this.tvRankingNum = tvRankingNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without layout params until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, while a non-null parent lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_ranking_user, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run img_coins, img_user_nation_flag, img_user_rich, item_user_avatar, then the three
    // TextViews; if both img_user_rich and tv_user_name are missing, img_user_rich is the one
    // reported.
    missingId: {
      id = R.id.img_coins;
      ImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.img_user_nation_flag;
      ImageView imgUserNationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgUserNationFlag == null) {
        break missingId;
      }

      id = R.id.img_user_rich;
      ImageView imgUserRich = ViewBindings.findChildViewById(rootView, id);
      if (imgUserRich == null) {
        break missingId;
      }

      id = R.id.item_user_avatar;
      // A view carrying item_user_avatar that is not a RankingHeaderPendantView throws
      // ClassCastException on this assignment instead of breaking out.
      RankingHeaderPendantView itemUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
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

      // The root cast succeeds only when the layout's root tag is a ConstraintLayout; any other
      // class throws ClassCastException.
      return new ItemRankingUserBinding((ConstraintLayout) rootView, imgCoins, imgUserNationFlag,
          imgUserRich, itemUserAvatar, tvCoins, tvRankingNum, tvUserName);
    }
    // getResourceName expands the id into package:type/entry form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
