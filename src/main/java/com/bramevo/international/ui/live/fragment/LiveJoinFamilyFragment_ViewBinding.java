/*
 * Wires a join-family fragment to its layout. The constructor fills the fragment's view fields
 * from the source view and attaches click listeners, and unbind later clears both. The four
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once, and only after the constructor has finished.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds the join-family page's views (its @BindView fields) and sends clicks on the apply button,
 * the agreement link and the leader's avatar and name to onViewClick, debounced.
 */
public class LiveJoinFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public LiveJoinFamilyFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  public View tvcommitView;
  public View tvagreementView;
  public View ivleaderavatarView;
  public View tvleadernameView;

  @UiThread
  public LiveJoinFamilyFragment_ViewBinding(final LiveJoinFamilyFragment target, View source) {
    this.target = target;
    View view;
    target.mAgreementView = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mAgreementView'", TextView.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarView'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.mCommitHitView = Utils.findRequiredViewAsType(source, R.id.tv_commit_hint, "field 'mCommitHitView'", TextView.class);
    target.mCommitView = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mCommitView'", ShapeTextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    target.mJoinGroup = Utils.findRequiredViewAsType(source, R.id.join_group, "field 'mJoinGroup'", Group.class);
    target.mLeaderAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_leader_avatar, "field 'mLeaderAvatarView'", ImageView.class);
    target.mLeaderLevelView = Utils.findRequiredViewAsType(source, R.id.tv_leader_level, "field 'mLeaderLevelView'", TextView.class);
    target.mLeaderNameView = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'mLeaderNameView'", TextView.class);
    target.mLeaderView = Utils.findRequiredViewAsType(source, R.id.iv_leader, "field 'mLeaderView'", ImageView.class);
    target.mLevelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelView'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mLoadingLayout'", FrameLayout.class);
    target.mManifestoTitleView = Utils.findRequiredViewAsType(source, R.id.tv_manifesto_title, "field 'mManifestoTitleView'", TextView.class);
    target.mManifestoView = Utils.findRequiredViewAsType(source, R.id.tv_manifesto, "field 'mManifestoView'", TextView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mPowerAllView = Utils.findRequiredViewAsType(source, R.id.tv_power_all, "field 'mPowerAllView'", TextView.class);
    target.mPowerMonthView = Utils.findRequiredViewAsType(source, R.id.tv_power_month, "field 'mPowerMonthView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", CommonTopTitleBar.class);
    // The commit and agreement views are found a second time here, as plain views for click
    // handling. They are the same views already bound to mCommitView and mAgreementView.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    tvcommitView = view;
    // The debouncing listener drops a click made while an earlier debounced click is still being
    // handled. All four listeners call the same onViewClick, so that method has to tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClick'");
    tvagreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_leader_avatar, "method 'onViewClick'");
    ivleaderavatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leader_name, "method 'onViewClick'");
    tvleadernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through. A second call throws because target has
   * already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveJoinFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding on
    // to it.
    target.mAgreementView = null;
    target.mAvatarView = null;
    target.mCheckBox = null;
    target.mCommitHitView = null;
    target.mCommitView = null;
    target.mCountView = null;
    target.mJoinGroup = null;
    target.mLeaderAvatarView = null;
    target.mLeaderLevelView = null;
    target.mLeaderNameView = null;
    target.mLeaderView = null;
    target.mLevelView = null;
    target.mLoadingLayout = null;
    target.mManifestoTitleView = null;
    target.mManifestoView = null;
    target.mNameView = null;
    target.mPowerAllView = null;
    target.mPowerMonthView = null;
    target.mTitleView = null;

    // Detaching the listeners stops these views from calling onViewClick on a fragment that has
    // been unbound.
    tvcommitView.setOnClickListener(null);
    tvcommitView = null;
    tvagreementView.setOnClickListener(null);
    tvagreementView = null;
    ivleaderavatarView.setOnClickListener(null);
    ivleaderavatarView = null;
    tvleadernameView.setOnClickListener(null);
    tvleadernameView = null;
  }
}
