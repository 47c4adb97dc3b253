/*
 * Binds AudioCreateRoomFragment's background, close button, language and tag lists, switch panel,
 * keyboard-listening layout, search bar, tips text and bottom bar into its fields. It also routes
 * clicks on the background, close and done views to onViewClicked. unbind nulls those fields,
 * detaches the three listeners and throws if it is called twice.
 */
package com.bramevo.international.ui.voice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.SearchView;

public class AudioCreateRoomFragment_ViewBinding implements Unbinder {
  public AudioCreateRoomFragment target;

  /**
   * These references are kept apart from the target's fields because the done view has no field
   * and unbind nulls the fields before it removes the listeners.
   */
  public View vBgView;

  public View ivCloseView;

  public View tvDoneView;

  @UiThread
  public AudioCreateRoomFragment_ViewBinding(final AudioCreateRoomFragment target, View source) {
    this.target = target;

    View view;
    // The background is both a field and a click target; it is stored as a plain View, so no cast
    // is needed.
    view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
    target.vBg = view;
    vBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup fails at once with an exception naming the field if the id is missing from the
    // layout or the view is not of the requested class.
    target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.switchPanel = Utils.findRequiredViewAsType(source, R.id.switch_panel, "field 'switchPanel'", SwitchPanelRelativeLayout.class);
    target.keyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardRelativeLayout'", KeyboardListenLinearLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.sllBottom = Utils.findRequiredViewAsType(source, R.id.sll_bottom, "field 'sllBottom'", ShapeLinearLayout.class);
    // The done view is bound only for clicks and gets no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCreateRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, because the listener references below are
    // nulled by the first call.
    this.target = null;

    target.vBg = null;
    target.ivClose = null;
    target.rvLanguage = null;
    target.rvTags = null;
    target.switchPanel = null;
    target.keyboardRelativeLayout = null;
    target.searchBar = null;
    target.tvTips = null;
    target.sllBottom = null;

    // Listeners are removed through this class's own references, since the matching target fields
    // were already set to null above.
    vBgView.setOnClickListener(null);
    vBgView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
