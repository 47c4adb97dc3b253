/*
 * Wraps the fragment_new_feed_header layout, which has a LinearLayout root, and exposes its
 * FeedSendListView child, the one with id feed_send_list. inflate builds the view tree and passes
 * it to bind. bind either returns a binding whose two fields are set or throws when the child is
 * absent, so holders of an instance need no null checks.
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

import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedSendListView;

public final class FragmentNewFeedHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FeedSendListView feedSendList;

  public FragmentNewFeedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FeedSendListView feedSendList) {
    this.rootView = rootView;
    this.feedSendList = feedSendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params. The manual
    // addView below means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.feed_send_list;
      // This looks in rootView's children and their subtrees, not at rootView itself. If rootView
      // is not a ViewGroup, nothing is found and the break path runs.
      FeedSendListView feedSendList = ViewBindings.findChildViewById(rootView, id);
      if (feedSendList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Changing the layout's root element to another class
      // would make this line throw ClassCastException.
      return new FragmentNewFeedHeaderBinding((LinearLayout) rootView, feedSendList);
    }
    // Only the break gets here. The id of the lookup that failed is turned into its resource name,
    // so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
