/*
 * Binds the expectation section of the profile editor: two RelativeLayout rows, a FlowLayout, hint
 * and title text views and a TextView named cut_line_lookfor, all under a LinearLayout root.
 * inflate builds the tree and calls bind; bind looks up eight children by id and returns a filled
 * instance only if every one exists. The first absent child stops the lookups and raises an
 * exception whose message carries that child's resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class FragmentModifyUserinfoV2IncludeExpectationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView; bind requires a view of that type under cut_line_lookfor.
   */
  @NonNull
  public final TextView cutLineLookfor;

  @NonNull
  public final FlowLayout flowMeetat;

  @NonNull
  public final RelativeLayout llLookfor;

  @NonNull
  public final RelativeLayout llMeetat;

  /**
   * An AppCompatTextView, unlike the plain TextView titles; bind expects that type under this id.
   */
  @NonNull
  public final AppCompatTextView tvLookforHint;

  @NonNull
  public final TextView tvLookingForTitle;

  @NonNull
  public final TextView tvMeetAtTitle;

  @NonNull
  public final AppCompatTextView tvMeetatHint;

  /**
   * Assigns the views without checking them; callers who skip bind take on that check themselves.
   */
  public FragmentModifyUserinfoV2IncludeExpectationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cutLineLookfor, @NonNull FlowLayout flowMeetat,
      @NonNull RelativeLayout llLookfor, @NonNull RelativeLayout llMeetat,
      @NonNull AppCompatTextView tvLookforHint, @NonNull TextView tvLookingForTitle,
      @NonNull TextView tvMeetAtTitle, @NonNull AppCompatTextView tvMeetatHint) {
    this.rootView = rootView;
    this.cutLineLookfor = cutLineLookfor;
    this.flowMeetat = flowMeetat;
    this.llLookfor = llLookfor;
    this.llMeetat = llMeetat;
    this.tvLookforHint = tvLookforHint;
    this.tvLookingForTitle = tvLookingForTitle;
    this.tvMeetAtTitle = tvMeetAtTitle;
    this.tvMeetatHint = tvMeetatHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeExpectationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeExpectationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters only; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_expectation_layout, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeExpectationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of steps fixes which id is reported when several views are missing. For example,
    // if cut_line_lookfor and flow_meetat are found but ll_lookfor is not, the third step breaks
    // and id holds ll_lookfor.
    missingId: {
      id = R.id.cut_line_lookfor;
      TextView cutLineLookfor = ViewBindings.findChildViewById(rootView, id);
      if (cutLineLookfor == null) {
        break missingId;
      }

      id = R.id.flow_meetat;
      // FlowLayout comes from the shared UI module; a null result here means no view with this id
      // exists under the root.
      FlowLayout flowMeetat = ViewBindings.findChildViewById(rootView, id);
      if (flowMeetat == null) {
        break missingId;
      }

      id = R.id.ll_lookfor;
      RelativeLayout llLookfor = ViewBindings.findChildViewById(rootView, id);
      if (llLookfor == null) {
        break missingId;
      }

      id = R.id.ll_meetat;
      RelativeLayout llMeetat = ViewBindings.findChildViewById(rootView, id);
      if (llMeetat == null) {
        break missingId;
      }

      id = R.id.tv_lookfor_hint;
      AppCompatTextView tvLookforHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLookforHint == null) {
        break missingId;
      }

      id = R.id.tv_looking_for_title;
      TextView tvLookingForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingForTitle == null) {
        break missingId;
      }

      id = R.id.tv_meet_at_title;
      TextView tvMeetAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAtTitle == null) {
        break missingId;
      }

      id = R.id.tv_meetat_hint;
      AppCompatTextView tvMeetatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetatHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails the
      // cast.
      return new FragmentModifyUserinfoV2IncludeExpectationLayoutBinding((LinearLayout) rootView,
          cutLineLookfor, flowMeetat, llLookfor, llMeetat, tvLookforHint, tvLookingForTitle,
          tvMeetAtTitle, tvMeetatHint);
    }
    // id keeps the value of the step that broke out; getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
