/*
 * Binds the views of the fragment_family_search layout: a SearchEditText with two image views and
 * a text view, two progress bars, a result list, a second text view and a title bar. inflate
 * builds the tree and passes it to bind. bind resolves the ten child ids one by one and calls the
 * constructor only when all of them exist, so every public field is set and non-null. Any absent
 * id ends in a NullPointerException that names it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

public final class FragmentFamilySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressView;

  /**
   * This is a second ProgressBar with its own id, progress_view2, and bind requires both progress
   * bars to exist.
   */
  @NonNull
  public final ProgressBar progressView2;

  @NonNull
  public final RecyclerView recyclerviewLive;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final LiveCommonTopTitleNoTrans title;

  @NonNull
  public final TextView tvSearch;

  public FragmentFamilySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar progressView,
      @NonNull ProgressBar progressView2, @NonNull RecyclerView recyclerviewLive,
      @NonNull TextView searchEmpty, @NonNull LiveCommonTopTitleNoTrans title,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llSearch = llSearch;
    this.progressView = progressView;
    this.progressView2 = progressView2;
    this.recyclerviewLive = recyclerviewLive;
    this.searchEmpty = searchEmpty;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout parameters. Attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name. The first one that returns null breaks out of
    // this block with id still holding its value.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_view2;
      ProgressBar progressView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressView2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_live;
      RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLive == null) {
        break missingId;
      }

      id = R.id.search_empty;
      TextView searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      // The assignment casts the found view to LiveCommonTopTitleNoTrans. If the view with id
      // title in this layout is another class, it throws ClassCastException rather than taking the
      // missing-id path.
      id = R.id.title;
      LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. imgClear and imgSearch share a type, as do
      // progressView and progressView2, and searchEmpty and tvSearch, so a swap in any of these
      // pairs would still compile and bind the wrong views.
      return new FragmentFamilySearchBinding((ConstraintLayout) rootView, etSearch, imgClear,
          imgSearch, llSearch, progressView, progressView2, recyclerviewLive, searchEmpty, title,
          tvSearch);
    }
    // Example: with etSearch found but img_clear absent, id is R.id.img_clear here, and the
    // message ends with that resource's full name, of the form package:id/img_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
