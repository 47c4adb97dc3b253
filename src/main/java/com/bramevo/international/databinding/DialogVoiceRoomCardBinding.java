/*
 * Binds the dialog_voice_room_card layout, whose root is a RadiusCardView, to typed fields so
 * callers reach its 25 child views without repeated id lookups. Both inflate overloads build the
 * view tree from that layout and end in bind. bind looks up each child by id in a fixed order and
 * hands all of them to the constructor. If any lookup comes back null, bind stops at that id and
 * throws a NullPointerException naming the resource, so an instance only exists once every field
 * has a view. The class holds references only and sets no text, images, adapters or listeners.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views of the one tree it was built from.
 */
public final class DialogVoiceRoomCardBinding implements ViewBinding {
  /**
   * The tree's root: the same View passed to bind, cast to RadiusCardView, and the value getRoot
   * returns.
   */
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final ShapeLinearLayout incomeRoot;

  @NonNull
  public final RtlImageView ivManagerRight;

  @NonNull
  public final ImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivRoomAvatarUpdate;

  @NonNull
  public final RtlImageView ivRoomLabelRight;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final ImageView ivRoomNameUpdate;

  @NonNull
  public final RtlImageView ivRoomNoticeRight;

  @NonNull
  public final ImageView ivRoomOwner;

  @NonNull
  public final ImageView ivRoomReport;

  @NonNull
  public final LinearLayout llManagerList;

  /**
   * Only the reference is kept here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView managerRecyclerView;

  @NonNull
  public final ShapeTextView stvLanguage;

  @NonNull
  public final ShapeTextView stvTopic;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomLabel;

  @NonNull
  public final TextView tvRoomManager;

  @NonNull
  public final TextView tvRoomManagerNone;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomNoticeContent;

  @NonNull
  public final TextView tvRoomOwner;

  @NonNull
  public final TextView tvRoomOwnerNone;

  /**
   * Stores the given views as they are, with no null checks of its own. bind only calls it after
   * every lookup succeeded, so a direct caller must supply views that belong together.
   */
  public DialogVoiceRoomCardBinding(@NonNull RadiusCardView rootView, @NonNull ImageView cardBg,
      @NonNull ShapeLinearLayout incomeRoot, @NonNull RtlImageView ivManagerRight,
      @NonNull ImageView ivRoomAvatar, @NonNull ImageView ivRoomAvatarUpdate,
      @NonNull RtlImageView ivRoomLabelRight, @NonNull ImageView ivRoomLevel,
      @NonNull ImageView ivRoomNameUpdate, @NonNull RtlImageView ivRoomNoticeRight,
      @NonNull ImageView ivRoomOwner, @NonNull ImageView ivRoomReport,
      @NonNull LinearLayout llManagerList, @NonNull RecyclerView managerRecyclerView,
      @NonNull ShapeTextView stvLanguage, @NonNull ShapeTextView stvTopic, @NonNull TextView tvBeans,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomLabel, @NonNull TextView tvRoomManager,
      @NonNull TextView tvRoomManagerNone, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNotice, @NonNull TextView tvRoomNoticeContent,
      @NonNull TextView tvRoomOwner, @NonNull TextView tvRoomOwnerNone) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.incomeRoot = incomeRoot;
    this.ivManagerRight = ivManagerRight;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomAvatarUpdate = ivRoomAvatarUpdate;
    this.ivRoomLabelRight = ivRoomLabelRight;
    this.ivRoomLevel = ivRoomLevel;
    this.ivRoomNameUpdate = ivRoomNameUpdate;
    this.ivRoomNoticeRight = ivRoomNoticeRight;
    this.ivRoomOwner = ivRoomOwner;
    this.ivRoomReport = ivRoomReport;
    this.llManagerList = llManagerList;
    this.managerRecyclerView = managerRecyclerView;
    this.stvLanguage = stvLanguage;
    this.stvTopic = stvTopic;
    this.tvBeans = tvBeans;
    this.tvRoomId = tvRoomId;
    this.tvRoomLabel = tvRoomLabel;
    this.tvRoomManager = tvRoomManager;
    this.tvRoomManagerNone = tvRoomManagerNone;
    this.tvRoomName = tvRoomName;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomNoticeContent = tvRoomNoticeContent;
    this.tvRoomOwner = tvRoomOwner;
    this.tvRoomOwnerNone = tvRoomOwnerNone;
  }

  /**
   * Returns the root typed as RadiusCardView rather than View, which the ViewBinding interface
   * allows through a covariant return type.
   */
  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build LayoutParams from. The
   * root's layout_ attributes in the XML then do not apply until the view gets params elsewhere.
   */
  @NonNull
  public static DialogVoiceRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build LayoutParams for the root;
   * attaching is done here by addView instead. Passing attachToParent true with a null parent
   * fails with a NullPointerException at addView.
   */
  @NonNull
  public static DialogVoiceRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, inflate would return the parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_voice_room_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view throws from bind while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any View whose subtree holds the ids below, whether it was inflated here or by other
   * code. The final cast still needs that View itself to be a RadiusCardView.
   */
  @NonNull
  public static DialogVoiceRoomCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, and the
    // error names that view rather than the last one tried.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only falling
    // through all 25 checks reaches the return.
    missingId: {
      id = R.id.card_bg;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no such id exists under it.
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.income_root;
      ShapeLinearLayout incomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (incomeRoot == null) {
        break missingId;
      }

      id = R.id.iv_manager_right;
      RtlImageView ivManagerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerRight == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar_update;
      ImageView ivRoomAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatarUpdate == null) {
        break missingId;
      }

      id = R.id.iv_room_label_right;
      RtlImageView ivRoomLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLabelRight == null) {
        break missingId;
      }

      id = R.id.iv_room_level;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.iv_room_name_update;
      ImageView ivRoomNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNameUpdate == null) {
        break missingId;
      }

      id = R.id.iv_room_notice_right;
      RtlImageView ivRoomNoticeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNoticeRight == null) {
        break missingId;
      }

      id = R.id.iv_room_owner;
      ImageView ivRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.iv_room_report;
      ImageView ivRoomReport = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomReport == null) {
        break missingId;
      }

      id = R.id.ll_manager_list;
      LinearLayout llManagerList = ViewBindings.findChildViewById(rootView, id);
      if (llManagerList == null) {
        break missingId;
      }

      id = R.id.manager_recycler_view;
      RecyclerView managerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (managerRecyclerView == null) {
        break missingId;
      }

      id = R.id.stv_language;
      ShapeTextView stvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (stvLanguage == null) {
        break missingId;
      }

      id = R.id.stv_topic;
      ShapeTextView stvTopic = ViewBindings.findChildViewById(rootView, id);
      if (stvTopic == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_label;
      TextView tvRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_manager;
      TextView tvRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManager == null) {
        break missingId;
      }

      id = R.id.tv_room_manager_none;
      TextView tvRoomManagerNone = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManagerNone == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_notice;
      TextView tvRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_notice_content;
      TextView tvRoomNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_room_owner;
      TextView tvRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOwner == null) {
        break missingId;
      }

      id = R.id.tv_room_owner_none;
      TextView tvRoomOwnerNone = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOwnerNone == null) {
        break missingId;
      }

      // The cast runs only after all children were found. A root of another type fails here with a
      // ClassCastException rather than the missing-id error.
      return new DialogVoiceRoomCardBinding((RadiusCardView) rootView, cardBg, incomeRoot,
          ivManagerRight, ivRoomAvatar, ivRoomAvatarUpdate, ivRoomLabelRight, ivRoomLevel,
          ivRoomNameUpdate, ivRoomNoticeRight, ivRoomOwner, ivRoomReport, llManagerList,
          managerRecyclerView, stvLanguage, stvTopic, tvBeans, tvRoomId, tvRoomLabel, tvRoomManager,
          tvRoomManagerNone, tvRoomName, tvRoomNotice, tvRoomNoticeContent, tvRoomOwner,
          tvRoomOwnerNone);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_room_owner_none gives a name ending in id/tv_room_owner_none.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same exception type; only the message, which carries the
    // resource name, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
