/*
 * Holds references to the ten child views of layout_family_crew_list plus its ConstraintLayout
 * root, all resolved once by bind. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in turn and either builds the binding with every view or throws a
 * NullPointerException naming the first id it could not find. The constructor only stores its
 * arguments, and getRoot returns the stored root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutFamilyCrewListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flPkLeader;

  @NonNull
  public final ShapeFrameLayout layoutBottom;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LiveCommonTopTitleNoTrans title;

  @NonNull
  public final ShapeTextView tvExitBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvInviteBtn;

  @NonNull
  public final ShapeTextView tvPkLeader;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Arguments are stored as given, with no null checks. Three parameters share ShapeTextView and
   * two share ShapeFrameLayout, so a swapped argument still compiles but binds the wrong view;
   * bind passes them in field order.
   */
  public LayoutFamilyCrewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flPkLeader, @NonNull ShapeFrameLayout layoutBottom,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recyclerView,
      @NonNull LiveCommonTopTitleNoTrans title, @NonNull ShapeTextView tvExitBtn,
      @NonNull TextView tvHint, @NonNull ShapeTextView tvInviteBtn,
      @NonNull ShapeTextView tvPkLeader, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.flPkLeader = flPkLeader;
    this.layoutBottom = layoutBottom;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvExitBtn = tvExitBtn;
    this.tvHint = tvHint;
    this.tvInviteBtn = tvInviteBtn;
    this.tvPkLeader = tvPkLeader;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyCrewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyCrewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // requires; parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.layout_family_crew_list, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyCrewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below with id still set. For example, if
    // title is absent, id is R.id.title at the break and tv_exit_btn and the later ids are never
    // looked up.
    missingId: {
      id = R.id.fl_pk_leader;
      ShapeFrameLayout flPkLeader = ViewBindings.findChildViewById(rootView, id);
      if (flPkLeader == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShapeFrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // A view of another class under R.id.title throws ClassCastException at this assignment
      // rather than reaching the missing-view path.
      LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_exit_btn;
      ShapeTextView tvExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExitBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_btn;
      ShapeTextView tvInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBtn == null) {
        break missingId;
      }

      id = R.id.tv_pk_leader;
      ShapeTextView tvPkLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLeader == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; rootView must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new LayoutFamilyCrewListBinding((ConstraintLayout) rootView, flPkLeader, layoutBottom,
          pullToRefreshLive, recyclerView, title, tvExitBtn, tvHint, tvInviteBtn, tvPkLeader,
          verticalGuideLine);
    }
    // The resource name turns the integer id into something readable, such as
    // "com.bramevo.international:id/title", for the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id reaches callers as a NullPointerException at bind time, not later when the
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
