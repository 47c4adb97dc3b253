/*
 * Wraps the inflated fragment_vip_group_chat_search layout in a holder that exposes a
 * ConstraintLayout, a BluedRecyclerView and a SearchView. The inflate overloads create the tree,
 * optionally attach it, and always finish in bind. bind fetches the three views by id below the
 * root. It either returns a fully populated holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;

/**
 * Binds R.layout.fragment_vip_group_chat_search; every field is non-null once bind returns.
 */
public final class FragmentVipGroupChatSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SearchView searchBar;

  public FragmentVipGroupChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull BluedRecyclerView recyclerView,
      @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the new root itself; parent is used only for layout parameters,
    // and a null parent is accepted here.
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails at this call, so that combination needs a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run content, recycler_view, search_bar in that order; a tree lacking only search_bar
    // gets past the first two and fails on the third.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout for
      // bind to succeed.
      return new FragmentVipGroupChatSearchBinding((LinearLayout) rootView, content, recyclerView,
          searchBar);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
