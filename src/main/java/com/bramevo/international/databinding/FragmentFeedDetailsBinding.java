/*
 * Binds fragment_feed_details, whose root is a FeedDetailLayout holding a title bar, a refresh
 * layout around a nested scroll view, a comment RecyclerView, an edit field with a send TextView
 * and counter TextViews, a progress bar and an emoji keyboard view. bind resolves each child by id
 * in a fixed order and turns the included header into its own FragmentFeedDetailsHeaderBinding. It
 * also reuses the root as keyboardRelativeLayout. The holder is built only when every lookup
 * succeeds; the first failure throws with that id's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.ui.feed.bizview.FeedDetailLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFeedDetailsBinding implements ViewBinding {

  /**
   * The root view. bind also stores it as keyboardRelativeLayout, so both fields hold one object.
   */
  @NonNull
  public final FeedDetailLayout rootLayout;

  @NonNull
  public final LinearLayout bottomText;

  @NonNull
  public final RtlEditText editViewPublic;

  @NonNull
  public final EmojiKeyboardView emoticonLayout;

  /**
   * A nested binding rather than a View; its root is the view found under include_feed_header.
   */
  @NonNull
  public final FragmentFeedDetailsHeaderBinding includeFeedHeader;

  @NonNull
  public final ShapeConstraintLayout inputLayoutUp;

  /**
   * Not looked up: bind casts rootView to FeedDetailLayout and passes it both here and as the
   * root.
   */
  @NonNull
  public final FeedDetailLayout keyboardRelativeLayout;

  /**
   * Typed as a plain View, so any view class under keyboard_view satisfies bind.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SmartRefreshLayout refrashlayoutView;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final ShapeRelativeLayout rlText;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final SwitchPanelRelativeLayout switchPanel;

  @NonNull
  public final CommonTopTitleBar titleBar;

  @NonNull
  public final TextView tvInputTopLine;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordCountMax;

  /**
   * The parameter order must match the argument order in bind's final call. All parameters are
   * assigned without checks.
   */
  public FragmentFeedDetailsBinding(@NonNull FeedDetailLayout rootView,
      @NonNull LinearLayout bottomText, @NonNull RtlEditText editViewPublic,
      @NonNull EmojiKeyboardView emoticonLayout,
      @NonNull FragmentFeedDetailsHeaderBinding includeFeedHeader,
      @NonNull ShapeConstraintLayout inputLayoutUp,
      @NonNull FeedDetailLayout keyboardRelativeLayout, @NonNull View keyboardView,
      @NonNull ProgressBar loadingProgress, @NonNull NestedScrollView nestedScrollview,
      @NonNull SmartRefreshLayout refrashlayoutView, @NonNull RelativeLayout rlFunction,
      @NonNull ShapeRelativeLayout rlText, @NonNull RecyclerView rvCommentList,
      @NonNull TextView sendBtn, @NonNull SwitchPanelRelativeLayout switchPanel,
      @NonNull CommonTopTitleBar titleBar, @NonNull TextView tvInputTopLine,
      @NonNull TextView tvWordCount, @NonNull TextView tvWordCountMax) {
    this.rootLayout = rootView;
    this.bottomText = bottomText;
    this.editViewPublic = editViewPublic;
    this.emoticonLayout = emoticonLayout;
    this.includeFeedHeader = includeFeedHeader;
    this.inputLayoutUp = inputLayoutUp;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.keyboardView = keyboardView;
    this.loadingProgress = loadingProgress;
    this.nestedScrollview = nestedScrollview;
    this.refrashlayoutView = refrashlayoutView;
    this.rlFunction = rlFunction;
    this.rlText = rlText;
    this.rvCommentList = rvCommentList;
    this.sendBtn = sendBtn;
    this.switchPanel = switchPanel;
    this.titleBar = titleBar;
    this.tvInputTopLine = tvInputTopLine;
    this.tvWordCount = tvWordCount;
    this.tvWordCountMax = tvWordCountMax;
  }

  @Override
  @NonNull
  public FeedDetailLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not applied, so the
    // caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the FeedDetailLayout root itself. The parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_feed_details, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in this order. If bottom_text is present and edit_view_public is absent, id
      // holds R.id.edit_view_public at the break and the message ends in id/edit_view_public.
      id = R.id.bottom_text;
      LinearLayout bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      RtlEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.emoticon_layout;
      EmojiKeyboardView emoticonLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoticonLayout == null) {
        break missingId;
      }

      id = R.id.include_feed_header;
      // Only the include's root view is checked here, and it is fetched as a plain View.
      View includeFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedHeader == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so it is created even when a
      // later child is missing and bind throws.
      FragmentFeedDetailsHeaderBinding binding_includeFeedHeader = FragmentFeedDetailsHeaderBinding.bind(includeFeedHeader);

      id = R.id.input_layout_up;
      ShapeConstraintLayout inputLayoutUp = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUp == null) {
        break missingId;
      }

      // This casts the root rather than looking up a child, so id is not updated. A root that is
      // not a FeedDetailLayout throws ClassCastException here, after the earlier lookups have
      // passed.
      FeedDetailLayout keyboardRelativeLayout = (FeedDetailLayout) rootView;

      id = R.id.keyboard_view;
      // Declared as View, so no widget-specific type is required for this id.
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.refrashlayout_view;
      SmartRefreshLayout refrashlayoutView = ViewBindings.findChildViewById(rootView, id);
      if (refrashlayoutView == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_text;
      ShapeRelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.switch_panel;
      SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
      if (switchPanel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input_top_line;
      TextView tvInputTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTopLine == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count_max;
      TextView tvWordCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountMax == null) {
        break missingId;
      }

      // keyboardRelativeLayout is passed twice, once as the root and once as its own field, so
      // getRoot and keyboardRelativeLayout return the same view.
      return new FragmentFeedDetailsBinding(keyboardRelativeLayout, bottomText, editViewPublic,
          emoticonLayout, binding_includeFeedHeader, inputLayoutUp,
          keyboardRelativeLayout, keyboardView, loadingProgress, nestedScrollview,
          refrashlayoutView, rlFunction, rlText, rvCommentList, sendBtn, switchPanel, titleBar,
          tvInputTopLine, tvWordCount, tvWordCountMax);
    }
    // id holds the last id assigned before the break; the root cast never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
