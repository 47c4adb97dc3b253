/*
 * Binds the msg_record_backup layout, rooted at a LinearLayout, to typed fields: two text views
 * for a notice and a time/size line, four LinearLayout rows for delete, download, recent and
 * start, and a CommonTopTitleBar title. The inflate methods build the tree and call bind, which
 * finds each view by id and hands them to the constructor. getRoot returns the root typed as
 * LinearLayout.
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

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class MsgRecordBackupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backupNotice;

  @NonNull
  public final TextView backupTimeSize;

  @NonNull
  public final LinearLayout rootBackupDelete;

  @NonNull
  public final LinearLayout rootBackupDownload;

  @NonNull
  public final LinearLayout rootBackupRecent;

  @NonNull
  public final LinearLayout rootBackupStart;

  @NonNull
  public final CommonTopTitleBar title;

  /**
   * Assigns the views without checking them; only bind guarantees they were found.
   */
  public MsgRecordBackupBinding(@NonNull LinearLayout rootView, @NonNull TextView backupNotice,
      @NonNull TextView backupTimeSize, @NonNull LinearLayout rootBackupDelete,
      @NonNull LinearLayout rootBackupDownload, @NonNull LinearLayout rootBackupRecent,
      @NonNull LinearLayout rootBackupStart, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.backupNotice = backupNotice;
    this.backupTimeSize = backupTimeSize;
    this.rootBackupDelete = rootBackupDelete;
    this.rootBackupDownload = rootBackupDownload;
    this.rootBackupRecent = rootBackupRecent;
    this.rootBackupStart = rootBackupStart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecordBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecordBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and a true flag
    // attaches the view in the next step.
    View root = inflater.inflate(R.layout.msg_record_backup, parent, false);
    // A true flag requires a non-null parent; with null, addView on it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecordBackupBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with that view's id.
    int id;
    // Order of lookups: notice, time/size, the four rows, then the title; the first view not found
    // stops the search and is the only one reported.
    missingId: {
      id = R.id.backup_notice;
      TextView backupNotice = ViewBindings.findChildViewById(rootView, id);
      if (backupNotice == null) {
        break missingId;
      }

      id = R.id.backup_time_size;
      TextView backupTimeSize = ViewBindings.findChildViewById(rootView, id);
      if (backupTimeSize == null) {
        break missingId;
      }

      id = R.id.root_backup_delete;
      LinearLayout rootBackupDelete = ViewBindings.findChildViewById(rootView, id);
      if (rootBackupDelete == null) {
        break missingId;
      }

      id = R.id.root_backup_download;
      LinearLayout rootBackupDownload = ViewBindings.findChildViewById(rootView, id);
      if (rootBackupDownload == null) {
        break missingId;
      }

      id = R.id.root_backup_recent;
      LinearLayout rootBackupRecent = ViewBindings.findChildViewById(rootView, id);
      if (rootBackupRecent == null) {
        break missingId;
      }

      id = R.id.root_backup_start;
      LinearLayout rootBackupStart = ViewBindings.findChildViewById(rootView, id);
      if (rootBackupStart == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup searches only below this root, so other layouts' title views do not matter; a
      // view under this id that is not a CommonTopTitleBar fails the cast with ClassCastException.
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MsgRecordBackupBinding((LinearLayout) rootView, backupNotice, backupTimeSize,
          rootBackupDelete, rootBackupDownload, rootBackupRecent, rootBackupStart, title);
    }
    // Turns the id into its resource name for the message; the code reaches this line only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; the layout must contain every id listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
