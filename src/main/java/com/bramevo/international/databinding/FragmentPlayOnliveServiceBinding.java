/*
 * Binds a large LinearLayout-rooted layout of many platform and custom views, plus one nested
 * binding for an included sub-layout. Callers get a binding through either inflate overload, which
 * inflates the layout and calls bind, or by calling bind on an existing root. bind looks up
 * fifteen ids in sequence, and all but one are assigned directly. For pop_first_charge_layout, the
 * found view is passed to PopFirstChargeItemBinding.bind, and the resulting binding is what the
 * field holds. Any absent id stops the search and raises a NullPointerException naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BoxView;
import com.bramevo.international.ui.live.bizview.LiveAnimationLayout;
import com.bramevo.international.ui.live.bizview.LiveMapView;
import com.bramevo.international.ui.live.bizview.LivePkGiftNoticeView;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveWishAnimView;

/**
 * Binds R.layout.fragment_play_onlive_service; every field is non-null once bind returns.
 */
public final class FragmentPlayOnliveServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PAGAnimImageView boxOpenPag;

  @NonNull
  public final BoxView boxView;

  /**
   * Typed LinearLayout, as are fullEntranceEffectContainer and liveRewardAnimationLayout, so each
   * of those ids must resolve to a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout flWebview;

  @NonNull
  public final LinearLayout fullEntranceEffectContainer;

  @NonNull
  public final LivePkGiftNoticeView giftPullNoticeView;

  @NonNull
  public final ImageView ivPkHeler;

  @NonNull
  public final LiveAnimationLayout liveAnimationLayou;

  /**
   * Declared as plain View, like viewIntent, so these two lookups only check that the id exists,
   * not its view class.
   */
  @NonNull
  public final View liveLikeView;

  @NonNull
  public final LivePkingView livePkingView;

  @NonNull
  public final LinearLayout liveRewardAnimationLayout;

  @NonNull
  public final LiveMapView mapView;

  /**
   * Holds a nested binding, not a view. Its views are reached through that binding, which bind
   * builds from the view found under pop_first_charge_layout.
   */
  @NonNull
  public final PopFirstChargeItemBinding popFirstChargeLayout;

  @NonNull
  public final View viewIntent;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LiveWishAnimView wishView;

  /**
   * Takes sixteen arguments in field order. Several share a type, such as the three LinearLayouts
   * and the two plain Views, so argument order matters and the compiler cannot catch a swap.
   */
  public FragmentPlayOnliveServiceBinding(@NonNull LinearLayout rootView, @NonNull PAGAnimImageView boxOpenPag,
      @NonNull BoxView boxView, @NonNull LinearLayout flWebview,
      @NonNull LinearLayout fullEntranceEffectContainer, @NonNull LivePkGiftNoticeView giftPullNoticeView,
      @NonNull ImageView ivPkHeler, @NonNull LiveAnimationLayout liveAnimationLayou, @NonNull View liveLikeView,
      @NonNull LivePkingView livePkingView, @NonNull LinearLayout liveRewardAnimationLayout,
      @NonNull LiveMapView mapView, @NonNull PopFirstChargeItemBinding popFirstChargeLayout,
      @NonNull View viewIntent, @NonNull ViewPager viewPager, @NonNull LiveWishAnimView wishView) {
    this.rootView = rootView;
    this.boxOpenPag = boxOpenPag;
    this.boxView = boxView;
    this.flWebview = flWebview;
    this.fullEntranceEffectContainer = fullEntranceEffectContainer;
    this.giftPullNoticeView = giftPullNoticeView;
    this.ivPkHeler = ivPkHeler;
    this.liveAnimationLayou = liveAnimationLayou;
    this.liveLikeView = liveLikeView;
    this.livePkingView = livePkingView;
    this.liveRewardAnimationLayout = liveRewardAnimationLayout;
    this.mapView = mapView;
    this.popFirstChargeLayout = popFirstChargeLayout;
    this.viewIntent = viewIntent;
    this.viewPager = viewPager;
    this.wishView = wishView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayOnliveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayOnliveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the later addView is the only attach step and bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_play_onlive_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayOnliveServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fifteen lookups run in the order listed, from box_open_pag to wish_view, and the first null
    // ends them with id left on that entry. If box_view and map_view were both missing, the error
    // would name box_view.
    missingId: {
      id = R.id.box_open_pag;
      PAGAnimImageView boxOpenPag = ViewBindings.findChildViewById(rootView, id);
      if (boxOpenPag == null) {
        break missingId;
      }

      id = R.id.box_view;
      BoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      LinearLayout flWebview = ViewBindings.findChildViewById(rootView, id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.full_entrance_effect_container;
      LinearLayout fullEntranceEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullEntranceEffectContainer == null) {
        break missingId;
      }

      id = R.id.gift_pull_notice_view;
      LivePkGiftNoticeView giftPullNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (giftPullNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_pk_heler;
      ImageView ivPkHeler = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHeler == null) {
        break missingId;
      }

      id = R.id.live_animation_layou;
      LiveAnimationLayout liveAnimationLayou = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimationLayou == null) {
        break missingId;
      }

      id = R.id.live_like_view;
      View liveLikeView = ViewBindings.findChildViewById(rootView, id);
      if (liveLikeView == null) {
        break missingId;
      }

      id = R.id.live_pking_view;
      LivePkingView livePkingView = ViewBindings.findChildViewById(rootView, id);
      if (livePkingView == null) {
        break missingId;
      }

      id = R.id.live_reward_animation_layout;
      LinearLayout liveRewardAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRewardAnimationLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      LiveMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pop_first_charge_layout;
      // The included layout's root is fetched as a plain View first so the null check can report
      // pop_first_charge_layout by id before the nested binding is built.
      View popFirstChargeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (popFirstChargeLayoutView == null) {
        break missingId;
      }
      // Built right after its own check, so this nested bind runs even if a later lookup such as
      // view_intent then fails and the work is discarded.
      PopFirstChargeItemBinding popFirstChargeLayout = PopFirstChargeItemBinding.bind(popFirstChargeLayoutView);

      id = R.id.view_intent;
      View viewIntent = ViewBindings.findChildViewById(rootView, id);
      if (viewIntent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wish_view;
      LiveWishAnimView wishView = ViewBindings.findChildViewById(rootView, id);
      if (wishView == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind have completed. The root cast must
      // succeed for the binding to be returned.
      return new FragmentPlayOnliveServiceBinding((LinearLayout) rootView, boxOpenPag, boxView,
          flWebview, fullEntranceEffectContainer, giftPullNoticeView, ivPkHeler, liveAnimationLayou,
          liveLikeView, livePkingView, liveRewardAnimationLayout, mapView, popFirstChargeLayout,
          viewIntent, viewPager, wishView);
    }
    // getResourceName converts the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
