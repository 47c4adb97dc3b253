/*
 * Resolves the views of a guard-list dialog layout into final fields, all under a LinearLayout
 * root: a PageSlidingTabLayout, an RtlViewPager, a plain blank view, a shaped card container and
 * two images. inflate builds the tree and passes its root to bind. bind checks the six ids in
 * order and returns a binding only when each one is found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_my_guard_list; every field is non-null once bind returns.
 */
public final class DialogVoiceMyGuardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The tab layout and the pager are separate fields; nothing here links them, so any pairing is
   * done by the code that uses the binding.
   */
  @NonNull
  public final PageSlidingTabLayout audioTabView;

  @NonNull
  public final RtlViewPager audioViewPager;

  /**
   * blank_view only has to be some View; its class is not checked.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imRule;

  public DialogVoiceMyGuardListBinding(@NonNull LinearLayout rootView,
      @NonNull PageSlidingTabLayout audioTabView, @NonNull RtlViewPager audioViewPager,
      @NonNull View blankView, @NonNull ShapeConstraintLayout cardRoot, @NonNull ImageView imClose,
      @NonNull ImageView imRule) {
    this.rootView = rootView;
    this.audioTabView = audioTabView;
    this.audioViewPager = audioViewPager;
    this.blankView = blankView;
    this.cardRoot = cardRoot;
    this.imClose = imClose;
    this.imRule = imRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceMyGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceMyGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id selects which layout is inflated; bind then expects at least the ids below
    // to exist in it.
    View root = inflater.inflate(R.layout.dialog_voice_my_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceMyGuardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_tab_view;
      PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.audio_view_pager;
      RtlViewPager audioViewPager = ViewBindings.findChildViewById(rootView, id);
      if (audioViewPager == null) {
        break missingId;
      }

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      // im_close is looked up after the tab layout, pager, blank view and card. If it and one of
      // those are both absent, the earlier one is reported.
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_rule;
      ImageView imRule = ViewBindings.findChildViewById(rootView, id);
      if (imRule == null) {
        break missingId;
      }

      return new DialogVoiceMyGuardListBinding((LinearLayout) rootView, audioTabView, audioViewPager,
          blankView, cardRoot, imClose, imRule);
    }
    // The message is built only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
