/*
 * Connects a LiveWishGiftPanelDialog to its layout. The constructor assigns the pager, tab layout,
 * loading, error and count-select views to the dialog's fields. It routes clicks on the error
 * view, both back views, the root and the enter view to the dialog's onViewClick through
 * debouncing listeners. A required view that is missing from the layout makes the lookup throw.
 * unbind may be called once; it nulls the dialog's fields and detaches every listener it set.
 */
package com.bramevo.international.ui.live.live_wish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.gift.Pager2TabLayout;

public class LiveWishGiftPanelDialog_ViewBinding implements Unbinder {
  public LiveWishGiftPanelDialog target;

  /**
   * Copies of the clickable views are kept so that unbind can remove their listeners; error_view
   * is also assigned to the dialog.
   */
  public View error_view;
  public View imBack;
  public View tvBack;
  public View rootView;
  public View enterView;

  @UiThread
  public LiveWishGiftPanelDialog_ViewBinding(final LiveWishGiftPanelDialog target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.gift_tab_view = Utils.findRequiredViewAsType(source, R.id.gift_tab_view, "field 'gift_tab_view'", Pager2TabLayout.class);
    // loading is bound as a plain View, with no type cast.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // error_view is both a dialog field and a click target, so it is stored in two places.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'onViewClick'");
    target.error_view = view;
    error_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recycle_view_count_select = Utils.findRequiredViewAsType(source, R.id.recycle_view_count_select, "field 'recycle_view_count_select'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClick'");
    imBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_root, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClick'");
    enterView = view;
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
    LiveWishGiftPanelDialog target = this.target;
    // target is cleared first, so a second call throws instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.gift_tab_view = null;
    target.loading = null;
    target.error_view = null;
    target.recycle_view_count_select = null;

    // Listeners are removed through this binding's own copies, because the dialog's fields were
    // just nulled.
    error_view.setOnClickListener(null);
    error_view = null;
    imBack.setOnClickListener(null);
    imBack = null;
    tvBack.setOnClickListener(null);
    tvBack = null;
    rootView.setOnClickListener(null);
    rootView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
