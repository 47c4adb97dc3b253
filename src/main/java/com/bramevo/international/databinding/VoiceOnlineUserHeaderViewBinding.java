/*
 * Wraps the voice_online_user_header_view layout: the LinearLayout root plus nine child views of
 * four types, among them three LinearLayouts and a RecyclerView. inflate hands the new view to
 * bind, which checks each id in field order and constructs the binding only once every view is
 * found. The first id that cannot be found is resolved to its resource name and thrown in a
 * NullPointerException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.voice_online_user_header_view; every field is non-null once bind returns.
 */
public final class VoiceOnlineUserHeaderViewBinding implements ViewBinding {
  /**
   * The view passed to bind; partyLayoutRoot below is a separate child found by its own id, not
   * this root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartyAvatar;

  @NonNull
  public final ImageView ivPartyRight;

  @NonNull
  public final ImageView partyBgView;

  /**
   * The three LinearLayout fields are distinct views under the root, each matched by its own id.
   */
  @NonNull
  public final LinearLayout partyLayout;

  @NonNull
  public final LinearLayout partyLayoutClick;

  @NonNull
  public final LinearLayout partyLayoutRoot;

  /**
   * Typed RecyclerView; a view of another type under recycler_view_member makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewMember;

  @NonNull
  public final TextView tvPartyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked; null checks happen only in bind.
   */
  public VoiceOnlineUserHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPartyAvatar, @NonNull ImageView ivPartyRight,
      @NonNull ImageView partyBgView, @NonNull LinearLayout partyLayout,
      @NonNull LinearLayout partyLayoutClick, @NonNull LinearLayout partyLayoutRoot,
      @NonNull RecyclerView recyclerViewMember, @NonNull TextView tvPartyTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPartyAvatar = ivPartyAvatar;
    this.ivPartyRight = ivPartyRight;
    this.partyBgView = partyBgView;
    this.partyLayout = partyLayout;
    this.partyLayoutClick = partyLayoutClick;
    this.partyLayoutRoot = partyLayoutRoot;
    this.recyclerViewMember = recyclerViewMember;
    this.tvPartyTitle = tvPartyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceOnlineUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceOnlineUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the single attach;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.voice_online_user_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceOnlineUserHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id changes before each lookup; on a break it still holds the id whose view was missing.
      id = R.id.iv_party_avatar;
      ImageView ivPartyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_party_right;
      ImageView ivPartyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyRight == null) {
        break missingId;
      }

      id = R.id.party_bg_view;
      ImageView partyBgView = ViewBindings.findChildViewById(rootView, id);
      if (partyBgView == null) {
        break missingId;
      }

      id = R.id.party_layout;
      LinearLayout partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.party_layout_click;
      LinearLayout partyLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (partyLayoutClick == null) {
        break missingId;
      }

      id = R.id.party_layout_root;
      LinearLayout partyLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (partyLayoutRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view_member;
      // findChildViewById casts to the assigned type, so a mismatched view type fails here rather
      // than returning null.
      RecyclerView recyclerViewMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMember == null) {
        break missingId;
      }

      id = R.id.tv_party_title;
      TextView tvPartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null; the root cast fails unless the layout's root is a
      // LinearLayout.
      return new VoiceOnlineUserHeaderViewBinding((LinearLayout) rootView, ivPartyAvatar,
          ivPartyRight, partyBgView, partyLayout, partyLayoutClick, partyLayoutRoot,
          recyclerViewMember, tvPartyTitle, tvTitle);
    }
    // Resolves the failing id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
