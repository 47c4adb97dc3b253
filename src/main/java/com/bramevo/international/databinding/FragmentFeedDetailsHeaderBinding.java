/*
 * Holds typed references to the views of the fragment_feed_details_header layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up seven required child views by id in a fixed order and
 * builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first id it could not find. Every field is final and set once in the constructor,
 * so the references cannot be changed after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.flowLayout.TagFlowLayout;

public final class FragmentFeedDetailsHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view that bind found
   * beneath this root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvatarBar;

  @NonNull
  public final LinearLayout mcontentAttentionLayout;

  @NonNull
  public final TagFlowLayout tflAvatarBar;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvLikedCountRight;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  public FragmentFeedDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvatarBar, @NonNull LinearLayout mcontentAttentionLayout,
      @NonNull TagFlowLayout tflAvatarBar, @NonNull TextView timeView,
      @NonNull TextView tvLikedCountRight, @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.llAvatarBar = llAvatarBar;
    this.mcontentAttentionLayout = mcontentAttentionLayout;
    this.tflAvatarBar = tflAvatarBar;
    this.timeView = timeView;
    this.tvLikedCountRight = tvLikedCountRight;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind receives the layout's own root rather than the
    // parent; a non-null parent still supplies the layout parameters for that root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feed_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedDetailsHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id holding
    // the missing view's id. Only the first missing view in this order is reported, even when
    // later ones are also absent.
    missingId: {
      id = R.id.ll_avatar_bar;
      LinearLayout llAvatarBar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBar == null) {
        break missingId;
      }

      id = R.id.mcontent_attention_layout;
      LinearLayout mcontentAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcontentAttentionLayout == null) {
        break missingId;
      }

      id = R.id.tfl_avatar_bar;
      TagFlowLayout tflAvatarBar = ViewBindings.findChildViewById(rootView, id);
      if (tflAvatarBar == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_liked_count_right;
      TextView tvLikedCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedCountRight == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentFeedDetailsHeaderBinding((RelativeLayout) rootView, llAvatarBar,
          mcontentAttentionLayout, tflAvatarBar, timeView, tvLikedCountRight, vBottomLine, vTopLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
