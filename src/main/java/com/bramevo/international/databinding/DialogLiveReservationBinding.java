/*
 * Holds typed references to the five views of R.layout.dialog_live_reservation so callers skip
 * repeated id lookups. Both inflate overloads build the tree and pass it to bind. bind checks each
 * required id in a fixed order before calling the constructor, so every binding it returns has all
 * five views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_live_reservation; every field is non-null once bind returns, except the ones marked
 * @Nullable, which only some forms of the layout hold.
 */
public final class DialogLiveReservationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup rbChooseMode;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Stores the views as given, with no checks; bind is the path that proves each one exists first.
   */
  public DialogLiveReservationBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rbChooseMode, @NonNull CommonDialogTitleView titleView, @NonNull TextView tvCommit, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.rbChooseMode = rbChooseMode;
    this.titleView = titleView;
    this.tvCommit = tvCommit;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to build layout params; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which id the error names: if both tv_commit and tv_time are absent, the
      // message names tv_commit, because it is checked first.
      id = R.id.rb_choose_mode;
      RadioGroup rbChooseMode = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseMode == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with a ClassCastException instead of the missing-id message.
      return new DialogLiveReservationBinding((LinearLayout) rootView, rbChooseMode, titleView, tvCommit, tvTime, tvTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
