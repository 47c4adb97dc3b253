/*
 * Inflates the dialog_fragment_live_audience_list layout, whose ShapeConstraintLayout root holds
 * an ImageView, a SmartRefreshLayout, a BluedRecyclerView, a LinearLayout and a TextView. Inflate
 * builds the view tree and hands the root to bind, which resolves every child by id in a fixed
 * order. The instance is created only after all five children are found; otherwise bind throws.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the view objects
 * it was created with. Inflating again yields a new binding with new views.
 */
public final class DialogFragmentLiveAudienceListBinding implements ViewBinding {
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final BluedRecyclerView rvList;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvLiveNum;

  public DialogFragmentLiveAudienceListBinding(ShapeConstraintLayout rootView,
      ImageView ivLiveClose, SmartRefreshLayout refreshView, BluedRecyclerView rvList,
      LinearLayout titleView, TextView tvLiveNum) {
    this.rootView = rootView;
    this.ivLiveClose = ivLiveClose;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvLiveNum = tvLiveNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build LayoutParams from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true the
    // view is added right after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_live_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveAudienceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. For example, a missing refresh_view breaks out with id
    // equal to R.id.refresh_view, and the exception names that view.
    missingId: {
      id = R.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BluedRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView tvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNum == null) {
        break missingId;
      }

      return new DialogFragmentLiveAudienceListBinding((ShapeConstraintLayout) rootView, ivLiveClose,
          refreshView, rvList, titleView, tvLiveNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
