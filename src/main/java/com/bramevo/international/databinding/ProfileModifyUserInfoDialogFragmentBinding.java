/*
 * Gives typed, final references to the views of the profile_modify_user_info_dialog_fragment
 * layout, whose root must be a FrameLayout. The inflate overloads build the tree and pass its root
 * to bind. bind checks each required child by id and takes the root itself as the
 * modifyUserInfoDialogLayout field, so that field and rootView always refer to the same object in
 * instances bind returns. Any absent required id makes bind throw, naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class ProfileModifyUserInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout modifyUserInfoDialogContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout modifyUserInfoDialogLayout;

  @NonNull
  public final FlowLayout modifyUserInfoFlow;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvFlow1;

  @NonNull
  public final TextView tvFlow2;

  @NonNull
  public final TextView tvFlow3;

  @NonNull
  public final TextView tvFlow4;

  @NonNull
  public final TextView tvFlow5;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvModifyUserClose;

  @NonNull
  public final ShapeTextView tvModifyUserGoto;

  @NonNull
  public final TextView tvModifyUserInfoTitle;

  @NonNull
  public final TextView tvModifyUserInfoTv2;

  @NonNull
  public final TextView tvRelationStatus;

  @NonNull
  public final TextView tvRole;

  /**
   * Arguments are positional, and fifteen of them are TextView, so swapping two of them, for
   * example tvFlow2 and tvFlow3, compiles but binds the wrong view to a field. rootView and
   * modifyUserInfoDialogLayout are also both FrameLayout. Keep this parameter order in step with
   * the call at the end of bind.
   */
  public ProfileModifyUserInfoDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout modifyUserInfoDialogContainer,
      @NonNull FrameLayout modifyUserInfoDialogLayout, @NonNull FlowLayout modifyUserInfoFlow,
      @NonNull TextView tvAge, @NonNull TextView tvBodyType, @NonNull TextView tvEthnicity,
      @NonNull TextView tvFlow1, @NonNull TextView tvFlow2, @NonNull TextView tvFlow3,
      @NonNull TextView tvFlow4, @NonNull TextView tvFlow5, @NonNull TextView tvHeightWeight,
      @NonNull TextView tvLanguage, @NonNull TextView tvModifyUserClose,
      @NonNull ShapeTextView tvModifyUserGoto, @NonNull TextView tvModifyUserInfoTitle,
      @NonNull TextView tvModifyUserInfoTv2, @NonNull TextView tvRelationStatus,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.modifyUserInfoDialogContainer = modifyUserInfoDialogContainer;
    this.modifyUserInfoDialogLayout = modifyUserInfoDialogLayout;
    this.modifyUserInfoFlow = modifyUserInfoFlow;
    this.tvAge = tvAge;
    this.tvBodyType = tvBodyType;
    this.tvEthnicity = tvEthnicity;
    this.tvFlow1 = tvFlow1;
    this.tvFlow2 = tvFlow2;
    this.tvFlow3 = tvFlow3;
    this.tvFlow4 = tvFlow4;
    this.tvFlow5 = tvFlow5;
    this.tvHeightWeight = tvHeightWeight;
    this.tvLanguage = tvLanguage;
    this.tvModifyUserClose = tvModifyUserClose;
    this.tvModifyUserGoto = tvModifyUserGoto;
    this.tvModifyUserInfoTitle = tvModifyUserInfoTitle;
    this.tvModifyUserInfoTv2 = tvModifyUserInfoTv2;
    this.tvRelationStatus = tvRelationStatus;
    this.tvRole = tvRole;
  }

  /**
   * Narrows the return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileModifyUserInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileModifyUserInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.profile_modify_user_info_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileModifyUserInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in order, and the first absent view stops the block. If tv_language is absent,
    // for example, the lookups after it are never made, and the message names tv_language.
    missingId: {
      id = R.id.modify_user_info_dialog_container;
      ShapeLinearLayout modifyUserInfoDialogContainer = rootView.findViewById(id);
      if (modifyUserInfoDialogContainer == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so it can never break out. A root that
      // is not a FrameLayout fails here with ClassCastException, before the remaining lookups run,
      // so a wrong root type is reported before any later absent view.
      FrameLayout modifyUserInfoDialogLayout = (FrameLayout) rootView;

      id = R.id.modify_user_info_flow;
      FlowLayout modifyUserInfoFlow = rootView.findViewById(id);
      if (modifyUserInfoFlow == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = rootView.findViewById(id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_ethnicity;
      TextView tvEthnicity = rootView.findViewById(id);
      if (tvEthnicity == null) {
        break missingId;
      }

      // tv_flow_1 through tv_flow_5 are looked up one at a time, and each is required; missing any
      // one of them fails the whole bind.
      id = R.id.tv_flow_1;
      TextView tvFlow1 = rootView.findViewById(id);
      if (tvFlow1 == null) {
        break missingId;
      }

      id = R.id.tv_flow_2;
      TextView tvFlow2 = rootView.findViewById(id);
      if (tvFlow2 == null) {
        break missingId;
      }

      id = R.id.tv_flow_3;
      TextView tvFlow3 = rootView.findViewById(id);
      if (tvFlow3 == null) {
        break missingId;
      }

      id = R.id.tv_flow_4;
      TextView tvFlow4 = rootView.findViewById(id);
      if (tvFlow4 == null) {
        break missingId;
      }

      id = R.id.tv_flow_5;
      TextView tvFlow5 = rootView.findViewById(id);
      if (tvFlow5 == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = rootView.findViewById(id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_modify_user_close;
      TextView tvModifyUserClose = rootView.findViewById(id);
      if (tvModifyUserClose == null) {
        break missingId;
      }

      id = R.id.tv_modify_user_goto;
      ShapeTextView tvModifyUserGoto = rootView.findViewById(id);
      if (tvModifyUserGoto == null) {
        break missingId;
      }

      id = R.id.tv_modify_user_info_title;
      TextView tvModifyUserInfoTitle = rootView.findViewById(id);
      if (tvModifyUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_user_info_tv2;
      TextView tvModifyUserInfoTv2 = rootView.findViewById(id);
      if (tvModifyUserInfoTv2 == null) {
        break missingId;
      }

      id = R.id.tv_relation_status;
      TextView tvRelationStatus = rootView.findViewById(id);
      if (tvRelationStatus == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // modifyUserInfoDialogLayout.
      return new ProfileModifyUserInfoDialogFragmentBinding((FrameLayout) rootView,
          modifyUserInfoDialogContainer, modifyUserInfoDialogLayout, modifyUserInfoFlow, tvAge,
          tvBodyType, tvEthnicity, tvFlow1, tvFlow2, tvFlow3, tvFlow4, tvFlow5, tvHeightWeight,
          tvLanguage, tvModifyUserClose, tvModifyUserGoto, tvModifyUserInfoTitle,
          tvModifyUserInfoTv2, tvRelationStatus, tvRole);
    }
    // id holds the id of the lookup that failed, and getResourceName gives it in package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
