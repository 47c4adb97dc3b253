/*
 * Binds the gift wall layout. inflate loads R.layout.view_profile_gift_wall and passes its root to
 * bind. bind looks up six child views by id, from gift_body_root to tv_gift_wall, before building
 * the binding. Either every field is set or bind throws a NullPointerException naming the first id
 * it could not find. The binding holds nothing besides these final references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.NestedScrollableHost;

public final class ViewProfileGiftWallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollableHost. The view under gift_body_root must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost giftBodyRoot;

  @NonNull
  public final RtlImageView imgGiftWallArrow;

  /**
   * Only the list view itself is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProfileUserGift;

  @NonNull
  public final RtlTextView tvGiftCount;

  @NonNull
  public final RtlTextView tvGiftTitle;

  @NonNull
  public final RtlTextView tvGiftWall;

  /**
   * Takes views that bind has already found and checks nothing of its own.
   */
  public ViewProfileGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost giftBodyRoot, @NonNull RtlImageView imgGiftWallArrow,
      @NonNull RecyclerView rvProfileUserGift, @NonNull RtlTextView tvGiftCount,
      @NonNull RtlTextView tvGiftTitle, @NonNull RtlTextView tvGiftWall) {
    this.rootView = rootView;
    this.giftBodyRoot = giftBodyRoot;
    this.imgGiftWallArrow = imgGiftWallArrow;
    this.rvProfileUserGift = rvProfileUserGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftWall = tvGiftWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is a separate addView. Passing true
    // with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.view_profile_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with gift_body_root and img_gift_wall_arrow present but rv_profile_user_gift absent,
   * id stays at R.id.rv_profile_user_gift and the three text views are never looked up.
   */
  @NonNull
  public static ViewProfileGiftWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_body_root;
      NestedScrollableHost giftBodyRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftBodyRoot == null) {
        break missingId;
      }

      id = R.id.img_gift_wall_arrow;
      RtlImageView imgGiftWallArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftWallArrow == null) {
        break missingId;
      }

      id = R.id.rv_profile_user_gift;
      RecyclerView rvProfileUserGift = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileUserGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      RtlTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      RtlTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall;
      RtlTextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWall == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewProfileGiftWallBinding((ConstraintLayout) rootView, giftBodyRoot,
          imgGiftWallArrow, rvProfileUserGift, tvGiftCount, tvGiftTitle, tvGiftWall);
    }
    // getResourceName makes the message readable, for example ending in id/rv_profile_user_gift
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
