/*
 * Binds FeedMainFragment's view fields to views found by id under a source root: the
 * keyboard-aware container, emoji button and panel, input field, send button, compose button,
 * refresh layout and list, and the shimmer skeleton. Three views, the emoji, compose and send
 * buttons, each forward taps to the fragment's onViewClick through their own debouncing listener.
 * Every lookup is required, so a missing id or wrong view type fails in the constructor. unbind
 * runs once and clears fields and listeners.
 */
package com.bramevo.international.ui.feed.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedMainFragment_ViewBinding implements Unbinder {
  public FeedMainFragment target;

  /**
   * Each of these three fields keeps a clickable view beside the fragment's own field, so unbind
   * can detach its listener after the fragment fields are nulled.
   */
  public View viewExpressionBtn;

  public View viewGoSendFeed;

  public View viewSendBtn;

  @UiThread
  public FeedMainFragment_ViewBinding(final FeedMainFragment target, View source) {
    this.target = target;

    View view;
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardLayout'", KeyboardListenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.expression_btn, "field 'emotionBtn' and method 'onViewClick'");
    target.emotionBtn = Utils.castView(view, R.id.expression_btn, "field 'emotionBtn'", ImageView.class);
    viewExpressionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The input is bound as a plain EditText here, unlike the details screen, which uses an
    // emoji-aware subclass; code using editView can rely only on EditText members.
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view_public, "field 'editView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_go_send_feed, "field 'ivGoSendFeed' and method 'onViewClick'");
    // castView checks the found view against ShapeTextView and throws with the field name if it is
    // another type.
    target.ivGoSendFeed = Utils.castView(view, R.id.iv_go_send_feed, "field 'ivGoSendFeed'", ShapeTextView.class);
    viewGoSendFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.bottomEditView = Utils.findRequiredViewAsType(source, R.id.bottom_edit_view, "field 'bottomEditView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    target.emoticon_layout = Utils.findRequiredViewAsType(source, R.id.emoticon_layout, "field 'emoticon_layout'", EmojiKeyboardView.class);
    target.switchPanel = Utils.findRequiredViewAsType(source, R.id.switch_panel, "field 'switchPanel'", SwitchPanelRelativeLayout.class);
    target.mRootSkeletonView = Utils.findRequiredViewAsType(source, R.id.skeleton_root, "field 'mRootSkeletonView'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedMainFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardLayout = null;
    target.emotionBtn = null;
    target.editView = null;
    target.ivGoSendFeed = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.bottomEditView = null;
    target.sendBtn = null;
    target.keyboardView = null;
    target.emoticon_layout = null;
    target.switchPanel = null;
    target.mRootSkeletonView = null;

    // Listeners are detached after the fragment fields are cleared, which works because these
    // views are reached through the binding's own fields, not the fragment's.
    viewExpressionBtn.setOnClickListener(null);
    viewExpressionBtn = null;
    viewGoSendFeed.setOnClickListener(null);
    viewGoSendFeed = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
