/*
 * Binds the calling header layout of a launched video call to typed view references. inflate
 * builds the tree from R.layout.view_video_launch_calling_header and hands its root to bind, which
 * looks up four required children by id and builds the binding from them. The binding keeps only
 * the views found at bind time, and a missing child stops construction with an exception that
 * names its id.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.i1v1.R;

public final class ViewVideoLaunchCallingHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to RelativeLayout,
   * so a root of another type fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView launchVideoConnectState;

  @NonNull
  public final ImageView launchVideoHeaderView;

  @NonNull
  public final ImageView launchVideoUserClose;

  @NonNull
  public final TextView launchVideoUserName;

  public ViewVideoLaunchCallingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView launchVideoConnectState, @NonNull ImageView launchVideoHeaderView,
      @NonNull ImageView launchVideoUserClose, @NonNull TextView launchVideoUserName) {
    this.rootView = rootView;
    this.launchVideoConnectState = launchVideoConnectState;
    this.launchVideoHeaderView = launchVideoHeaderView;
    this.launchVideoUserClose = launchVideoUserClose;
    this.launchVideoUserName = launchVideoUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLaunchCallingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLaunchCallingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_launch_calling_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLaunchCallingHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first child not found,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.launch_video_connect_state;
      TextView launchVideoConnectState = ViewBindings.findChildViewById(rootView, id);
      if (launchVideoConnectState == null) {
        break missingId;
      }

      id = R.id.launch_video_header_view;
      ImageView launchVideoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (launchVideoHeaderView == null) {
        break missingId;
      }

      id = R.id.launch_video_user_close;
      ImageView launchVideoUserClose = ViewBindings.findChildViewById(rootView, id);
      if (launchVideoUserClose == null) {
        break missingId;
      }

      id = R.id.launch_video_user_name;
      TextView launchVideoUserName = ViewBindings.findChildViewById(rootView, id);
      if (launchVideoUserName == null) {
        break missingId;
      }

      return new ViewVideoLaunchCallingHeaderBinding((RelativeLayout) rootView,
          launchVideoConnectState, launchVideoHeaderView, launchVideoUserClose,
          launchVideoUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
