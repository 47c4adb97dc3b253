/*
 * Wraps the dialog_social_status_setting layout in typed fields: a ShapeLinearLayout root, one
 * ConstraintLayout and four TextViews. Either inflate overload builds the layout and passes it to
 * bind. bind finds each required child by ID and creates the binding, and getRoot hands back the
 * root it received. All fields are assigned once in the constructor and never reassigned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogSocialStatusSettingBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView socialStatusCancle;

  @NonNull
  public final ConstraintLayout socialStatusClose;

  @NonNull
  public final TextView socialStatusCloseTimeTv;

  @NonNull
  public final TextView socialStatusCloseTv;

  @NonNull
  public final TextView socialStatusSetting;

  public DialogSocialStatusSettingBinding(ShapeLinearLayout rootView, TextView socialStatusCancle, ConstraintLayout socialStatusClose, TextView socialStatusCloseTimeTv, TextView socialStatusCloseTv, TextView socialStatusSetting) {
    this.rootView = rootView;
    this.socialStatusCancle = socialStatusCancle;
    this.socialStatusClose = socialStatusClose;
    this.socialStatusCloseTimeTv = socialStatusCloseTimeTv;
    this.socialStatusCloseTv = socialStatusCloseTv;
    this.socialStatusSetting = socialStatusSetting;
  }

  @NonNull
  public static DialogSocialStatusSettingBinding bind(@NonNull View view) {
    // i always holds the ID currently being looked up, so the exception below names the first
    // child that could not be found.
    int i = R.id.social_status_cancle;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = R.id.social_status_close;
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
      if (constraintLayout != null) {
        i = R.id.social_status_close_time_tv;
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
        if (textView2 != null) {
          i = R.id.social_status_close_tv;
          TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
          if (textView3 != null) {
            i = R.id.social_status_setting;
            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, i);
            // The root is cast only after all five children are found, so a root of another type
            // fails here with ClassCastException rather than earlier.
            if (textView4 != null)
              return new DialogSocialStatusSettingBinding((ShapeLinearLayout)view, textView1, constraintLayout, textView2, textView3, textView4); 
          } 
        } 
      } 
    } 
    // Every failed null check falls through to this line. For example, if social_status_close is
    // absent, i still holds that ID and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogSocialStatusSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialStatusSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, the inflater can still build layout params for the root
    // from parent. addView then attaches it only on request. Passing true with a null parent
    // throws at addView.
    View view = inflater.inflate(R.layout.dialog_social_status_setting, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return this.rootView;
  }
}
