/*
 * Binds item_live_reservation_list, whose root is a ShapeConstraintLayout, and exposes eight
 * required children: the copy_link and url_layout containers, the iv_remove image and five
 * TextViews. The three-argument inflate creates the view with the parent's layout params and
 * passes it to bind. bind fetches each child by ID in declaration order and either builds the
 * binding or throws, naming the first absent ID. Fields are final, and the binding holds no other
 * state.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class ItemLiveReservationListBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, the class bind casts the root to; getRoot returns it with that
   * type.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout copyLink;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvAddCalendar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvReserveCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeFrameLayout urlLayout;

  /**
   * Takes the references as given; only bind checks that each was found, so direct callers must
   * pass real children of rootView.
   */
  public ItemLiveReservationListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout copyLink, @NonNull ImageView ivRemove,
      @NonNull TextView tvAddCalendar, @NonNull TextView tvContent, @NonNull TextView tvLink,
      @NonNull TextView tvReserveCount, @NonNull TextView tvTime,
      @NonNull ShapeFrameLayout urlLayout) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.ivRemove = ivRemove;
    this.tvAddCalendar = tvAddCalendar;
    this.tvContent = tvContent;
    this.tvLink = tvLink;
    this.tvReserveCount = tvReserveCount;
    this.tvTime = tvTime;
    this.urlLayout = urlLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching is done
    // below, only on request, once params are set.
    View root = inflater.inflate(R.layout.item_live_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReservationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the same order as the constructor's parameters. If copy_link and tv_time are
    // both missing, copy_link is the one reported, because it is checked first.
    missingId: {
      id = R.id.copy_link;
      ShapeLinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_add_calendar;
      TextView tvAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCalendar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_reserve_count;
      TextView tvReserveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // url_layout is the last check, so an error naming it means all seven earlier children were
      // found.
      id = R.id.url_layout;
      ShapeFrameLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found; a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new ItemLiveReservationListBinding((ShapeConstraintLayout) rootView, copyLink,
          ivRemove, tvAddCalendar, tvContent, tvLink, tvReserveCount, tvTime, urlLayout);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
