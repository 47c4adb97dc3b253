/*
 * Wraps the inflated fragment_wealth_cover_list layout in a holder that exposes eighteen views
 * below a LinearLayout root. Five LinearLayout sections each pair with a RecyclerView and a text
 * view of matching suffix (bubble, comment, entrance, entrance full, profile). Beside these sit a
 * plain View, a NestedScrollView and a title bar. inflate creates the tree and passes it to bind.
 * bind looks up all eighteen ids in turn and builds the holder only if every one is found. The
 * first missing id ends it with a NullPointerException naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Binds R.layout.fragment_wealth_cover_list; every field is non-null once bind returns.
 */
public final class FragmentWealthCoverListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootBubble;

  @NonNull
  public final LinearLayout llRootComment;

  @NonNull
  public final LinearLayout llRootEntrance;

  @NonNull
  public final LinearLayout llRootEntranceFull;

  @NonNull
  public final LinearLayout llRootProfile;

  /**
   * Typed as plain View, so any widget the layout puts under no_data satisfies the lookup.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recycleBubble;

  @NonNull
  public final RecyclerView recycleComment;

  @NonNull
  public final RecyclerView recycleEntrance;

  @NonNull
  public final RecyclerView recycleEntranceFull;

  @NonNull
  public final RecyclerView recycleProfile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  @NonNull
  public final TextView tvBubble;

  /**
   * Unlike the other four section labels, this one is an RtlTextView, and bind requires that type
   * under tv_comment.
   */
  @NonNull
  public final RtlTextView tvComment;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvEntranceFull;

  @NonNull
  public final TextView tvProfile;

  /**
   * Public so a holder can be assembled from existing views. Eight RecyclerView and LinearLayout
   * parameters share types, so a misordered call still compiles; the argument order matters.
   */
  public FragmentWealthCoverListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootBubble, @NonNull LinearLayout llRootComment,
      @NonNull LinearLayout llRootEntrance, @NonNull LinearLayout llRootEntranceFull,
      @NonNull LinearLayout llRootProfile, @NonNull View noData,
      @NonNull RecyclerView recycleBubble, @NonNull RecyclerView recycleComment,
      @NonNull RecyclerView recycleEntrance, @NonNull RecyclerView recycleEntranceFull,
      @NonNull RecyclerView recycleProfile, @NonNull NestedScrollView scrollView,
      @NonNull CommonTopTitleNoTrans topTitle, @NonNull TextView tvBubble,
      @NonNull RtlTextView tvComment, @NonNull TextView tvEntrance,
      @NonNull TextView tvEntranceFull, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.llRootBubble = llRootBubble;
    this.llRootComment = llRootComment;
    this.llRootEntrance = llRootEntrance;
    this.llRootEntranceFull = llRootEntranceFull;
    this.llRootProfile = llRootProfile;
    this.noData = noData;
    this.recycleBubble = recycleBubble;
    this.recycleComment = recycleComment;
    this.recycleEntrance = recycleEntrance;
    this.recycleEntranceFull = recycleEntranceFull;
    this.recycleProfile = recycleProfile;
    this.scrollView = scrollView;
    this.topTitle = topTitle;
    this.tvBubble = tvBubble;
    this.tvComment = tvComment;
    this.tvEntrance = tvEntrance;
    this.tvEntranceFull = tvEntranceFull;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_wealth_cover_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthCoverListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eighteen lookups run in field order: the five section layouts first, then no_data, the
    // five lists, scroll_view, top_title, and the five labels last. A layout missing only
    // tv_profile therefore passes seventeen checks before failing.
    missingId: {
      id = R.id.ll_root_bubble;
      LinearLayout llRootBubble = ViewBindings.findChildViewById(rootView, id);
      if (llRootBubble == null) {
        break missingId;
      }

      id = R.id.ll_root_comment;
      LinearLayout llRootComment = ViewBindings.findChildViewById(rootView, id);
      if (llRootComment == null) {
        break missingId;
      }

      id = R.id.ll_root_entrance;
      LinearLayout llRootEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llRootEntrance == null) {
        break missingId;
      }

      // ll_root_entrance_full is a separate id from ll_root_entrance; each must be present on its
      // own.
      id = R.id.ll_root_entrance_full;
      LinearLayout llRootEntranceFull = ViewBindings.findChildViewById(rootView, id);
      if (llRootEntranceFull == null) {
        break missingId;
      }

      id = R.id.ll_root_profile;
      LinearLayout llRootProfile = ViewBindings.findChildViewById(rootView, id);
      if (llRootProfile == null) {
        break missingId;
      }

      // Any view with this id passes, since the lookup is not narrowed to a widget type.
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycle_bubble;
      RecyclerView recycleBubble = ViewBindings.findChildViewById(rootView, id);
      if (recycleBubble == null) {
        break missingId;
      }

      id = R.id.recycle_comment;
      RecyclerView recycleComment = ViewBindings.findChildViewById(rootView, id);
      if (recycleComment == null) {
        break missingId;
      }

      id = R.id.recycle_entrance;
      RecyclerView recycleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (recycleEntrance == null) {
        break missingId;
      }

      id = R.id.recycle_entrance_full;
      RecyclerView recycleEntranceFull = ViewBindings.findChildViewById(rootView, id);
      if (recycleEntranceFull == null) {
        break missingId;
      }

      id = R.id.recycle_profile;
      RecyclerView recycleProfile = ViewBindings.findChildViewById(rootView, id);
      if (recycleProfile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleNoTrans topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      // If the layout puts a plain TextView rather than an RtlTextView under tv_comment, the typed
      // assignment fails with ClassCastException before the null check.
      id = R.id.tv_comment;
      RtlTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tv_entrance_full;
      TextView tvEntranceFull = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceFull == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so swapping two
      // of them would compile but bind the wrong views.
      return new FragmentWealthCoverListBinding((LinearLayout) rootView, llRootBubble, llRootComment,
          llRootEntrance, llRootEntranceFull, llRootProfile, noData, recycleBubble, recycleComment,
          recycleEntrance, recycleEntranceFull, recycleProfile, scrollView, topTitle, tvBubble,
          tvComment, tvEntrance, tvEntranceFull, tvProfile);
    }
    // id still holds the value of the lookup that failed, so the message names the first absent
    // view in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
