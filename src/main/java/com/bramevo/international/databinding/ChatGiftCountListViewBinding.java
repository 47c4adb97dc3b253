/*
 * Binds the chat_gift_count_list_view layout, a FrameLayout root with one required RecyclerView,
 * to typed fields. inflate builds the tree and passes the root to bind, which finds the list by ID
 * or throws.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ChatGiftCountListViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView countListRecycleView;

  public ChatGiftCountListViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView countListRecycleView) {
    this.rootView = rootView;
    this.countListRecycleView = countListRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftCountListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftCountListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the layout root.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_gift_count_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftCountListViewBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a failed lookup throws at once,
    // naming count_list_recycle_view.
    int id = R.id.count_list_recycle_view;
    RecyclerView countListRecycleView = ViewBindings.findChildViewById(rootView, id);
    if (countListRecycleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a FrameLayout for this cast to succeed; any other type throws
    // ClassCastException.
    return new ChatGiftCountListViewBinding((FrameLayout) rootView, countListRecycleView);
  }
}
