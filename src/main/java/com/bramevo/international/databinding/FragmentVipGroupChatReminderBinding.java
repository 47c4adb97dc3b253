package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_vip_group_chat_reminder; every field is non-null once bind returns.
 */
public final class FragmentVipGroupChatReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox radioGroup;

  @NonNull
  public final CheckBox rbDisturb;

  @NonNull
  public final CheckBox rbOpen;

  @NonNull
  public final CheckBox rbShield;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentVipGroupChatReminderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox radioGroup, @NonNull CheckBox rbDisturb, @NonNull CheckBox rbOpen,
      @NonNull CheckBox rbShield, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbDisturb = rbDisturb;
    this.rbOpen = rbOpen;
    this.rbShield = rbShield;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radio_group;
      CheckBox radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_disturb;
      CheckBox rbDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rbDisturb == null) {
        break missingId;
      }

      id = R.id.rb_open;
      CheckBox rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_shield;
      CheckBox rbShield = ViewBindings.findChildViewById(rootView, id);
      if (rbShield == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVipGroupChatReminderBinding((LinearLayout) rootView, radioGroup, rbDisturb,
          rbOpen, rbShield, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
