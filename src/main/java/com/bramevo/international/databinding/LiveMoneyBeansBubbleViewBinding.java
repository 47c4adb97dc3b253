/*
 * Wraps the live_money_beans_bubble_view layout, whose LinearLayout root holds a
 * SupperBubbleLayout and an AppCompatTextView. Callers either inflate, optionally adding the
 * result to a parent, or bind an existing root. Both routes end in bind, which resolves
 * beans_bubble_view first and tv_beans_bubble second and fails on the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class LiveMoneyBeansBubbleViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final SupperBubbleLayout beansBubbleView;

  @NonNull
  public final AppCompatTextView tvBeansBubble;

  public LiveMoneyBeansBubbleViewBinding(@NonNull LinearLayout rootView,
      @NonNull SupperBubbleLayout beansBubbleView, @NonNull AppCompatTextView tvBeansBubble) {
    this.rootView = rootView;
    this.beansBubbleView = beansBubbleView;
    this.tvBeansBubble = tvBeansBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMoneyBeansBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMoneyBeansBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_money_beans_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMoneyBeansBubbleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.beans_bubble_view;
      // The result is typed by the declared local. If the id exists but names a view of another
      // type, the assignment fails with a ClassCastException rather than the missing-id error.
      SupperBubbleLayout beansBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (beansBubbleView == null) {
        break missingId;
      }

      id = R.id.tv_beans_bubble;
      AppCompatTextView tvBeansBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansBubble == null) {
        break missingId;
      }

      return new LiveMoneyBeansBubbleViewBinding((LinearLayout) rootView, beansBubbleView,
          tvBeansBubble);
    }
    // For example, if beans_bubble_view is found but tv_beans_bubble is not, id was last set to
    // the tv_beans_bubble id, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
