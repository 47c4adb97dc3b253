/*
 * Inflates or wraps R.layout.fragment_group_setting_info_edit and exposes its root LinearLayout, a
 * CommonTopTitleBar, two EditText fields and two TextView fields as typed final references. Both
 * inflate overloads route into bind. bind resolves the five children in a fixed order,
 * tvGroupIntroduce before its count TextView and tvGroupName before its own, then casts the root.
 * The binding is built only after every lookup succeeds, and nothing else is stored or shared.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_group_setting_info_edit; every field is non-null once bind returns.
 */
public final class FragmentGroupSettingInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBar msgGroupTitle;

  @NonNull
  public final EditText tvGroupIntroduce;

  @NonNull
  public final TextView tvGroupIntroduceCount;

  @NonNull
  public final EditText tvGroupName;

  @NonNull
  public final TextView tvGroupNameCount;

  public FragmentGroupSettingInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBar msgGroupTitle, @NonNull EditText tvGroupIntroduce,
      @NonNull TextView tvGroupIntroduceCount, @NonNull EditText tvGroupName,
      @NonNull TextView tvGroupNameCount) {
    this.rootView = rootView;
    this.msgGroupTitle = msgGroupTitle;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupIntroduceCount = tvGroupIntroduceCount;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameCount = tvGroupNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSettingInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSettingInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_setting_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSettingInfoEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msg_group_title;
      CommonTopTitleBar msgGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_introduce;
      EditText tvGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_group_introduce_count;
      TextView tvGroupIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      EditText tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_count;
      TextView tvGroupNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameCount == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails with ClassCastException only
      // once all five children were found.
      return new FragmentGroupSettingInfoEditBinding((LinearLayout) rootView, msgGroupTitle,
          tvGroupIntroduce, tvGroupIntroduceCount, tvGroupName, tvGroupNameCount);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if tv_group_name
    // is absent after the first three lookups succeed, id still holds R.id.tv_group_name and the
    // message ends in id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
