/*
 * Gives typed access to the views of the fragment_live_doodle_template_self layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each of the thirteen
 * required children by id and passes them, with the FrameLayout root, to the constructor, which
 * stores them in final fields. A missing child stops bind with a NullPointerException naming that
 * id, so a binding object exists only when every view was found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveDoodleTemplateSelfBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so a root of
   * another type fails with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flProgressLayout;

  @NonNull
  public final RtlViewPager mainLiveNewViewpager;

  @NonNull
  public final RecyclerView myDoodleRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final CommonTopTitleNoTrans title;

  @NonNull
  public final TextView tvCommonlyDoodleManager;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTemplateEdit;

  public FragmentLiveDoodleTemplateSelfBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flProgressLayout, @NonNull RtlViewPager mainLiveNewViewpager,
      @NonNull RecyclerView myDoodleRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull CommonTopTitleNoTrans title,
      @NonNull TextView tvCommonlyDoodleManager, @NonNull TextView tvHot, @NonNull TextView tvNumber,
      @NonNull TextView tvRecommend, @NonNull TextView tvTemplateEdit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.flProgressLayout = flProgressLayout;
    this.mainLiveNewViewpager = mainLiveNewViewpager;
    this.myDoodleRecyclerView = myDoodleRecyclerView;
    this.progressBar = progressBar;
    this.pullToRefreshLive = pullToRefreshLive;
    this.title = title;
    this.tvCommonlyDoodleManager = tvCommonlyDoodleManager;
    this.tvHot = tvHot;
    this.tvNumber = tvNumber;
    this.tvRecommend = tvRecommend;
    this.tvTemplateEdit = tvTemplateEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into layout params, and nothing is attached, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentLiveDoodleTemplateSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so the root gets layout params of the right type, always
   * with attach set to false, then adds the root itself when attachToParent is true. Attaching
   * this way keeps the returned view as the layout root rather than parent. parent must be
   * non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLiveDoodleTemplateSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_doodle_template_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, setting id before every lookup,
   * so the labeled block exits holding the first id that came back null. For example, if appbar
   * and coordinator resolve but fl_progress_layout does not, id is R.id.fl_progress_layout, the
   * other ten lookups are skipped, and the exception names that resource.
   */
  @NonNull
  public static FragmentLiveDoodleTemplateSelfBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and casts the result to the
      // variable's type. A view of another class under this id therefore throws a
      // ClassCastException here instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_progress_layout;
      FrameLayout flProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (flProgressLayout == null) {
        break missingId;
      }

      id = R.id.main_live_new_viewpager;
      RtlViewPager mainLiveNewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveNewViewpager == null) {
        break missingId;
      }

      id = R.id.my_doodle_recyclerView;
      RecyclerView myDoodleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDoodleRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commonly_doodle_manager;
      TextView tvCommonlyDoodleManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonlyDoodleManager == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_template_edit;
      TextView tvTemplateEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateEdit == null) {
        break missingId;
      }

      return new FragmentLiveDoodleTemplateSelfBinding((FrameLayout) rootView, appbar, coordinator,
          flProgressLayout, mainLiveNewViewpager, myDoodleRecyclerView, progressBar,
          pullToRefreshLive, title, tvCommonlyDoodleManager, tvHot, tvNumber, tvRecommend,
          tvTemplateEdit);
    }
    // Runs only on failure. getResourceName turns the numeric id into its full package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly filled binding can reach the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
