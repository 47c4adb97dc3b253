/*
 * Binds the live_connection_view layout to one typed field per view. Its FrameLayout root stacks a
 * web container and a set of custom views from the live.bizview packages. inflate creates the tree
 * from the layout and delegates to bind, which resolves all twelve children by ID in declaration
 * order. bind builds the binding only when every one is present. Callers then reach each view
 * directly through its final field instead of repeated lookups; the fields are set once in the
 * constructor and never change.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LivePKCenterView;
import com.bramevo.international.ui.live.bizview.LivePKInviteView;
import com.bramevo.international.ui.live.bizview.LivePkSelectorMatchingLanguage;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.pk.LivePKFriendCenterView;
import com.bramevo.international.ui.live.bizview.pk.LivePKMultiGuideView;
import com.bramevo.international.ui.live.bizview.pk.LivePKMultiInviteView;
import com.bramevo.international.ui.live.bizview.pk.LivePKMultiTimeSelectView;
import com.bramevo.international.ui.live.bizview.LivePkGetInviteView;
import com.bramevo.international.ui.live.bizview.pk.LivePkMultiGetInviteView;
import com.bramevo.international.ui.live.bizview.pk.LivePkMultiSettlementView;

public final class LiveConnectionViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Plain FrameLayout container; bind checks only that it is present, and what goes inside it is
   * left to callers.
   */
  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final LivePKCenterView livePkCenterView;

  @NonNull
  public final LivePKFriendCenterView livePkFriendCenterView;

  @NonNull
  public final LivePkGetInviteView livePkGetInviteView;

  @NonNull
  public final LivePKInviteView livePkInviteView;

  @NonNull
  public final LivePkMultiGetInviteView livePkMultiGetInviteView;

  @NonNull
  public final LivePKMultiGuideView livePkMultiGuideView;

  @NonNull
  public final LivePKMultiInviteView livePkMultiInviteView;

  @NonNull
  public final LivePkMultiSettlementView livePkMultiSettlementView;

  @NonNull
  public final LivePKMultiTimeSelectView livePkMultiTimeSelectView;

  @NonNull
  public final LivePkSelectorMatchingLanguage livePkSelectorMatchingLanguage;

  @NonNull
  public final LivePkingView livePking;

  public LiveConnectionViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWebview,
      @NonNull LivePKCenterView livePkCenterView,
      @NonNull LivePKFriendCenterView livePkFriendCenterView,
      @NonNull LivePkGetInviteView livePkGetInviteView, @NonNull LivePKInviteView livePkInviteView,
      @NonNull LivePkMultiGetInviteView livePkMultiGetInviteView,
      @NonNull LivePKMultiGuideView livePkMultiGuideView,
      @NonNull LivePKMultiInviteView livePkMultiInviteView,
      @NonNull LivePkMultiSettlementView livePkMultiSettlementView,
      @NonNull LivePKMultiTimeSelectView livePkMultiTimeSelectView,
      @NonNull LivePkSelectorMatchingLanguage livePkSelectorMatchingLanguage,
      @NonNull LivePkingView livePking) {
    this.rootView = rootView;
    this.flWebview = flWebview;
    this.livePkCenterView = livePkCenterView;
    this.livePkFriendCenterView = livePkFriendCenterView;
    this.livePkGetInviteView = livePkGetInviteView;
    this.livePkInviteView = livePkInviteView;
    this.livePkMultiGetInviteView = livePkMultiGetInviteView;
    this.livePkMultiGuideView = livePkMultiGuideView;
    this.livePkMultiInviteView = livePkMultiInviteView;
    this.livePkMultiSettlementView = livePkMultiSettlementView;
    this.livePkMultiTimeSelectView = livePkMultiTimeSelectView;
    this.livePkSelectorMatchingLanguage = livePkSelectorMatchingLanguage;
    this.livePking = livePking;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static LiveConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When attachToParent is true, the root is added
    // afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.live_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConnectionViewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as the single exit for every failed lookup: the first null result
    // breaks out, skipping the remaining searches and the constructor call. Because id is
    // overwritten just before each search, it names the view that was not found when control
    // reaches the exception.
    missingId: {
      id = R.id.fl_webview;
      FrameLayout flWebview = ViewBindings.findChildViewById(rootView, id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.live_pk_center_view;
      LivePKCenterView livePkCenterView = ViewBindings.findChildViewById(rootView, id);
      if (livePkCenterView == null) {
        break missingId;
      }

      id = R.id.live_pk_friend_center_view;
      LivePKFriendCenterView livePkFriendCenterView = ViewBindings.findChildViewById(rootView, id);
      if (livePkFriendCenterView == null) {
        break missingId;
      }

      id = R.id.live_pk_get_invite_view;
      LivePkGetInviteView livePkGetInviteView = ViewBindings.findChildViewById(rootView, id);
      if (livePkGetInviteView == null) {
        break missingId;
      }

      id = R.id.live_pk_invite_view;
      LivePKInviteView livePkInviteView = ViewBindings.findChildViewById(rootView, id);
      if (livePkInviteView == null) {
        break missingId;
      }

      id = R.id.live_pk_multi_get_invite_view;
      LivePkMultiGetInviteView livePkMultiGetInviteView = ViewBindings.findChildViewById(rootView, id);
      if (livePkMultiGetInviteView == null) {
        break missingId;
      }

      id = R.id.live_pk_multi_guide_view;
      LivePKMultiGuideView livePkMultiGuideView = ViewBindings.findChildViewById(rootView, id);
      if (livePkMultiGuideView == null) {
        break missingId;
      }

      id = R.id.live_pk_multi_invite_view;
      LivePKMultiInviteView livePkMultiInviteView = ViewBindings.findChildViewById(rootView, id);
      if (livePkMultiInviteView == null) {
        break missingId;
      }

      id = R.id.live_pk_multi_settlement_view;
      LivePkMultiSettlementView livePkMultiSettlementView = ViewBindings.findChildViewById(rootView, id);
      if (livePkMultiSettlementView == null) {
        break missingId;
      }

      id = R.id.live_pk_multi_time_select_view;
      LivePKMultiTimeSelectView livePkMultiTimeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (livePkMultiTimeSelectView == null) {
        break missingId;
      }

      id = R.id.live_pk_selector_matching_language;
      LivePkSelectorMatchingLanguage livePkSelectorMatchingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (livePkSelectorMatchingLanguage == null) {
        break missingId;
      }

      // Last check; only when live_pking is also found does control reach the constructor.
      id = R.id.live_pking;
      LivePkingView livePking = ViewBindings.findChildViewById(rootView, id);
      if (livePking == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout without a check, so binding a tree whose root is another
      // ViewGroup ends in ClassCastException even when all twelve children exist.
      return new LiveConnectionViewBinding((FrameLayout) rootView, flWebview, livePkCenterView,
          livePkFriendCenterView, livePkGetInviteView, livePkInviteView, livePkMultiGetInviteView,
          livePkMultiGuideView, livePkMultiInviteView, livePkMultiSettlementView,
          livePkMultiTimeSelectView, livePkSelectorMatchingLanguage, livePking);
    }
    // Example: if live_pk_invite_view is absent, id equals R.id.live_pk_invite_view.
    // getResourceName turns it into its package:type/entry name, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
