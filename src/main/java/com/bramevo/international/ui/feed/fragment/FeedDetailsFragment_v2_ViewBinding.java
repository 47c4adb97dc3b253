/*
 * Binds FeedDetailsFragment_v2's view fields to views found by id under a source root: the title
 * bar, refresh layout, comment list, like and avatar rows, the comment input bar with its emoji
 * panel, and the loading progress bar. Only the emoji and send buttons get click handlers, and
 * both forward to the fragment's onViewClicked. Construction must follow layout inflation because
 * every lookup is required. unbind may run once, after which the fragment's bound fields are null
 * and the two listeners are detached.
 */
package com.bramevo.international.ui.feed.fragment;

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

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.customview.flowLayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedDetailsFragment_v2_ViewBinding implements Unbinder {
  public FeedDetailsFragment_v2 target;

  /**
   * These two fields hold the clickable views apart from the fragment, so unbind can still reach
   * them after the fragment's fields are cleared.
   */
  public View viewExpressionBtn;

  public View viewSendBtn;

  @UiThread
  public FeedDetailsFragment_v2_ViewBinding(final FeedDetailsFragment_v2 target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up, cast into the fragment field, kept in
    // the matching binding field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type, so a layout change without matching ids fails here
    // rather than later.
    target.titleNoTrans = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleNoTrans'", CommonTopTitleNoTrans.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refrashlayout_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mContentAttentionLayout = Utils.findRequiredViewAsType(source, R.id.mcontent_attention_layout, "field 'mContentAttentionLayout'", LinearLayout.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", TextView.class);
    // Plain View lookups like this one skip the type check, since the field needs no subclass.
    target.v_top_line = Utils.findRequiredView(source, R.id.v_top_line, "field 'v_top_line'");
    target.llAvatarBar = Utils.findRequiredViewAsType(source, R.id.ll_avatar_bar, "field 'llAvatarBar'", LinearLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_avatar_bar, "field 'mFlowLayout'", TagFlowLayout.class);
    target.tvLikedCountRight = Utils.findRequiredViewAsType(source, R.id.tv_liked_count_right, "field 'tvLikedCountRight'", TextView.class);
    target.v_bottom_line = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'v_bottom_line'");
    target.tvInputTopLine = Utils.findRequiredViewAsType(source, R.id.tv_input_top_line, "field 'tvInputTopLine'", TextView.class);
    target.inputLayoutUp = Utils.findRequiredViewAsType(source, R.id.input_layout_up, "field 'inputLayoutUp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.expression_btn, "field 'emotionBtn' and method 'onViewClicked'");
    target.emotionBtn = Utils.castView(view, R.id.expression_btn, "field 'emotionBtn'", ImageView.class);
    viewExpressionBtn = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so one
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view_public, "field 'editView'", EmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchPanel = Utils.findRequiredViewAsType(source, R.id.switch_panel, "field 'switchPanel'", SwitchPanelRelativeLayout.class);
    target.emoticonLayout = Utils.findRequiredViewAsType(source, R.id.emoticon_layout, "field 'emoticonLayout'", EmojiKeyboardView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardLayout'", KeyboardListenLinearLayout.class);
    target.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.mVisitInvisibleProgressView = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mVisitInvisibleProgressView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind hits the
    // exception instead of clearing the fields again.
    FeedDetailsFragment_v2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNoTrans = null;
    target.mSmartRefreshLayout = null;
    target.mRvCommentList = null;
    target.mContentAttentionLayout = null;
    target.mTimeView = null;
    target.v_top_line = null;
    target.llAvatarBar = null;
    target.mFlowLayout = null;
    target.tvLikedCountRight = null;
    target.v_bottom_line = null;
    target.tvInputTopLine = null;
    target.inputLayoutUp = null;
    target.emotionBtn = null;
    target.editView = null;
    target.sendBtn = null;
    target.switchPanel = null;
    target.emoticonLayout = null;
    target.keyboardLayout = null;
    target.keyboardView = null;
    target.nestedScrollview = null;
    target.mVisitInvisibleProgressView = null;

    // Removing the listeners drops the references the anonymous listeners hold to the captured
    // target fragment.
    viewExpressionBtn.setOnClickListener(null);
    viewExpressionBtn = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
