/*
 * Connects the views of the fragment_live_family_share_chat layout to typed fields. inflate builds
 * the view tree from that layout resource and passes it to bind, which finds recycler_view and
 * refresh_view beneath the root and stores them with the root in a holder whose fields are final.
 * Code that already has an inflated tree can call bind directly. bind requires the root to be a
 * ConstraintLayout and both IDs to be present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFamilyShareChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentLiveFamilyShareChatBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveFamilyShareChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFamilyShareChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is always left to the step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_family_share_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFamilyShareChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a null result breaks out with id
    // naming the missing view. If both views are absent, only recycler_view is reported because it
    // is checked first.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentLiveFamilyShareChatBinding((ConstraintLayout) rootView, recyclerView,
          refreshView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
