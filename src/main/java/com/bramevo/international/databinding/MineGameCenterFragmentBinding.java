/*
 * Binds a LinearLayout-rooted layout to four child views: an RtlImageView, a SmartRefreshLayout, a
 * RecyclerView and a TextView. inflate builds the hierarchy and passes it to bind. bind finds each
 * id in turn and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * returns an instance holding all four views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineGameCenterFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlImageView imBack;

  @NonNull
  public final SmartRefreshLayout pullToRefreshView;

  /**
   * Bound as its own field. bind does not check whether it sits inside pullToRefreshView; it only
   * requires that the id exist under the root.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  public MineGameCenterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RtlImageView imBack, @NonNull SmartRefreshLayout pullToRefreshView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.pullToRefreshView = pullToRefreshView;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGameCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGameCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, while the parent, if given, still shapes
    // its layout params; attaching happens only through addView.
    View root = inflater.inflate(R.layout.mine_game_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGameCenterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the most recent search, so after a break it names the view that is
    // missing.
    missingId: {
      id = R.id.im_back;
      RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_view;
      SmartRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new MineGameCenterFragmentBinding((LinearLayout) rootView, imBack, pullToRefreshView,
          recycleView, tvTitle);
    }
    // Turns the id into its resource name, so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
