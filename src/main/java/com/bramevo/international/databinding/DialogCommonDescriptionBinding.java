/*
 * Gives typed access to the views of dialog_common_description, whose root is a
 * KeyboardListenLinearLayout. inflate makes the view tree and calls bind. bind checks nine
 * required children by id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.gift.view.ChatGiftBottomBtnView;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.dialog_common_description; every field is non-null once bind returns.
 */
public final class DialogCommonDescriptionBinding implements ViewBinding {
  @NonNull
  public final KeyboardListenLinearLayout rootView;

  @NonNull
  public final ChatGiftBottomBtnView bottomView;

  @NonNull
  public final RtlEditText editViewPublic;

  @NonNull
  public final LinearLayout llEtEnd;

  @NonNull
  public final FrameLayout llRoot;

  /**
   * Declared as a plain View, so callers get no narrower type for it.
   */
  @NonNull
  public final View outClose;

  @NonNull
  public final SwitchPanelRelativeLayout switchPanel;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Fields are filled straight from the arguments; unlike bind, nothing here checks them.
   */
  public DialogCommonDescriptionBinding(@NonNull KeyboardListenLinearLayout rootView,
      @NonNull ChatGiftBottomBtnView bottomView,
      @NonNull RtlEditText editViewPublic,
      @NonNull LinearLayout llEtEnd,
      @NonNull FrameLayout llRoot,
      @NonNull View outClose,
      @NonNull SwitchPanelRelativeLayout switchPanel,
      @NonNull CommonDialogTitleView titleView,
      @NonNull TextView tvTips,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.editViewPublic = editViewPublic;
    this.llEtEnd = llEtEnd;
    this.llRoot = llRoot;
    this.outClose = outClose;
    this.switchPanel = switchPanel;
    this.titleView = titleView;
    this.tvTips = tvTips;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Typed as KeyboardListenLinearLayout, the root view type this layout inflates to.
   */
  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies layout params while the inflater returns the
    // root itself. The root joins the parent below only on request, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_common_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block, with id naming the view that is missing.
    missingId: {
      id = R.id.bottom_view;
      // Each lookup searches below the root. A view of another type under the id ends in a
      // ClassCastException at this assignment, not in the missing-view error.
      ChatGiftBottomBtnView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      RtlEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.ll_et_end;
      LinearLayout llEtEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEtEnd == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.out_close;
      View outClose = ViewBindings.findChildViewById(rootView, id);
      if (outClose == null) {
        break missingId;
      }

      id = R.id.switch_panel;
      SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
      if (switchPanel == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // All nine children were found; casting the root fails if the layout's root is some other
      // view type.
      return new DialogCommonDescriptionBinding((KeyboardListenLinearLayout) rootView, bottomView, editViewPublic, llEtEnd, llRoot, outClose, switchPanel, titleView, tvTips, tvWordCount);
    }
    // Resolves the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
