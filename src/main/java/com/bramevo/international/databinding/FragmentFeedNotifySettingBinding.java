/*
 * Binds the fragment_feed_notify_setting layout, a LinearLayout root with five required children:
 * a TextView, two ShapeLinearLayouts, an RtlToggleButton and a CommonTopTitleBar. The inflate
 * overloads inflate the layout detached, attach it on request, and pass the root to bind. bind
 * resolves the children in a fixed order and builds the binding only once all five are found. The
 * first missing child stops the search and causes a NullPointerException naming that child's
 * resource id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFeedNotifySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView notifyNewRangeFeed;

  @NonNull
  public final ShapeLinearLayout notifyNewRootFeed;

  @NonNull
  public final ShapeLinearLayout notifyNewSysRoot;

  @NonNull
  public final RtlToggleButton notifyNewTbFeedFollow;

  @NonNull
  public final CommonTopTitleBar remindV1Title;

  public FragmentFeedNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifyNewRangeFeed, @NonNull ShapeLinearLayout notifyNewRootFeed,
      @NonNull ShapeLinearLayout notifyNewSysRoot, @NonNull RtlToggleButton notifyNewTbFeedFollow,
      @NonNull CommonTopTitleBar remindV1Title) {
    this.rootView = rootView;
    this.notifyNewRangeFeed = notifyNewRangeFeed;
    this.notifyNewRootFeed = notifyNewRootFeed;
    this.notifyNewSysRoot = notifyNewSysRoot;
    this.notifyNewTbFeedFollow = notifyNewTbFeedFollow;
    this.remindV1Title = remindV1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that bind is handed the layout's own root; a non-null parent
    // still supplies the layout parameters for that root. A true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.fragment_feed_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedNotifySettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Five lookups run in declaration order, and each one sets id first. A break therefore jumps
    // to the error path with id naming the first absent view, for example notify_new_sys_root when
    // only that view and remind_v1_title are missing.
    missingId: {
      id = R.id.notify_new_range_feed;
      TextView notifyNewRangeFeed = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRangeFeed == null) {
        break missingId;
      }

      id = R.id.notify_new_root_feed;
      ShapeLinearLayout notifyNewRootFeed = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRootFeed == null) {
        break missingId;
      }

      id = R.id.notify_new_sys_root;
      ShapeLinearLayout notifyNewSysRoot = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewSysRoot == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_feed_follow;
      RtlToggleButton notifyNewTbFeedFollow = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbFeedFollow == null) {
        break missingId;
      }

      id = R.id.remind_v1_title;
      CommonTopTitleBar remindV1Title = ViewBindings.findChildViewById(rootView, id);
      if (remindV1Title == null) {
        break missingId;
      }

      // All five children were found; the root still has to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentFeedNotifySettingBinding((LinearLayout) rootView, notifyNewRangeFeed,
          notifyNewRootFeed, notifyNewSysRoot, notifyNewTbFeedFollow, remindV1Title);
    }
    // The numeric id is resolved to its resource name for the message; only one missing view is
    // ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
