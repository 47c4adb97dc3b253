/*
 * Looks up the face-verification details fragment's title, state panels, step views and user-icon
 * views from the inflated layout. Clicks on the go-verify text and the contact-us text both go to
 * the same onViewClicked(View), so the fragment tells the two apart by the view it receives.
 * unbind clears every stored view, detaches both listeners and may run only once.
 */
package com.bramevo.international.ui.face_erification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class FaceVerificationDetailsFragment_ViewBinding implements Unbinder {
  public FaceVerificationDetailsFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach both clickable views to detach
   * their listeners.
   */
  public View viewGoFaceVer;

  public View viewContactUs;

  @UiThread
  public FaceVerificationDetailsFragment_ViewBinding(final FaceVerificationDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws if its id is missing from the layout, and castView throws if
    // the view is not of the stated type, so layout changes show up when binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleNoTrans.class);
    target.sllFaceNoVer = Utils.findRequiredViewAsType(source, R.id.sll_face_no_ver, "field 'sllFaceNoVer'", ShapeLinearLayout.class);
    target.llFaceYesVer = Utils.findRequiredViewAsType(source, R.id.ll_face_yes_ver, "field 'llFaceYesVer'", LinearLayout.class);
    target.llFaceVerGoingStep = Utils.findRequiredViewAsType(source, R.id.ll_face_ver_going_step, "field 'llFaceVerGoingStep'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_face_ver, "field 'tvGoFaceVer' and method 'onViewClicked'");
    target.tvGoFaceVer = Utils.castView(view, R.id.tv_go_face_ver, "field 'tvGoFaceVer'", TextView.class);
    viewGoFaceVer = view;
    // Debounced so rapid repeat taps do not stack up calls into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFaceVerStep3Icon = Utils.findRequiredViewAsType(source, R.id.iv_face_ver_step3_icon, "field 'ivFaceVerStep3Icon'", ImageView.class);
    target.ivFaceVerStep3Deteils = Utils.findRequiredViewAsType(source, R.id.iv_face_ver_step3_deteils, "field 'ivFaceVerStep3Deteils'", TextView.class);
    target.ivUserIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon1, "field 'ivUserIcon1'", ImageView.class);
    target.ivUserIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon2, "field 'ivUserIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.face_verificationcontact_us, "field 'face_verificationcontact_us' and method 'onViewClicked'");
    target.face_verificationcontact_us = Utils.castView(view, R.id.face_verificationcontact_us, "field 'face_verificationcontact_us'", TextView.class);
    viewContactUs = view;
    // Passes the clicked view through, just like the go-verify listener, so the shared handler
    // must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceVerificationDetailsFragment target = this.target;
    // Throws on a second call because target is already null; clearing target first makes any
    // repeat call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sllFaceNoVer = null;
    target.llFaceYesVer = null;
    target.llFaceVerGoingStep = null;
    target.tvGoFaceVer = null;
    target.ivFaceVerStep3Icon = null;
    target.ivFaceVerStep3Deteils = null;
    target.ivUserIcon1 = null;
    target.ivUserIcon2 = null;
    target.face_verificationcontact_us = null;

    viewGoFaceVer.setOnClickListener(null);
    viewGoFaceVer = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
  }
}
