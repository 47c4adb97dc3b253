/*
 * Binds the reminder-settings layout, rooted in a LinearLayout, to twenty typed child references.
 * Both inflate overloads inflate fragment_remind_setting_v1 and pass the root to bind. bind looks
 * up each child id in a fixed order, stops at the first absent one and reports it by resource
 * name; otherwise it passes all twenty views to the constructor. The constructor only stores them,
 * and the final fields make each instance tied to that one inflated hierarchy, so new views need a
 * fresh inflate or bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentRemindSettingV1Binding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so binding a hierarchy whose root is
   * another type throws ClassCastException before an instance exists.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Seven fields are typed ShapeLinearLayout: this one, the four notifyNewRoot* fields,
   * notifyNewSysRoot and notifySoundRoot. Each is found by id exactly like the leaf views and must
   * be present for binding to succeed.
   */
  @NonNull
  public final ShapeLinearLayout notifyNewPrivateRoot;

  /**
   * The four notifyNewRange* fields and notifySoundSelect are declared as TextView. Any TextView
   * subclass carrying the matching id satisfies the lookup, because the cast is to the declared
   * type only.
   */
  @NonNull
  public final TextView notifyNewRangeFeed;

  @NonNull
  public final TextView notifyNewRangeFollow;

  @NonNull
  public final TextView notifyNewRangeHee;

  @NonNull
  public final TextView notifyNewRangeVisitor;

  @NonNull
  public final ShapeLinearLayout notifyNewRootFeed;

  @NonNull
  public final ShapeLinearLayout notifyNewRootFollowed;

  @NonNull
  public final ShapeLinearLayout notifyNewRootHee;

  @NonNull
  public final ShapeLinearLayout notifyNewRootVisitor;

  @NonNull
  public final ShapeLinearLayout notifyNewSysRoot;

  /**
   * Seven RtlToggleButton fields run from notifyNewTbDetail through notifyNewTbVoice. The view
   * with each id must be of that type, since the generic lookup casts the found view to the
   * declared variable type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RtlToggleButton notifyNewTbDetail;

  @NonNull
  public final RtlToggleButton notifyNewTbLive;

  @NonNull
  public final RtlToggleButton notifyNewTbMsgBox;

  @NonNull
  public final RtlToggleButton notifyNewTbPrivate;

  @NonNull
  public final RtlToggleButton notifyNewTbSound;

  @NonNull
  public final RtlToggleButton notifyNewTbVibrate;

  @NonNull
  public final RtlToggleButton notifyNewTbVoice;

  @NonNull
  public final ShapeLinearLayout notifySoundRoot;

  @NonNull
  public final TextView notifySoundSelect;

  /**
   * The title bar is the last id bind checks. If only this view is missing, all nineteen earlier
   * lookups succeed before the exception is thrown.
   */
  @NonNull
  public final CommonTopTitleBar remindV1Title;

  /**
   * Takes every child in the same order bind resolves them. Many parameters share a type, so
   * swapping two TextView or toggle arguments in bind would still compile; keep both lists aligned
   * when changing either.
   */
  public FragmentRemindSettingV1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout notifyNewPrivateRoot, @NonNull TextView notifyNewRangeFeed,
      @NonNull TextView notifyNewRangeFollow, @NonNull TextView notifyNewRangeHee,
      @NonNull TextView notifyNewRangeVisitor, @NonNull ShapeLinearLayout notifyNewRootFeed,
      @NonNull ShapeLinearLayout notifyNewRootFollowed, @NonNull ShapeLinearLayout notifyNewRootHee,
      @NonNull ShapeLinearLayout notifyNewRootVisitor, @NonNull ShapeLinearLayout notifyNewSysRoot,
      @NonNull RtlToggleButton notifyNewTbDetail, @NonNull RtlToggleButton notifyNewTbLive,
      @NonNull RtlToggleButton notifyNewTbMsgBox, @NonNull RtlToggleButton notifyNewTbPrivate,
      @NonNull RtlToggleButton notifyNewTbSound, @NonNull RtlToggleButton notifyNewTbVibrate,
      @NonNull RtlToggleButton notifyNewTbVoice, @NonNull ShapeLinearLayout notifySoundRoot,
      @NonNull TextView notifySoundSelect, @NonNull CommonTopTitleBar remindV1Title) {
    this.rootView = rootView;
    this.notifyNewPrivateRoot = notifyNewPrivateRoot;
    this.notifyNewRangeFeed = notifyNewRangeFeed;
    this.notifyNewRangeFollow = notifyNewRangeFollow;
    this.notifyNewRangeHee = notifyNewRangeHee;
    this.notifyNewRangeVisitor = notifyNewRangeVisitor;
    this.notifyNewRootFeed = notifyNewRootFeed;
    this.notifyNewRootFollowed = notifyNewRootFollowed;
    this.notifyNewRootHee = notifyNewRootHee;
    this.notifyNewRootVisitor = notifyNewRootVisitor;
    this.notifyNewSysRoot = notifyNewSysRoot;
    this.notifyNewTbDetail = notifyNewTbDetail;
    this.notifyNewTbLive = notifyNewTbLive;
    this.notifyNewTbMsgBox = notifyNewTbMsgBox;
    this.notifyNewTbPrivate = notifyNewTbPrivate;
    this.notifyNewTbSound = notifyNewTbSound;
    this.notifyNewTbVibrate = notifyNewTbVibrate;
    this.notifyNewTbVoice = notifyNewTbVoice;
    this.notifySoundRoot = notifySoundRoot;
    this.notifySoundSelect = notifySoundSelect;
    this.remindV1Title = remindV1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindSettingV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: nothing is attached, and the root's layout_ attributes
    // get no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindSettingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent is used only for layout params. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remind_setting_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a child is missing, the exception is
    // thrown while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRemindSettingV1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id set to the
    // first absent view, and later ids are never checked. Example: with notify_new_range_hee
    // missing, the first three lookups pass, the fourth breaks, and the message names
    // notify_new_range_hee.
    missingId: {
      id = R.id.notify_new_private_root;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ShapeLinearLayout notifyNewPrivateRoot = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewPrivateRoot == null) {
        break missingId;
      }

      id = R.id.notify_new_range_feed;
      TextView notifyNewRangeFeed = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRangeFeed == null) {
        break missingId;
      }

      id = R.id.notify_new_range_follow;
      TextView notifyNewRangeFollow = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRangeFollow == null) {
        break missingId;
      }

      id = R.id.notify_new_range_hee;
      TextView notifyNewRangeHee = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRangeHee == null) {
        break missingId;
      }

      id = R.id.notify_new_range_visitor;
      TextView notifyNewRangeVisitor = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRangeVisitor == null) {
        break missingId;
      }

      id = R.id.notify_new_root_feed;
      ShapeLinearLayout notifyNewRootFeed = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRootFeed == null) {
        break missingId;
      }

      id = R.id.notify_new_root_followed;
      ShapeLinearLayout notifyNewRootFollowed = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRootFollowed == null) {
        break missingId;
      }

      id = R.id.notify_new_root_hee;
      ShapeLinearLayout notifyNewRootHee = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRootHee == null) {
        break missingId;
      }

      id = R.id.notify_new_root_visitor;
      ShapeLinearLayout notifyNewRootVisitor = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewRootVisitor == null) {
        break missingId;
      }

      id = R.id.notify_new_sys_root;
      ShapeLinearLayout notifyNewSysRoot = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewSysRoot == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_detail;
      RtlToggleButton notifyNewTbDetail = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbDetail == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_live;
      RtlToggleButton notifyNewTbLive = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbLive == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_msg_box;
      RtlToggleButton notifyNewTbMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbMsgBox == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_private;
      RtlToggleButton notifyNewTbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbPrivate == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_sound;
      RtlToggleButton notifyNewTbSound = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbSound == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_vibrate;
      RtlToggleButton notifyNewTbVibrate = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbVibrate == null) {
        break missingId;
      }

      id = R.id.notify_new_tb_voice;
      RtlToggleButton notifyNewTbVoice = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewTbVoice == null) {
        break missingId;
      }

      id = R.id.notify_sound_root;
      ShapeLinearLayout notifySoundRoot = ViewBindings.findChildViewById(rootView, id);
      if (notifySoundRoot == null) {
        break missingId;
      }

      id = R.id.notify_sound_select;
      TextView notifySoundSelect = ViewBindings.findChildViewById(rootView, id);
      if (notifySoundSelect == null) {
        break missingId;
      }

      id = R.id.remind_v1_title;
      CommonTopTitleBar remindV1Title = ViewBindings.findChildViewById(rootView, id);
      if (remindV1Title == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentRemindSettingV1Binding((LinearLayout) rootView, notifyNewPrivateRoot,
          notifyNewRangeFeed, notifyNewRangeFollow, notifyNewRangeHee, notifyNewRangeVisitor,
          notifyNewRootFeed, notifyNewRootFollowed, notifyNewRootHee, notifyNewRootVisitor,
          notifyNewSysRoot, notifyNewTbDetail, notifyNewTbLive, notifyNewTbMsgBox,
          notifyNewTbPrivate, notifyNewTbSound, notifyNewTbVibrate, notifyNewTbVoice,
          notifySoundRoot, notifySoundSelect, remindV1Title);
    }
    // Converts the saved id into its resource name for the message; this call itself throws if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
