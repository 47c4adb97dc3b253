/*
 * Holds typed references to the eight views of R.layout.dialog_live_start_private_club_live, two
 * of them EditText fields and one a BluedRecyclerView. Inflating goes through bind, which tries
 * each id in a fixed order and builds the binding only when all eight lookups return a view. A
 * missing id stops the walk at once and becomes a NullPointerException naming that id.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Binds R.layout.dialog_live_start_private_club_live; every field is non-null once bind returns.
 */
public final class DialogLiveStartPrivateClubLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested LinearLayout found below the root, separate from rootView, which is the root itself.
   */
  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final EditText etPrivateClubTitle;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrivateClubTitleCount;

  /**
   * Typed EditText, so the view under R.id.tv_ticket_price must be an EditText or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvTicketPrice;

  /**
   * The two EditText parameters share a type, as do the two TextView parameters, so swapping them
   * compiles but assigns views to the wrong fields.
   */
  public DialogLiveStartPrivateClubLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationLayout, @NonNull EditText etPrivateClubTitle,
      @NonNull BluedRecyclerView recyclerView, @NonNull CommonDialogTitleView titleView,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvDuration,
      @NonNull TextView tvPrivateClubTitleCount, @NonNull EditText tvTicketPrice) {
    this.rootView = rootView;
    this.durationLayout = durationLayout;
    this.etPrivateClubTitle = etPrivateClubTitle;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvCommit = tvCommit;
    this.tvDuration = tvDuration;
    this.tvPrivateClubTitleCount = tvPrivateClubTitleCount;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStartPrivateClubLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStartPrivateClubLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the add below is explicit; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_live_start_private_club_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStartPrivateClubLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in this order: with recycler_view and tv_duration both missing,
      // recycler_view is named and tv_duration is never searched.
      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.et_private_club_title;
      EditText etPrivateClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPrivateClubTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup searches only this root's descendants, so a title_view id in another layout
      // cannot match here.
      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_private_club_title_count;
      TextView tvPrivateClubTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateClubTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      EditText tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogLiveStartPrivateClubLiveBinding((LinearLayout) rootView, durationLayout,
          etPrivateClubTitle, recyclerView, titleView, tvCommit, tvDuration, tvPrivateClubTitleCount,
          tvTicketPrice);
    }
    // id holds the lookup that failed, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
