/*
 * Wraps the inflated fragment_vip_group_chat_reminder layout in a holder that exposes a radio
 * group, three radio buttons and a title bar as final fields. The inflate overloads create the
 * view tree and hand it to bind. bind looks up the five views one after another below the root.
 * The first lookup that returns null stops the chain, and its id is turned into a resource name
 * for the thrown exception. Each holder only points at the views of the tree it was bound to, and
 * instances share nothing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDisturb;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbShield;

  @NonNull
  public final CommonTopTitleBar title;

  /**
   * Public so callers can assemble a holder from views they already have; no check is made here,
   * so the non-null promise rests on the caller.
   */
  public FragmentVipGroupChatReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDisturb, @NonNull RadioButton rbOpen,
      @NonNull RadioButton rbShield, @NonNull CommonTopTitleBar title) {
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
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it
    // generate matching layout parameters for the root.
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
    // Lookups run in field order, so if rb_open and title are both absent, the message names
    // rb_open, the earlier one.
    missingId: {
      id = R.id.radio_group;
      // ViewBindings.findChildViewById searches only the root's children and their subtrees. A
      // root that itself carries radio_group does not satisfy this lookup.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_disturb;
      RadioButton rbDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rbDisturb == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_shield;
      RadioButton rbShield = ViewBindings.findChildViewById(rootView, id);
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
    // getResourceName turns the integer id into its package:type/entry text, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
