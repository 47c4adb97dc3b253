/*
 * Binds the fragment's annotated view fields and its two click targets to the inflated layout,
 * then clears them again in unbind. Each required view is looked up by id and checked for type,
 * and a missing one fails with the quoted field or method name. Both clicks go through a
 * debouncing listener to onViewClick. unbind may run only once and detaches the listeners it set.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.ui.mine.bizview.LiveWealthTab;

public class NewSocialWealthDetailFragment_ViewBinding implements Unbinder {
  private NewSocialWealthDetailFragment target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View backView;

  private View tipsView;

  @UiThread
  public NewSocialWealthDetailFragment_ViewBinding(final NewSocialWealthDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerBar = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'viewPagerBar'", LiveWealthTab.class);
    target.rl_top = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.im_current_bg = Utils.findRequiredViewAsType(source, R.id.im_current_bg, "field 'im_current_bg'", ImageView.class);
    target.fr_root = Utils.findRequiredViewAsType(source, R.id.fr_root, "field 'fr_root'", FrameLayout.class);
    // The "method 'onViewClick'" text only labels the error raised if this view is missing.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClick'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSocialWealthDetailFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerBar = null;
    target.rl_top = null;
    target.scrollView = null;
    target.recycle = null;
    target.im_current_bg = null;
    target.fr_root = null;

    // Detaching the listeners drops their references to the fragment held by the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
