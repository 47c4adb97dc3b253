/*
 * Turns the dialog_voice_guard_rank_list layout into typed references to its views. Both inflate
 * overloads inflate the layout without letting the inflater attach it, add the root to the parent
 * themselves when asked, then pass the root to bind. bind looks up each required child by id in a
 * fixed order and casts it to its declared type. It returns a binding holding every view, or
 * throws a NullPointerException naming the first id it could not find. The root view is stored
 * twice, as rootFrameLayout and as llRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only by bind or by direct construction, and every field is final, so the
 * references never change after binding.
 */
public final class DialogVoiceGuardRankListBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final ImageView headerMe;

  @NonNull
  public final ImageView imMeBean;

  @NonNull
  public final ImageView imRule;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ShapeConstraintLayout spBottomRoot;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView tvMeBean;

  @NonNull
  public final TextView tvMeBeanTips;

  @NonNull
  public final AppCompatTextView tvMeBottomTips;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Backs getRoot(). bind fills it with the same object as llRoot, so callers can use either one.
   */
  public final FrameLayout rootFrameLayout;

  public DialogVoiceGuardRankListBinding(FrameLayout rootFrameLayout,
      ShapeConstraintLayout cardRoot, ImageView headerMe, ImageView imMeBean, ImageView imRule,
      FrameLayout llRoot, RecyclerView recycleView, SmartRefreshLayout refreshView,
      ShapeConstraintLayout spBottomRoot, ImageView titleBg, TextView tvMeBean,
      TextView tvMeBeanTips, AppCompatTextView tvMeBottomTips, ShapeTextView tvTitle) {
    this.rootFrameLayout = rootFrameLayout;
    this.cardRoot = cardRoot;
    this.headerMe = headerMe;
    this.imMeBean = imMeBean;
    this.imRule = imRule;
    this.llRoot = llRoot;
    this.recycleView = recycleView;
    this.refreshView = refreshView;
    this.spBottomRoot = spBottomRoot;
    this.titleBg = titleBg;
    this.tvMeBean = tvMeBean;
    this.tvMeBeanTips = tvMeBeanTips;
    this.tvMeBottomTips = tvMeBottomTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static DialogVoiceGuardRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build the root's own layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceGuardRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters and
    // attaching stays under this method's control. A caller that passes true must also pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_voice_guard_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child id fails only after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogVoiceGuardRankListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can report which
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. The return inside the
    // block skips that path once every lookup succeeds.
    missingId: {
      id = R.id.card_root;
      // findChildViewById searches the views under rootView. The cast throws ClassCastException if
      // a view with this id exists but is not a ShapeConstraintLayout.
      ShapeConstraintLayout cardRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.header_me;
      ImageView headerMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerMe == null) {
        break missingId;
      }

      id = R.id.im_me_bean;
      ImageView imMeBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imMeBean == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup and no null check, and id is left
      // unchanged. The cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.sp_bottom_root;
      ShapeConstraintLayout spBottomRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spBottomRoot == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_me_bean;
      TextView tvMeBean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeBean == null) {
        break missingId;
      }

      id = R.id.tv_me_bean_tips;
      TextView tvMeBeanTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeBeanTips == null) {
        break missingId;
      }

      id = R.id.tv_me_bottom_tips;
      AppCompatTextView tvMeBottomTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRoot, which is why getRoot() and llRoot
      // return the same view.
      return new DialogVoiceGuardRankListBinding((FrameLayout) rootView, cardRoot, headerMe,
          imMeBean, imRule, llRoot, recycleView, refreshView, spBottomRoot, titleBg, tvMeBean,
          tvMeBeanTips, tvMeBottomTips, tvTitle);
    }
    // The lookups run in a fixed order, so when several ids are missing only the first one is
    // reported. getResourceName returns the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
