/*
 * Inflates or wraps R.layout.fragment_invite_member and exposes its root LinearLayout and five
 * children: a LinearLayout, a ViewPager, a CommonTopTitleNoTrans, a PageSlidingTabLayout and a
 * TextView. Both inflate overloads pass the new root to bind. bind looks the children up in a
 * fixed order, stops at the first that is absent and throws with its resource name, so only a full
 * match reaches the constructor. The binding holds final references and no other state.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Binds R.layout.fragment_invite_member; every field is non-null once bind returns.
 */
public final class FragmentInviteMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final ViewPager mainFindViewpager;

  @NonNull
  public final CommonTopTitleNoTrans msgGroupTitle;

  @NonNull
  public final PageSlidingTabLayout tablayout;

  @NonNull
  public final TextView tvInviteNum;

  /**
   * Parameter order here must follow the order in which bind passes the views; the constructor
   * copies them with no check.
   */
  public FragmentInviteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inviteLayout, @NonNull ViewPager mainFindViewpager,
      @NonNull CommonTopTitleNoTrans msgGroupTitle, @NonNull PageSlidingTabLayout tablayout,
      @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.inviteLayout = inviteLayout;
    this.mainFindViewpager = mainFindViewpager;
    this.msgGroupTitle = msgGroupTitle;
    this.tablayout = tablayout;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root free until the addView below, so a
    // root is never added twice. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invite_layout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.main_find_viewpager;
      ViewPager mainFindViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainFindViewpager == null) {
        break missingId;
      }

      id = R.id.msg_group_title;
      // The assignment casts to CommonTopTitleNoTrans, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      CommonTopTitleNoTrans msgGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgGroupTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      PageSlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      return new FragmentInviteMemberBinding((LinearLayout) rootView, inviteLayout,
          mainFindViewpager, msgGroupTitle, tablayout, tvInviteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the last lookup fails, the thrown NullPointerException carries "Missing required view
    // with ID: " followed by the package:id/tv_invite_num name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
