/*
 * Binds a LivePkFamilyDialog to its inflated layout. The constructor looks up each required view
 * in source, casts it where a type is given and stores it in the dialog's fields. Three views,
 * root_notify, im_close and rl_root, get debounced click listeners that forward to the dialog's
 * onViewClick, and this class keeps those three in its own fields. unbind reverses this: it clears
 * the dialog's view fields, removes the three listeners and drops its own references, and it may
 * run only once.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class LivePkFamilyDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  public LivePkFamilyDialog target;

  /**
   * Kept so unbind can remove the click listener; the dialog also holds this view as root_notify.
   */
  public View rootNotifyView;

  /**
   * im_close has no field on the dialog, so this reference is what lets unbind clear its listener.
   */
  public View closeView;

  public View rlRootView;

  /**
   * Must run on the UI thread, after the layout holding every listed id has been inflated into
   * source.
   */
  @UiThread
  public LivePkFamilyDialog_ViewBinding(LivePkFamilyDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source; the AsType form also throws
    // if the view has another class. The quoted text names the field or method in that error.
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
    target.pg_svg = Utils.findRequiredViewAsType(source, R.id.pg_svg, "field 'pg_svg'", LiveSvgImageView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.ll_top_show = Utils.findRequiredView(source, R.id.ll_top_show, "field 'll_top_show'");
    // root_notify is both stored on the dialog and made clickable, which is why its description
    // names a field and a method.
    view = Utils.findRequiredView(source, R.id.root_notify, "field 'root_notify' and method 'onViewClick'");
    target.root_notify = view;
    rootNotifyView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled, so one quick double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onViewClick, which has to tell them apart by the
        // view it is given.
        target.onViewClick(p0);
      }
    });
    target.im_notify_icon = Utils.findRequiredView(source, R.id.im_notify_icon, "field 'im_notify_icon'");
    target.tv_notify_text = Utils.findRequiredViewAsType(source, R.id.tv_notify_text, "field 'tv_notify_text'", TextView.class);
    target.ll_tv_top = Utils.findRequiredViewAsType(source, R.id.ll_tv_top, "field 'll_tv_top'", LinearLayout.class);
    target.svg_vs = Utils.findRequiredViewAsType(source, R.id.svg_vs, "field 'svg_vs'", SVGAImageView.class);
    target.im_vs = Utils.findRequiredView(source, R.id.im_vs, "field 'im_vs'");
    target.svg_win = Utils.findRequiredViewAsType(source, R.id.svg_win, "field 'svg_win'", SVGAImageView.class);
    target.im_win = Utils.findRequiredViewAsType(source, R.id.im_win, "field 'im_win'", ImageView.class);
    target.vs_root = Utils.findRequiredView(source, R.id.vs_root, "field 'vs_root'");
    target.im_vs_header_left = Utils.findRequiredViewAsType(source, R.id.im_vs_header_left, "field 'im_vs_header_left'", ImageView.class);
    target.im_vs_header_right = Utils.findRequiredViewAsType(source, R.id.im_vs_header_right, "field 'im_vs_header_right'", ImageView.class);
    target.vs_name_left = Utils.findRequiredViewAsType(source, R.id.vs_name_left, "field 'vs_name_left'", TextView.class);
    target.vs_name_right = Utils.findRequiredViewAsType(source, R.id.vs_name_right, "field 'vs_name_right'", TextView.class);
    target.vs_num_left = Utils.findRequiredViewAsType(source, R.id.vs_num_left, "field 'vs_num_left'", TextView.class);
    target.vs_num_right = Utils.findRequiredViewAsType(source, R.id.vs_num_right, "field 'vs_num_right'", TextView.class);
    target.vs_top_name_left = Utils.findRequiredViewAsType(source, R.id.vs_top_name_left, "field 'vs_top_name_left'", TextView.class);
    target.vs_top_name_right = Utils.findRequiredViewAsType(source, R.id.vs_top_name_right, "field 'vs_top_name_right'", TextView.class);
    target.vs_top_num_left = Utils.findRequiredViewAsType(source, R.id.vs_top_num_left, "field 'vs_top_num_left'", TextView.class);
    target.vs_top_num_right = Utils.findRequiredViewAsType(source, R.id.vs_top_num_right, "field 'vs_top_num_right'", TextView.class);
    target.vs_title = Utils.findRequiredViewAsType(source, R.id.vs_title, "field 'vs_title'", TextView.class);
    target.match_root = Utils.findRequiredView(source, R.id.match_root, "field 'match_root'");
    target.match_name_left = Utils.findRequiredViewAsType(source, R.id.match_name_left, "field 'match_name_left'", TextView.class);
    target.match_name_right = Utils.findRequiredViewAsType(source, R.id.match_name_right, "field 'match_name_right'", TextView.class);
    target.match_score_left = Utils.findRequiredViewAsType(source, R.id.match_score_left, "field 'match_score_left'", TextView.class);
    target.match_score_right = Utils.findRequiredViewAsType(source, R.id.match_score_right, "field 'match_score_right'", TextView.class);
    target.match_title = Utils.findRequiredViewAsType(source, R.id.match_title, "field 'match_title'", TextView.class);
    target.match_header_right = Utils.findRequiredViewAsType(source, R.id.match_header_right, "field 'match_header_right'", ImageView.class);
    target.match_header_left = Utils.findRequiredViewAsType(source, R.id.match_header_left, "field 'match_header_left'", ImageView.class);
    target.recycle_root = Utils.findRequiredView(source, R.id.recycle_root, "field 'recycle_root'");
    target.im_title = Utils.findRequiredViewAsType(source, R.id.im_title, "field 'im_title'", ImageView.class);
    target.tv_top_num = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tv_top_num'", TextView.class);
    target.rule_view = Utils.findRequiredView(source, R.id.rule_view, "field 'rule_view'");
    target.tv_time_tips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tv_time_tips'", TextView.class);
    target.ll_bg_view = Utils.findRequiredView(source, R.id.ll_bg_view, "field 'll_bg_view'");
    target.btn_root = Utils.findRequiredView(source, R.id.btn_root, "field 'btn_root'");
    target.im_vs_bg = Utils.findRequiredView(source, R.id.im_vs_bg, "field 'im_vs_bg'");
    // im_close and rl_root are only click targets, so they are kept here rather than on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.im_close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A subclass overriding unbind must call super, so that the fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LivePkFamilyDialog target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling every view field lets the views be collected while the dialog object lives on; the
    // dialog must not touch them after this.
    target.progress_view = null;
    target.pg_svg = null;
    target.recycle_view = null;
    target.scroll_view = null;
    target.ll_top_show = null;
    target.root_notify = null;
    target.im_notify_icon = null;
    target.tv_notify_text = null;
    target.ll_tv_top = null;
    target.svg_vs = null;
    target.im_vs = null;
    target.svg_win = null;
    target.im_win = null;
    target.vs_root = null;
    target.im_vs_header_left = null;
    target.im_vs_header_right = null;
    target.vs_name_left = null;
    target.vs_name_right = null;
    target.vs_num_left = null;
    target.vs_num_right = null;
    target.vs_top_name_left = null;
    target.vs_top_name_right = null;
    target.vs_top_num_left = null;
    target.vs_top_num_right = null;
    target.vs_title = null;
    target.match_root = null;
    target.match_name_left = null;
    target.match_name_right = null;
    target.match_score_left = null;
    target.match_score_right = null;
    target.match_title = null;
    target.match_header_right = null;
    target.match_header_left = null;
    target.recycle_root = null;
    target.im_title = null;
    target.tv_top_num = null;
    target.rule_view = null;
    target.tv_time_tips = null;
    target.ll_bg_view = null;
    target.btn_root = null;
    target.im_vs_bg = null;

    // Removing the listeners stops the views from holding callbacks that reach back into the
    // dialog.
    rootNotifyView.setOnClickListener(null);
    rootNotifyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
