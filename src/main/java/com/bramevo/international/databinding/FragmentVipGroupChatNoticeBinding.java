/*
 * Binds a LinearLayout root to five required children: an ImageView, a BluedRecyclerView, a
 * SmartRefreshLayout, a CommonTopTitleBar and a TextView. bind looks these up in alphabetical id
 * order and throws on the first one not found. Both inflate overloads return through bind, so
 * every successful inflate yields all five children.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_vip_group_chat_notice; every field is non-null once bind returns.
 */
public final class FragmentVipGroupChatNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyMark;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * Every parameter has a distinct type, so a reordering mistake in bind's call would fail to
   * compile rather than silently swap views.
   */
  public FragmentVipGroupChatNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyMark, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull CommonTopTitleBar title,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.imgEmptyMark = imgEmptyMark;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.title = title;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root carries no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_notice, parent, false);
    // Attachment is done here rather than by the inflater; a true flag with a null parent fails at
    // this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if img_empty_mark, recycler_view and refresh_view are found but title is not, id
    // holds R.id.title at the break. tv_empty_content is then never searched, and the exception
    // message ends with title's resource name.
    missingId: {
      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FragmentVipGroupChatNoticeBinding((LinearLayout) rootView, imgEmptyMark,
          recyclerView, refreshView, title, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
