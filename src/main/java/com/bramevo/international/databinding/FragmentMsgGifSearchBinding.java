/*
 * Gives typed references to the views of the fragment_msg_gif_search layout: a search field, two
 * image views, a recycler view and two shape layouts under a ConstraintLayout root. inflate
 * inflates the layout detached, optionally adds it to a parent, and then calls bind. bind looks up
 * the six children by id in a fixed order and returns an instance only when every one is found.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;

public final class FragmentMsgGifSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as SearchEditText; bind's typed assignment casts the view it finds, so a view of another
   * class under et_gif_search throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final SearchEditText etGifSearch;

  @NonNull
  public final BluedRecyclerView gifRecyclerView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgGifSearch;

  @NonNull
  public final ShapeLinearLayout inputBody;

  @NonNull
  public final ShapeConstraintLayout viewBody;

  public FragmentMsgGifSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchEditText etGifSearch, @NonNull BluedRecyclerView gifRecyclerView,
      @NonNull ImageView imgClear, @NonNull ImageView imgGifSearch,
      @NonNull ShapeLinearLayout inputBody, @NonNull ShapeConstraintLayout viewBody) {
    this.rootView = rootView;
    this.etGifSearch = etGifSearch;
    this.gifRecyclerView = gifRecyclerView;
    this.imgClear = imgClear;
    this.imgGifSearch = imgGifSearch;
    this.inputBody = inputBody;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgGifSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps none of its XML layout attributes from a container
    // and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgGifSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which is what bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_msg_gif_search, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgGifSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Six lookups run in a fixed order, and id always holds the one last attempted, which is the
    // id the error code after this block reports.
    missingId: {
      id = R.id.et_gif_search;
      SearchEditText etGifSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGifSearch == null) {
        break missingId;
      }

      id = R.id.gif_recycler_view;
      BluedRecyclerView gifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_gif_search;
      ImageView imgGifSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgGifSearch == null) {
        break missingId;
      }

      id = R.id.input_body;
      ShapeLinearLayout inputBody = ViewBindings.findChildViewById(rootView, id);
      if (inputBody == null) {
        break missingId;
      }

      id = R.id.view_body;
      ShapeConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another class is only detected after
      // every child lookup has succeeded.
      return new FragmentMsgGifSearchBinding((ConstraintLayout) rootView, etGifSearch, gifRecyclerView,
          imgClear, imgGifSearch, inputBody, viewBody);
    }
    // For example, if et_gif_search and gif_recycler_view are found but img_clear is not, the
    // third lookup breaks, and img_gif_search, input_body and view_body are never searched. The
    // exception then names img_clear by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
