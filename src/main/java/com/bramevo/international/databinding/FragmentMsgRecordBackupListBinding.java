/*
 * Holds typed references to the nine views of the message-backup list layout: a body container, a
 * select-all check box, close and VIP-mark images, a selection table, a recycler view, a backup
 * text button and two title texts. inflate builds the tree and passes it to bind. bind resolves
 * each view by id in a fixed order and stops at the first one it cannot find. An instance
 * therefore exists only when all nine views were found, and getRoot returns the ConstraintLayout
 * root that holds them.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

public final class FragmentMsgRecordBackupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final CheckBox cbMsgSelectAll;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final TableLayout msgSelectContainer;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvMsgBackup;

  @NonNull
  public final TextView tvMsgSelectTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views with no checks. Only bind guarantees that they are non-null and all
   * come from one tree.
   */
  public FragmentMsgRecordBackupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull CheckBox cbMsgSelectAll,
      @NonNull ImageView imgClose, @NonNull ImageView imgVipMark,
      @NonNull TableLayout msgSelectContainer, @NonNull BluedRecyclerView recyclerView,
      @NonNull ShapeTextView tvMsgBackup, @NonNull TextView tvMsgSelectTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.cbMsgSelectAll = cbMsgSelectAll;
    this.imgClose = imgClose;
    this.imgVipMark = imgVipMark;
    this.msgSelectContainer = msgSelectContainer;
    this.recyclerView = recyclerView;
    this.tvMsgBackup = tvMsgBackup;
    this.tvMsgSelectTitle = tvMsgSelectTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgRecordBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgRecordBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still supply layout params. When attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_msg_record_backup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgRecordBackupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup follows the same step: set id, search, and break on null. A new view must keep
    // that step, or a failure would report the id of the previous lookup.
    missingId: {
      id = R.id.body_view;
      // findChildViewById returns whatever type the assignment asks for. If body_view resolves to
      // a view that is not a ShapeConstraintLayout, the unchecked cast throws ClassCastException
      // instead of taking the break.
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.cb_msg_select_all;
      CheckBox cbMsgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbMsgSelectAll == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.msg_select_container;
      TableLayout msgSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgSelectContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_msg_backup;
      ShapeTextView tvMsgBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBackup == null) {
        break missingId;
      }

      id = R.id.tv_msg_select_title;
      TextView tvMsgSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after all nine lookups succeed, so
      // a missing view is reported before a wrong root type.
      return new FragmentMsgRecordBackupListBinding((ConstraintLayout) rootView, bodyView,
          cbMsgSelectAll, imgClose, imgVipMark, msgSelectContainer, recyclerView, tvMsgBackup,
          tvMsgSelectTitle, tvTitle);
    }
    // Only the first gap is reported. If tv_title alone is absent, eight lookups pass and the
    // message names tv_title. If cb_msg_select_all is also absent, the message names only
    // cb_msg_select_all, and tv_title is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
