/*
 * Holds the views of a dialog layout with a FrameLayout root: a finish button, an icon, a
 * background container and two text views. The inflate overloads load the layout, the one-argument
 * form with no parent, and pass the root to bind. bind resolves the five children in a fixed order
 * and throws at the first one it cannot find, so a returned binding never holds a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveWealthIconLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnFinish;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ShapeRelativeLayout llBgView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTextTips;

  public DialogLiveWealthIconLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnFinish, @NonNull FrameLayout frRoot, @NonNull ImageView imIcon,
      @NonNull ShapeRelativeLayout llBgView, @NonNull TextView tvText1,
      @NonNull TextView tvTextTips) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.frRoot = frRoot;
    this.imIcon = imIcon;
    this.llBgView = llBgView;
    this.tvText1 = tvText1;
    this.tvTextTips = tvTextTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWealthIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWealthIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_wealth_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWealthIconLayoutBinding bind(@NonNull View rootView) {

    int id;
    // Order is btn_finish, im_icon, ll_bg_view, tv_text1, tv_text_tips; if im_icon is absent, id
    // still holds R.id.im_icon at the break and the last three are never searched.
    missingId: {
      id = R.id.btn_finish;
      ShapeTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg_view;
      ShapeRelativeLayout llBgView = ViewBindings.findChildViewById(rootView, id);
      if (llBgView == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_tips;
      TextView tvTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTips == null) {
        break missingId;
      }

      return new DialogLiveWealthIconLayoutBinding((FrameLayout) rootView, btnFinish, frRoot,
          imIcon, llBgView, tvText1, tvTextTips);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
