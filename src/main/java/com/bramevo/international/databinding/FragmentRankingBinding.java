/*
 * Binds the fragment_ranking layout, whose root is a ConstraintLayout, to seven typed child views,
 * among them the area selector, loading-failed view, tab layout and ViewPager2. inflate turns the
 * layout resource into a view tree and hands the root to bind. bind resolves each ID in order and
 * calls the constructor only when all seven exist; the constructor stores them as final fields.
 * getRoot returns the same root that was bound.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.bizview.RankingAreaLoadingFailedView;
import com.bramevo.international.ui.ranking.bizview.RankingAreaSelectorView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RankingAreaSelectorView areaSelectorView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ShapeableImageView imgTopBg;

  @NonNull
  public final RankingAreaLoadingFailedView loadingFailedView;

  @NonNull
  public final PageSlidingTabLayout rankingTabView;

  /**
   * Declared as a plain View, so any view type under view_bottom_bg satisfies bind.
   */
  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RankingAreaSelectorView areaSelectorView, @NonNull ShapeConstraintLayout bodyView,
      @NonNull ShapeableImageView imgTopBg,
      @NonNull RankingAreaLoadingFailedView loadingFailedView,
      @NonNull PageSlidingTabLayout rankingTabView, @NonNull View viewBottomBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.areaSelectorView = areaSelectorView;
    this.bodyView = bodyView;
    this.imgTopBg = imgTopBg;
    this.loadingFailedView = loadingFailedView;
    this.rankingTabView = rankingTabView;
    this.viewBottomBg = viewBottomBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes its ID into id first. If area_selector_view and
    // body_view exist but img_top_bg does not, the break leaves id as R.id.img_top_bg and the last
    // four lookups never run.
    missingId: {
      id = R.id.area_selector_view;
      RankingAreaSelectorView areaSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectorView == null) {
        break missingId;
      }

      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ShapeableImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.loading_failed_view;
      RankingAreaLoadingFailedView loadingFailedView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedView == null) {
        break missingId;
      }

      id = R.id.ranking_tab_view;
      PageSlidingTabLayout rankingTabView = ViewBindings.findChildViewById(rootView, id);
      if (rankingTabView == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRankingBinding((ConstraintLayout) rootView, areaSelectorView, bodyView,
          imgTopBg, loadingFailedView, rankingTabView, viewBottomBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, thrown from
    // bind before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
