/*
 * Binds the header holder's views to the header layout and routes taps on the leader avatar to the
 * holder's clickAvatar. The constructor looks up each required view and fills the holder's fields,
 * and unbind reverses that. unbind may run only once per binding: a second call finds target
 * already null and throws.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveFamilyCrewFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  public LiveFamilyCrewFragment.HeaderViewHolder target;

  /**
   * Kept separately so unbind can still detach the click listener after the holder's fields have
   * been nulled.
   */
  public View leaderAvatarView;

  @UiThread
  public LiveFamilyCrewFragment$HeaderViewHolder_ViewBinding(
      final LiveFamilyCrewFragment.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_family_leader_avatar, "field 'mLeaderImageView' and method 'clickAvatar'");
    target.mLeaderImageView = Utils.castView(view, R.id.iv_family_leader_avatar, "field 'mLeaderImageView'", ImageView.class);
    leaderAvatarView = view;
    // DebouncingOnClickListener lets one tap through at a time, so a burst of taps does not reach
    // clickAvatar once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAvatar(clicked);
      }
    });
    target.mHintView = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'mHintView'", ImageView.class);
    target.mLeaderNameView = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'mLeaderNameView'", TextView.class);
    target.mLeaderLevelView = Utils.findRequiredViewAsType(source, R.id.tv_leader_level, "field 'mLeaderLevelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFamilyCrewFragment.HeaderViewHolder target = this.target;
    // The target is checked and nulled before any field is touched, which turns a repeated unbind
    // into a clear exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeaderImageView = null;
    target.mHintView = null;
    target.mLeaderNameView = null;
    target.mLeaderLevelView = null;

    leaderAvatarView.setOnClickListener(null);
    leaderAvatarView = null;
  }
}
