/*
 * Binds the fragment_keyword_search layout, whose root is a LinearLayout, to four typed fields: a
 * search bar, a tab strip, a view pager and a plain view. inflate creates the tree and passes its
 * root to bind. bind looks the four ids up in order and throws, naming the first one missing, so a
 * returned binding always has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;

public final class FragmentKeywordSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final PageSlidingTabLayout tabLayoutKeywordTitle;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewKeyboard;

  @NonNull
  public final RtlViewPager viewpagerKeywordSearch;

  public FragmentKeywordSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchBar, @NonNull PageSlidingTabLayout tabLayoutKeywordTitle,
      @NonNull View viewKeyboard, @NonNull RtlViewPager viewpagerKeywordSearch) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.tabLayoutKeywordTitle = tabLayoutKeywordTitle;
    this.viewKeyboard = viewKeyboard;
    this.viewpagerKeywordSearch = viewpagerKeywordSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_keyword_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordSearchBinding bind(@NonNull View rootView) {
    int id;
    // If view_keyboard is the only absent id, the first two lookups succeed and the break leaves
    // id equal to R.id.view_keyboard. The exception message then names that id.
    missingId: {
      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout_keyword_title;
      PageSlidingTabLayout tabLayoutKeywordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutKeywordTitle == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      View viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      id = R.id.viewpager_keyword_search;
      RtlViewPager viewpagerKeywordSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerKeywordSearch == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed to bind is of another
      // type.
      return new FragmentKeywordSearchBinding((LinearLayout) rootView, searchBar,
          tabLayoutKeywordTitle, viewKeyboard, viewpagerKeywordSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
