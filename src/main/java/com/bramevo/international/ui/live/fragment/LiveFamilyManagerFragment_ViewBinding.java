/*
 * Wires the views of the family management screen into a LiveFamilyManagerFragment and later tears
 * that wiring down. The constructor looks up each view by id in the given root view, stores typed
 * references in the fragment's fields, and attaches a click listener to seven of them that
 * forwards every click to the fragment's single onViewClick with the clicked view. Each clickable
 * view is also kept in a field of this class, so unbind can detach its listener. The constructor
 * must run on the UI thread before the fragment uses any bound field, and unbind may run only once
 * after it.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.live.bizview.FamilyVoteProgressView;

public class LiveFamilyManagerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public LiveFamilyManagerFragment target;

  /**
   * These seven fields exist only so unbind can remove listeners. The first four views are also
   * typed fields on the fragment, while tv_member, tv_violation and tv_record are held nowhere
   * else.
   */
  public View endBtnView;

  public View disBandView;

  public View startBtnView;

  public View pickView;

  public View memberView;

  public View violationView;

  public View recordView;

  @UiThread
  public LiveFamilyManagerFragment_ViewBinding(final LiveFamilyManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, and the message names the field, so a layout change shows up at bind time rather than
    // as a later null.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", CommonTopTitleBar.class);
    target.mNoticeCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mNoticeCountView'", TextView.class);
    target.mRecord1View = Utils.findRequiredViewAsType(source, R.id.tv_record_1, "field 'mRecord1View'", TextView.class);
    target.mRecord2View = Utils.findRequiredViewAsType(source, R.id.tv_record_2, "field 'mRecord2View'", TextView.class);
    target.mRecord3View = Utils.findRequiredViewAsType(source, R.id.tv_record_3, "field 'mRecord3View'", TextView.class);
    target.mRecordPoint1View = Utils.findRequiredViewAsType(source, R.id.point_record_1, "field 'mRecordPoint1View'", ShapeFrameLayout.class);
    target.mRecordPoint2View = Utils.findRequiredViewAsType(source, R.id.point_record_2, "field 'mRecordPoint2View'", ShapeFrameLayout.class);
    target.mRecordPoint3View = Utils.findRequiredViewAsType(source, R.id.point_record_3, "field 'mRecordPoint3View'", ShapeFrameLayout.class);
    // A view that is both a field and a click target is found once untyped, cast for the fragment
    // field, then kept as the raw view for its listener.
    view = Utils.findRequiredView(source, R.id.fl_end_btn, "field 'mEndBtnLayout' and method 'onViewClick'");
    target.mEndBtnLayout = Utils.castView(view, R.id.fl_end_btn, "field 'mEndBtnLayout'", ShapeFrameLayout.class);
    endBtnView = view;
    // The debouncing listener drops further clicks until a task it posts to the main thread has
    // run, so a fast double tap on end or disband reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disband, "field 'mDisBandView' and method 'onViewClick'");
    target.mDisBandView = Utils.castView(view, R.id.tv_disband, "field 'mDisBandView'", ShapeTextView.class);
    disBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_start_btn, "field 'mStartBtnLayout' and method 'onViewClick'");
    target.mStartBtnLayout = Utils.castView(view, R.id.fl_start_btn, "field 'mStartBtnLayout'", ShapeFrameLayout.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick, "field 'mPickView' and method 'onViewClick'");
    target.mPickView = Utils.castView(view, R.id.tv_pick, "field 'mPickView'", ShapeTextView.class);
    pickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mManagementPicktipView = Utils.findRequiredViewAsType(source, R.id.tv_management_picktip, "field 'mManagementPicktipView'", TextView.class);
    target.mVoteGroup = Utils.findRequiredViewAsType(source, R.id.group_vote, "field 'mVoteGroup'", Group.class);
    target.mVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'mVoteTitle'", TextView.class);
    target.mProgressStartView = Utils.findRequiredViewAsType(source, R.id.tv_progress_start, "field 'mProgressStartView'", TextView.class);
    target.mProgressEndView = Utils.findRequiredViewAsType(source, R.id.tv_progress_end, "field 'mProgressEndView'", TextView.class);
    target.mVoteProgress = Utils.findRequiredViewAsType(source, R.id.vote_progress, "field 'mVoteProgress'", FamilyVoteProgressView.class);
    // These three views are click targets only, which is why the lookup description names just the
    // method and no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_member, "method 'onViewClick'");
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_violation, "method 'onViewClick'");
    violationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a repeated call hits the
    // exception instead of clearing twice.
    LiveFamilyManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mNoticeCountView = null;
    target.mRecord1View = null;
    target.mRecord2View = null;
    target.mRecord3View = null;
    target.mRecordPoint1View = null;
    target.mRecordPoint2View = null;
    target.mRecordPoint3View = null;
    target.mEndBtnLayout = null;
    target.mDisBandView = null;
    target.mStartBtnLayout = null;
    target.mPickView = null;
    target.mManagementPicktipView = null;
    target.mVoteGroup = null;
    target.mVoteTitle = null;
    target.mProgressStartView = null;
    target.mProgressEndView = null;
    target.mVoteProgress = null;

    // Removing each listener releases the anonymous listener objects, every one of which captures
    // the fragment.
    endBtnView.setOnClickListener(null);
    endBtnView = null;
    disBandView.setOnClickListener(null);
    disBandView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    violationView.setOnClickListener(null);
    violationView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
