/*
 * Binds the voice_services_fragment layout: a LinearLayout root holding a BadgeView, four
 * ShapeLinearLayout rows and a CommonTopTitleBar. inflate builds the layout and passes its root to
 * bind, which looks up the six children by id and constructs the binding only when all are
 * present. If any is absent, a NullPointerException names its resource, so callers get either a
 * fully populated binding or an exception.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.BadgeView;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class VoiceServicesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView familyNewMsgNum;

  @NonNull
  public final ShapeLinearLayout llHost;

  @NonNull
  public final ShapeLinearLayout llHostDetail;

  @NonNull
  public final ShapeLinearLayout llMyGuard;

  @NonNull
  public final ShapeLinearLayout llRich;

  /**
   * Looked up last, so it is reached only when the badge and all four rows were found.
   */
  @NonNull
  public final CommonTopTitleBar title;

  public VoiceServicesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView familyNewMsgNum, @NonNull ShapeLinearLayout llHost,
      @NonNull ShapeLinearLayout llHostDetail, @NonNull ShapeLinearLayout llMyGuard,
      @NonNull ShapeLinearLayout llRich, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.familyNewMsgNum = familyNewMsgNum;
    this.llHost = llHost;
    this.llHostDetail = llHostDetail;
    this.llMyGuard = llMyGuard;
    this.llRich = llRich;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate never adds the view; the addView below does, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceServicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding its id; e.g. if
    // ll_my_guard is absent, the three earlier lookups pass and the message names ll_my_guard.
    missingId: {
      id = R.id.family_new_msg_num;
      BadgeView familyNewMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (familyNewMsgNum == null) {
        break missingId;
      }

      id = R.id.ll_host;
      ShapeLinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.ll_host_detail;
      ShapeLinearLayout llHostDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHostDetail == null) {
        break missingId;
      }

      id = R.id.ll_my_guard;
      ShapeLinearLayout llMyGuard = ViewBindings.findChildViewById(rootView, id);
      if (llMyGuard == null) {
        break missingId;
      }

      id = R.id.ll_rich;
      ShapeLinearLayout llRich = ViewBindings.findChildViewById(rootView, id);
      if (llRich == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all six
      // lookups succeed.
      return new VoiceServicesFragmentBinding((LinearLayout) rootView, familyNewMsgNum, llHost,
          llHostDetail, llMyGuard, llRich, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
