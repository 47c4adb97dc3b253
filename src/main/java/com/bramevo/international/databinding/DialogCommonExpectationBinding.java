/*
 * Holds typed references to the children of R.layout.dialog_common_expectation. Three of these
 * children are FlowLayout containers, each paired with a TextView. Either inflate overload builds
 * the tree from that layout and passes the root to bind. bind looks up ten required children one
 * by one and, only when every lookup succeeds, passes them with the root to the constructor. A
 * missing child ends bind with an exception carrying that child's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.gift.view.ChatGiftBottomBtnView;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.dialog_common_expectation; every field is non-null once bind returns.
 */
public final class DialogCommonExpectationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from the view given to bind, cast to LinearLayout, so any other
   * root class throws ClassCastException at the constructor call.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatGiftBottomBtnView bottomView;

  /**
   * One of three FlowLayout fields, each found by its own id. A view under that id of another
   * class makes the lookup assignment throw ClassCastException rather than count as missing.
   */
  @NonNull
  public final FlowLayout hisTribesContainer;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final FlowLayout lookForContainer;

  @NonNull
  public final FlowLayout meetAtContainer;

  /**
   * Typed as View, so this lookup succeeds whatever class the out_close view has.
   */
  @NonNull
  public final View outClose;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final TextView tvHisTribesTips;

  @NonNull
  public final TextView tvLookForTips;

  @NonNull
  public final TextView tvMeetAtTips;

  /**
   * No checks run here; the non-null guarantee of the fields comes from bind, so code calling this
   * constructor directly must keep it.
   */
  public DialogCommonExpectationBinding(@NonNull LinearLayout rootView,
      @NonNull ChatGiftBottomBtnView bottomView,
      @NonNull FlowLayout hisTribesContainer,
      @NonNull FrameLayout llRoot,
      @NonNull FlowLayout lookForContainer,
      @NonNull FlowLayout meetAtContainer,
      @NonNull View outClose,
      @NonNull CommonDialogTitleView titleView,
      @NonNull TextView tvHisTribesTips,
      @NonNull TextView tvLookForTips,
      @NonNull TextView tvMeetAtTips) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.hisTribesContainer = hisTribesContainer;
    this.llRoot = llRoot;
    this.lookForContainer = lookForContainer;
    this.meetAtContainer = meetAtContainer;
    this.outClose = outClose;
    this.titleView = titleView;
    this.tvHisTribesTips = tvHisTribesTips;
    this.tvLookForTips = tvLookForTips;
    this.tvMeetAtTips = tvMeetAtTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static DialogCommonExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets the inflater derive layout params for the root, while attaching is
   * left to addView. attachToParent true requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogCommonExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: bottom_view, his_tribes_container, ll_root, look_for_container,
   * meet_at_container, out_close, title_view, then the three tips views. If look_for_container and
   * meet_at_container are both absent, the exception names look_for_container, since it is checked
   * first.
   */
  @NonNull
  public static DialogCommonExpectationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ChatGiftBottomBtnView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.his_tribes_container;
      FlowLayout hisTribesContainer = ViewBindings.findChildViewById(rootView, id);
      if (hisTribesContainer == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.look_for_container;
      FlowLayout lookForContainer = ViewBindings.findChildViewById(rootView, id);
      if (lookForContainer == null) {
        break missingId;
      }

      id = R.id.meet_at_container;
      FlowLayout meetAtContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetAtContainer == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_his_tribes_tips;
      TextView tvHisTribesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTribesTips == null) {
        break missingId;
      }

      id = R.id.tv_look_for_tips;
      TextView tvLookForTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForTips == null) {
        break missingId;
      }

      id = R.id.tv_meet_at_tips;
      TextView tvMeetAtTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAtTips == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new DialogCommonExpectationBinding((LinearLayout) rootView, bottomView, hisTribesContainer, llRoot, lookForContainer, meetAtContainer, outClose, titleView, tvHisTribesTips, tvLookForTips, tvMeetAtTips);
    }
    // id still holds the value set just before the failed lookup. Its full resource name becomes
    // the tail of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
