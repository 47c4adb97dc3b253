/*
 * Binds the fragment's views from the inflated layout into its public fields and wires four click
 * targets to onViewClick: avatar, add-avatar, complete and commit. The constructor must run with
 * the fragment's root view before any bound field is used. unbind reverses this by nulling every
 * bound field and removing the four listeners, and it may run only once. The four View fields keep
 * the clickable views, so unbind can still reach them after the fragment's own fields are cleared.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

/**
 * Holds the fragment being bound; null after unbind, which is how a second unbind is detected.
 */
public class LiveFamilyCreateFragment_ViewBinding implements Unbinder {
  public LiveFamilyCreateFragment target;

  public View avatarView;

  public View addAvatarView;

  public View completeView;

  public View commitView;

  /**
   * Each required lookup throws if the id is absent from the source view or the view has the wrong
   * type, with the quoted field and method description in the message. As a result, a layout
   * missing any of these ids fails at bind time rather than later.
   */
  @UiThread
  public LiveFamilyCreateFragment_ViewBinding(final LiveFamilyCreateFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", LiveCommonTopTitleNoTrans.class);
    target.mNameEditLayout = Utils.findRequiredViewAsType(source, R.id.fl_edit_name, "field 'mNameEditLayout'", ShapeFrameLayout.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEditText'", SearchEditText.class);
    target.mNameCountView = Utils.findRequiredViewAsType(source, R.id.tv_name_count, "field 'mNameCountView'", TextView.class);
    target.mIdEditLayout = Utils.findRequiredViewAsType(source, R.id.fl_id_edit_layout, "field 'mIdEditLayout'", ShapeFrameLayout.class);
    target.mIdEditText = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mIdEditText'", SearchEditText.class);
    target.mIdCountView = Utils.findRequiredViewAsType(source, R.id.tv_id_count, "field 'mIdCountView'", TextView.class);
    // For each clickable view the raw view is found once, cast into the fragment field, kept in
    // this binding's own field and then given its listener. The same sequence repeats for
    // add-avatar, complete and commit.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarView' and method 'onViewClick'");
    target.mAvatarView = Utils.castView(view, R.id.iv_avatar, "field 'mAvatarView'", ImageView.class);
    avatarView = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap reaches onViewClick
    // once. onViewClick then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_avatar, "field 'mAddAvatarView' and method 'onViewClick'");
    target.mAddAvatarView = Utils.castView(view, R.id.iv_add_avatar, "field 'mAddAvatarView'", ImageView.class);
    addAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mNameErrorView = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'mNameErrorView'", TextView.class);
    target.mIdErrorView = Utils.findRequiredViewAsType(source, R.id.tv_id_error, "field 'mIdErrorView'", TextView.class);
    // The success panel is stored as a plain View, so no cast is needed.
    target.mCreatedSuccessView = Utils.findRequiredView(source, R.id.view_created_success, "field 'mCreatedSuccessView'");
    target.mCreatedSuccessImageView = Utils.findRequiredViewAsType(source, R.id.iv_created_success, "field 'mCreatedSuccessImageView'", ImageView.class);
    target.mCreatedSuccessTextView = Utils.findRequiredViewAsType(source, R.id.tv_created_success, "field 'mCreatedSuccessTextView'", TextView.class);
    target.mCreatedSuccessTextView2 = Utils.findRequiredViewAsType(source, R.id.tv_created_success2, "field 'mCreatedSuccessTextView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mCreatedCompleteView' and method 'onViewClick'");
    target.mCreatedCompleteView = Utils.castView(view, R.id.tv_complete, "field 'mCreatedCompleteView'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mCommitView' and method 'onViewClick'");
    target.mCommitView = Utils.castView(view, R.id.tv_commit, "field 'mCommitView'", ShapeTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveFamilyCreateFragment target = this.target;
    // A second call throws; target is cleared before the fields, so even a call that fails partway
    // cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mNameEditLayout = null;
    target.mNameEditText = null;
    target.mNameCountView = null;
    target.mIdEditLayout = null;
    target.mIdEditText = null;
    target.mIdCountView = null;
    target.mAvatarView = null;
    target.mAddAvatarView = null;
    target.mRadioGroup = null;
    target.mNameErrorView = null;
    target.mIdErrorView = null;
    target.mCreatedSuccessView = null;
    target.mCreatedSuccessImageView = null;
    target.mCreatedSuccessTextView = null;
    target.mCreatedSuccessTextView2 = null;
    target.mCreatedCompleteView = null;
    target.mCommitView = null;

    // Listeners are removed through the saved views, because the fragment fields pointing to the
    // same views were already nulled above.
    avatarView.setOnClickListener(null);
    avatarView = null;
    addAvatarView.setOnClickListener(null);
    addAvatarView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
