/*
 * Binds a LiveFamilyCrewFragment's views from a root view and sends clicks on four of them to the
 * fragment's onViewClick, then undoes both. The constructor looks up each required view by id and
 * stores it in the fragment's fields. It also keeps the four clickable views in its own fields so
 * unbind can detach their listeners later. unbind may run only once after construction; a second
 * call throws.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public class LiveFamilyCrewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  public LiveFamilyCrewFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view after that field is
   * nulled.
   */
  public View inviteButton;

  public View exitButton;

  public View pkLeaderButton;

  public View pkLeaderLayoutView;

  @UiThread
  public LiveFamilyCrewFragment_ViewBinding(final LiveFamilyCrewFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has the wrong type; the description string names the
    // field in that failure message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", CommonTopTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mBottomHintView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mBottomHintView'", TextView.class);
    // Looked up and cast in two steps because the same view is needed both as a typed field and as
    // the plain view given the listener.
    view = Utils.findRequiredView(source, R.id.tv_invite_btn, "field 'mInviteView' and method 'onViewClick'");
    target.mInviteView = Utils.castView(view, R.id.tv_invite_btn, "field 'mInviteView'", TextView.class);
    inviteButton = view;
    // The debouncing listener drops rapid repeated clicks. All four listeners call the same
    // onViewClick, which must tell them apart by the source view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_btn, "field 'mExitView' and method 'onViewClick'");
    target.mExitView = Utils.castView(view, R.id.tv_exit_btn, "field 'mExitView'", ShapeTextView.class);
    exitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pk_leader, "field 'mPkLeaderView' and method 'onViewClick'");
    target.mPkLeaderView = Utils.castView(view, R.id.tv_pk_leader, "field 'mPkLeaderView'", ShapeTextView.class);
    pkLeaderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClick(source);
      }
    });
    // The enclosing layout is clickable too, so clicks on both tv_pk_leader and fl_pk_leader reach
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.fl_pk_leader, "field 'mPkLeaderLayout' and method 'onViewClick'");
    target.mPkLeaderLayout = Utils.castView(view, R.id.fl_pk_leader, "field 'mPkLeaderLayout'", ShapeFrameLayout.class);
    pkLeaderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClick(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are released, so a second unbind hits the guard and
    // throws instead of nulling twice.
    LiveFamilyCrewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.recyclerView = null;
    target.mBottomHintView = null;
    target.mInviteView = null;
    target.mExitView = null;
    target.mPkLeaderView = null;
    target.mPkLeaderLayout = null;

    // Listeners are removed through the kept views because the fragment's fields were nulled just
    // above.
    inviteButton.setOnClickListener(null);
    inviteButton = null;
    exitButton.setOnClickListener(null);
    exitButton = null;
    pkLeaderButton.setOnClickListener(null);
    pkLeaderButton = null;
    pkLeaderLayoutView.setOnClickListener(null);
    pkLeaderLayoutView = null;
  }
}
