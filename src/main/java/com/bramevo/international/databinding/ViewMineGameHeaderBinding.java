/*
 * Binds the game header layout, a FrameLayout root with seventeen required children. These include
 * custom views for animation, a banner, a pendant header, and shaped text views, plus a constraint
 * Group for the ticket views. inflate creates the hierarchy and passes it to bind. bind checks
 * each child in the same order the constructor takes them, and either builds a binding with every
 * field non-null or throws naming the first missing view. Adding a view to the layout means adding
 * a field, a constructor parameter and assignment, and a lookup placed in matching order.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ViewMineGameHeaderBinding implements ViewBinding {
  /**
   * FrameLayout root, returned by getRoot. bind casts to this type after every child lookup
   * succeeds.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Custom LiveSvgImageView. The binding only exposes it, and playback is left to the caller.
   */
  @NonNull
  public final LiveSvgImageView animView;

  @NonNull
  public final ShapeTextView gameLevel;

  /**
   * BannerLayout inside llBannerRoot, which is bound separately so the container and the banner
   * can be handled independently.
   */
  @NonNull
  public final BannerLayout itemBanner;

  @NonNull
  public final ImageView ivTicketCount;

  @NonNull
  public final LinearLayout llBannerRoot;

  @NonNull
  public final ImageView ticketBg;

  /**
   * A constraint Group, which controls shared visibility of the views it references. Toggling it
   * affects the referenced ticket views rather than a single widget.
   */
  @NonNull
  public final Group ticketGroup;

  @NonNull
  public final ShapeTextView tvBeans;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final ShapeTextView tvGameBeans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketCountTitle;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * LiveHeaderPendantView instance, bound like any other child and required by bind.
   */
  @NonNull
  public final LiveHeaderPendantView viewHeader;

  /**
   * Parameter order matches the order of lookups in bind. A mismatch between views of the same
   * type, such as two TextViews, would compile but assign the wrong view to a field.
   */
  public ViewMineGameHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LiveSvgImageView animView, @NonNull ShapeTextView gameLevel,
      @NonNull BannerLayout itemBanner, @NonNull ImageView ivTicketCount,
      @NonNull LinearLayout llBannerRoot, @NonNull ImageView ticketBg,
      @NonNull Group ticketGroup, @NonNull ShapeTextView tvBeans, @NonNull TextView tvFirst,
      @NonNull ShapeTextView tvGameBeans, @NonNull TextView tvName, @NonNull TextView tvSecond,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketCountTitle,
      @NonNull TextView tvTicketTitle, @NonNull LiveHeaderPendantView viewHeader) {
    this.rootView = rootView;
    this.animView = animView;
    this.gameLevel = gameLevel;
    this.itemBanner = itemBanner;
    this.ivTicketCount = ivTicketCount;
    this.llBannerRoot = llBannerRoot;
    this.ticketBg = ticketBg;
    this.ticketGroup = ticketGroup;
    this.tvBeans = tvBeans;
    this.tvFirst = tvFirst;
    this.tvGameBeans = tvGameBeans;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketCountTitle = tvTicketCountTitle;
    this.tvTicketTitle = tvTicketTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mine_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineGameHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anim_view;
      // Lookups stop at the first miss. If anim_view is present but game_level is absent, the
      // exception names game_level, and none of the remaining fifteen views are searched.
      LiveSvgImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.game_level;
      ShapeTextView gameLevel = ViewBindings.findChildViewById(rootView, id);
      if (gameLevel == null) {
        break missingId;
      }

      id = R.id.item_banner;
      BannerLayout itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.iv_ticket_count;
      ImageView ivTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketCount == null) {
        break missingId;
      }

      id = R.id.ll_banner_root;
      LinearLayout llBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerRoot == null) {
        break missingId;
      }

      id = R.id.ticket_bg;
      ImageView ticketBg = ViewBindings.findChildViewById(rootView, id);
      if (ticketBg == null) {
        break missingId;
      }

      id = R.id.ticket_group;
      // Group is found by id like any view. A layout that drops the Group fails here even if the
      // ticket views it references exist.
      Group ticketGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketGroup == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_game_beans;
      ShapeTextView tvGameBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBeans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count_title;
      TextView tvTicketCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Last lookup. Reaching past it means all seventeen children were found.
      LiveHeaderPendantView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The FrameLayout cast fails
      // with ClassCastException if the layout's root type changes.
      return new ViewMineGameHeaderBinding((FrameLayout) rootView, animView, gameLevel, itemBanner,
          ivTicketCount, llBannerRoot, ticketBg, ticketGroup, tvBeans, tvFirst, tvGameBeans, tvName,
          tvSecond, tvTicketCount, tvTicketCountTitle, tvTicketTitle, viewHeader);
    }
    // id holds the resource of the first failed lookup, and its name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
