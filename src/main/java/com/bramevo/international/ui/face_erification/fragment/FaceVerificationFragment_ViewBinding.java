/*
 * Looks up the face-detection fragment's views in the inflated layout, stores them in its fields,
 * and routes clicks on the cancel text to the fragment's onViewClicked. The constructor needs a
 * layout that is already inflated. unbind then clears every stored view and the cancel listener,
 * and may run only once per binding.
 */
package com.bramevo.international.ui.face_erification.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class FaceVerificationFragment_ViewBinding implements Unbinder {
  public FaceVerificationFragment target;

  /**
   * Holds the cancel view separately so unbind can still detach its listener after the fragment's
   * own field has been nulled.
   */
  public View viewCancel;

  @UiThread
  public FaceVerificationFragment_ViewBinding(final FaceVerificationFragment target, View source) {
    this.target = target;

    View view;
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.detect_surface_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mFaceDetectRoundView = Utils.findRequiredViewAsType(source, R.id.detect_face_round, "field 'mFaceDetectRoundView'", FaceDetectRoundView.class);
    // Each required lookup throws if the id is absent from the layout, so a layout that drops one
    // of these ids fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.stv_cancle, "field 'stvCancle' and method 'onViewClicked'");
    target.stvCancle = Utils.castView(view, R.id.stv_cancle, "field 'stvCancle'", ShapeTextView.class);
    viewCancel = view;
    // The debouncing listener keeps rapid repeat taps from stacking up calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivSuccesssIcon = Utils.findRequiredViewAsType(source, R.id.iv_successs_icon, "field 'ivSuccesssIcon'", ImageView.class);
    target.sflSuccesssContent = Utils.findRequiredViewAsType(source, R.id.sfl_successs_content, "field 'sflSuccesssContent'", ShapeFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceVerificationFragment target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mFaceDetectRoundView = null;
    target.stvCancle = null;
    target.ivSuccesssIcon = null;
    target.sflSuccesssContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
