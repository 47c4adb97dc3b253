/*
 * Holds typed references to the views of the fragment_message_layout layout, so callers use fields
 * instead of id lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. When every child is found, it wraps the msg_title_layout view in its own
 * IncludeMsgTitleLayoutBinding and passes everything to the constructor; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.boost.bizview.NearbyBoostLayout;
import com.bramevo.international.ui.chat.bizview.MsgFamilyMenuView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeFilterView;

/**
 * Binds R.layout.fragment_message_layout; every field is non-null once bind returns.
 */
public final class FragmentMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NearbyHomeFilterView filterView;

  @NonNull
  public final MsgFamilyMenuView menuView;

  /**
   * A nested binding rather than a view: bind finds the view with id msg_title_layout and passes
   * it to IncludeMsgTitleLayoutBinding.bind, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final IncludeMsgTitleLayoutBinding msgTitleLayout;

  @NonNull
  public final View msgTopTipInvisible;

  @NonNull
  public final TextView msgTopTipSetTo;

  @NonNull
  public final RecyclerView recycleOnlineView;

  @NonNull
  public final PageSlidingTabLayout tabLayoutMsgTitle;

  @NonNull
  public final NearbyBoostLayout viewBoostRoot;

  @NonNull
  public final ViewPager vpMsg;

  /**
   * Only stores the references it receives, with no lookup and no null check, so a caller that
   * skips bind must pass views that really belong to this layout.
   */
  public FragmentMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NearbyHomeFilterView filterView, @NonNull MsgFamilyMenuView menuView,
      @NonNull IncludeMsgTitleLayoutBinding msgTitleLayout, @NonNull View msgTopTipInvisible,
      @NonNull TextView msgTopTipSetTo, @NonNull RecyclerView recycleOnlineView,
      @NonNull PageSlidingTabLayout tabLayoutMsgTitle, @NonNull NearbyBoostLayout viewBoostRoot,
      @NonNull ViewPager vpMsg) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.menuView = menuView;
    this.msgTitleLayout = msgTitleLayout;
    this.msgTopTipInvisible = msgTopTipInvisible;
    this.msgTopTipSetTo = msgTopTipSetTo;
    this.recycleOnlineView = recycleOnlineView;
    this.tabLayoutMsgTitle = tabLayoutMsgTitle;
    this.viewBoostRoot = viewBoostRoot;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root, and the inflater has no parent from
    // which to build that root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the result is the layout's own root and not
    // the parent, which bind needs. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_message_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports the right one. For example, if
      // filter_view is found but menu_view is not, id holds R.id.menu_view when the block is left.
      id = R.id.filter_view;
      NearbyHomeFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.menu_view;
      MsgFamilyMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.msg_title_layout;
      View msgTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleLayoutView == null) {
        break missingId;
      }
      // Binding the include can itself throw, and that error names an id inside the included
      // layout rather than one of this layout's ids.
      IncludeMsgTitleLayoutBinding msgTitleLayout = IncludeMsgTitleLayoutBinding.bind(msgTitleLayoutView);

      id = R.id.msg_top_tip_invisible;
      View msgTopTipInvisible = ViewBindings.findChildViewById(rootView, id);
      if (msgTopTipInvisible == null) {
        break missingId;
      }

      id = R.id.msg_top_tip_set_to;
      TextView msgTopTipSetTo = ViewBindings.findChildViewById(rootView, id);
      if (msgTopTipSetTo == null) {
        break missingId;
      }

      id = R.id.recycle_online_view;
      RecyclerView recycleOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (recycleOnlineView == null) {
        break missingId;
      }

      id = R.id.tab_layout_msg_title;
      PageSlidingTabLayout tabLayoutMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMsgTitle == null) {
        break missingId;
      }

      id = R.id.view_boost_root;
      NearbyBoostLayout viewBoostRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewBoostRoot == null) {
        break missingId;
      }

      id = R.id.vp_msg;
      ViewPager vpMsg = ViewBindings.findChildViewById(rootView, id);
      if (vpMsg == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root fails here
      // with ClassCastException, after all the lookups have succeeded.
      return new FragmentMessageLayoutBinding((LinearLayout) rootView, filterView, menuView,
          msgTitleLayout, msgTopTipInvisible, msgTopTipSetTo, recycleOnlineView, tabLayoutMsgTitle,
          viewBoostRoot, vpMsg);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // view_boost_root is reported by its entry name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
