/*
 * Collects the LinearLayout root of layout_live_family_detail_child, a SmartRefreshLayout, a
 * NestedScrollView, a ShapeTextView and five nested bindings for included sub-layouts. bind looks
 * up each id in order. For an included layout it passes the found view straight to that layout's
 * own bind, so the nested binding is built before the next outer id is checked. A missing outer id
 * ends in this class's NullPointerException, while a missing view inside an included layout fails
 * in the nested bind and names that inner id. inflate builds the tree and feeds its root to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.layout_live_family_detail_child; every field is non-null once bind returns.
 */
public final class LayoutLiveFamilyDetailChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the view found under layout_crew, which serves as the root of that nested binding.
   */
  @NonNull
  public final LayoutFamilyCrewBinding layoutCrew;

  @NonNull
  public final LayoutFamilyDetailInfoBinding layoutDetail;

  @NonNull
  public final LayoutFamilyIncomeBinding layoutIncome;

  @NonNull
  public final LayoutFamilyDetailBtnBinding layoutNotice;

  /**
   * Built by LayoutFamilyTaskBinding.bind, which casts its root to LinearLayout, so the view under
   * layout_task must be a LinearLayout.
   */
  @NonNull
  public final LayoutFamilyTaskBinding layoutTask;

  @NonNull
  public final SmartRefreshLayout pullToRefreshView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvBtn;

  /**
   * Keeps the nested bindings as given; their views live in this same tree, so both this object
   * and each nested binding point at one set of views.
   */
  public LayoutLiveFamilyDetailChildBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFamilyCrewBinding layoutCrew,
      @NonNull LayoutFamilyDetailInfoBinding layoutDetail,
      @NonNull LayoutFamilyIncomeBinding layoutIncome,
      @NonNull LayoutFamilyDetailBtnBinding layoutNotice, @NonNull LayoutFamilyTaskBinding layoutTask,
      @NonNull SmartRefreshLayout pullToRefreshView, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView tvBtn) {
    this.rootView = rootView;
    this.layoutCrew = layoutCrew;
    this.layoutDetail = layoutDetail;
    this.layoutIncome = layoutIncome;
    this.layoutNotice = layoutNotice;
    this.layoutTask = layoutTask;
    this.pullToRefreshView = pullToRefreshView;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFamilyDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFamilyDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_live_family_detail_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFamilyDetailChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_crew;
      View layoutCrewView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrewView == null) {
        break missingId;
      }
      // If this nested bind throws, layout_detail and every later id are never looked up, and the
      // message names a view inside the crew layout rather than layout_crew.
      LayoutFamilyCrewBinding layoutCrew = LayoutFamilyCrewBinding.bind(layoutCrewView);

      id = R.id.layout_detail;
      View layoutDetailView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailView == null) {
        break missingId;
      }
      LayoutFamilyDetailInfoBinding layoutDetail = LayoutFamilyDetailInfoBinding.bind(layoutDetailView);

      id = R.id.layout_income;
      View layoutIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomeView == null) {
        break missingId;
      }
      LayoutFamilyIncomeBinding layoutIncome = LayoutFamilyIncomeBinding.bind(layoutIncomeView);

      id = R.id.layout_notice;
      View layoutNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeView == null) {
        break missingId;
      }
      LayoutFamilyDetailBtnBinding layoutNotice = LayoutFamilyDetailBtnBinding.bind(layoutNoticeView);

      id = R.id.layout_task;
      View layoutTaskView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskView == null) {
        break missingId;
      }
      LayoutFamilyTaskBinding layoutTask = LayoutFamilyTaskBinding.bind(layoutTaskView);

      id = R.id.pull_to_refresh_view;
      SmartRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, after every
      // nested binding was already built.
      return new LayoutLiveFamilyDetailChildBinding((LinearLayout) rootView, layoutCrew,
          layoutDetail, layoutIncome, layoutNotice, layoutTask, pullToRefreshView, scrollView,
          tvBtn);
    }
    // Only outer lookups break here; nested failures throw from their own bind before reaching
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
