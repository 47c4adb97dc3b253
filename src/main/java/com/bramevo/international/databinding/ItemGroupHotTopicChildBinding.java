/*
 * Wraps the item_group_hot_topic_child layout, whose ConstraintLayout root holds an image, a
 * BluedProgressView and two text views. inflate always inflates detached, optionally adds the root
 * to the given parent, and defers to bind. bind resolves the four children in order and throws a
 * NullPointerException carrying the resource name of the first one not found. Otherwise it builds
 * the binding with the cast root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;

import skin.support.widget.SkinCompatTextView;

public final class ItemGroupHotTopicChildBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands it out unchanged.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final BluedProgressView progressView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SkinCompatTextView tvTopic;

  public ItemGroupHotTopicChildBinding(ConstraintLayout rootView,
      ImageView ivTopic, BluedProgressView progressView,
      TextView tvCount, SkinCompatTextView tvTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.progressView = progressView;
    this.tvCount = tvCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHotTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHotTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater derive layout parameters
    // from it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_group_hot_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHotTopicChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // If the view under progress_view is not a BluedProgressView, the generic lookup throws
      // ClassCastException at this assignment instead of yielding null.
      BluedProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      // tv_topic must be a SkinCompatTextView, while tv_count may be any TextView, matching the
      // field types above.
      SkinCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast can still throw if the
      // layout root is not a ConstraintLayout.
      return new ItemGroupHotTopicChildBinding((ConstraintLayout) rootView, ivTopic, progressView,
          tvCount, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
