/*
 * Connects the member management fragment to its layout. The back image becomes both the mLeftView
 * field and a debounced click target forwarding to onViewClick, while the pager and tab bar are
 * bound as plain fields. unbind clears the three fields and the listener, and throws if called a
 * second time.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public class LiveFamilyMemberManagerlFragment_ViewBinding implements Unbinder {
  public LiveFamilyMemberManagerlFragment target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  public View leftView;

  @UiThread
  public LiveFamilyMemberManagerlFragment_ViewBinding(
      final LiveFamilyMemberManagerlFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ctt_left_img, "field 'mLeftView' and method 'onViewClick'");
    target.mLeftView = Utils.castView(view, R.id.ctt_left_img, "field 'mLeftView'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_live_new_viewpager, "field 'mViewPager'", RtlViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabLayout'", PageSlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFamilyMemberManagerlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind call fail at the check above.
    this.target = null;

    target.mLeftView = null;
    target.mViewPager = null;
    target.tabLayout = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
