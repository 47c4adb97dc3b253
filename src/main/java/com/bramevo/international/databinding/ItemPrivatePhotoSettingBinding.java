/*
 * Exposes the views of item_private_photo_setting: a LinearLayout root with six DraggableImageView
 * fields, six TextView fields carrying the same six suffixes, a ViewPager and a
 * PageSlidingTabLayout. inflate builds the tree and passes it to bind, which checks all fourteen
 * ids in a fixed order and fails on the first missing one, so a binding built by bind holds every
 * view. Nothing else is stored; each field refers to a view inside the inflated hierarchy.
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
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.view.imageview.DraggableImageView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

/**
 * Binds R.layout.item_private_photo_setting; every field is non-null once bind returns.
 */
public final class ItemPrivatePhotoSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The suffixes 00, 01, 02, 10, 11 and 12 are used as they appear in the ids; each image field
   * has a text field with the same suffix, and bind reads both groups in that suffix order.
   */
  @NonNull
  public final DraggableImageView modifiyUserinfoPrivatePhoto00;

  @NonNull
  public final DraggableImageView modifiyUserinfoPrivatePhoto01;

  @NonNull
  public final DraggableImageView modifiyUserinfoPrivatePhoto02;

  @NonNull
  public final DraggableImageView modifiyUserinfoPrivatePhoto10;

  @NonNull
  public final DraggableImageView modifiyUserinfoPrivatePhoto11;

  @NonNull
  public final DraggableImageView modifiyUserinfoPrivatePhoto12;

  /**
   * Pager and tab layout are bound as separate views; this class does not connect them, so any
   * linking is done by code that uses the binding.
   */
  @NonNull
  public final ViewPager privatePhotoSettingViewpager;

  @NonNull
  public final PageSlidingTabLayout tablayout;

  @NonNull
  public final TextView tvHeaderProgress00;

  @NonNull
  public final TextView tvHeaderProgress01;

  @NonNull
  public final TextView tvHeaderProgress02;

  @NonNull
  public final TextView tvHeaderProgress10;

  @NonNull
  public final TextView tvHeaderProgress11;

  @NonNull
  public final TextView tvHeaderProgress12;

  /**
   * Takes fifteen views in field order; the annotations are not enforced at runtime, so a direct
   * caller passing null gets no error here.
   */
  public ItemPrivatePhotoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull DraggableImageView modifiyUserinfoPrivatePhoto00,
      @NonNull DraggableImageView modifiyUserinfoPrivatePhoto01,
      @NonNull DraggableImageView modifiyUserinfoPrivatePhoto02,
      @NonNull DraggableImageView modifiyUserinfoPrivatePhoto10,
      @NonNull DraggableImageView modifiyUserinfoPrivatePhoto11,
      @NonNull DraggableImageView modifiyUserinfoPrivatePhoto12,
      @NonNull ViewPager privatePhotoSettingViewpager,
      @NonNull PageSlidingTabLayout tablayout,
      @NonNull TextView tvHeaderProgress00,
      @NonNull TextView tvHeaderProgress01,
      @NonNull TextView tvHeaderProgress02,
      @NonNull TextView tvHeaderProgress10,
      @NonNull TextView tvHeaderProgress11,
      @NonNull TextView tvHeaderProgress12) {
    this.rootView = rootView;
    this.modifiyUserinfoPrivatePhoto00 = modifiyUserinfoPrivatePhoto00;
    this.modifiyUserinfoPrivatePhoto01 = modifiyUserinfoPrivatePhoto01;
    this.modifiyUserinfoPrivatePhoto02 = modifiyUserinfoPrivatePhoto02;
    this.modifiyUserinfoPrivatePhoto10 = modifiyUserinfoPrivatePhoto10;
    this.modifiyUserinfoPrivatePhoto11 = modifiyUserinfoPrivatePhoto11;
    this.modifiyUserinfoPrivatePhoto12 = modifiyUserinfoPrivatePhoto12;
    this.privatePhotoSettingViewpager = privatePhotoSettingViewpager;
    this.tablayout = tablayout;
    this.tvHeaderProgress00 = tvHeaderProgress00;
    this.tvHeaderProgress01 = tvHeaderProgress01;
    this.tvHeaderProgress02 = tvHeaderProgress02;
    this.tvHeaderProgress10 = tvHeaderProgress10;
    this.tvHeaderProgress11 = tvHeaderProgress11;
    this.tvHeaderProgress12 = tvHeaderProgress12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false; the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's layout params because attachToRoot is false;
    // attaching is then done by addView so bind always receives the layout's own root. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_private_photo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePhotoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup; on a break it still holds the id that failed, which
      // the code after the block turns into a name.
      id = R.id.modifiy_userinfo_private_photo_00;
      // findChildViewById infers its return type from this declaration, so a view of a different
      // class under this id throws ClassCastException instead of being treated as missing.
      DraggableImageView modifiyUserinfoPrivatePhoto00 = ViewBindings.findChildViewById(rootView, id);
      if (modifiyUserinfoPrivatePhoto00 == null) {
        break missingId;
      }

      id = R.id.modifiy_userinfo_private_photo_01;
      DraggableImageView modifiyUserinfoPrivatePhoto01 = ViewBindings.findChildViewById(rootView, id);
      if (modifiyUserinfoPrivatePhoto01 == null) {
        break missingId;
      }

      id = R.id.modifiy_userinfo_private_photo_02;
      DraggableImageView modifiyUserinfoPrivatePhoto02 = ViewBindings.findChildViewById(rootView, id);
      if (modifiyUserinfoPrivatePhoto02 == null) {
        break missingId;
      }

      id = R.id.modifiy_userinfo_private_photo_10;
      DraggableImageView modifiyUserinfoPrivatePhoto10 = ViewBindings.findChildViewById(rootView, id);
      if (modifiyUserinfoPrivatePhoto10 == null) {
        break missingId;
      }

      id = R.id.modifiy_userinfo_private_photo_11;
      DraggableImageView modifiyUserinfoPrivatePhoto11 = ViewBindings.findChildViewById(rootView, id);
      if (modifiyUserinfoPrivatePhoto11 == null) {
        break missingId;
      }

      id = R.id.modifiy_userinfo_private_photo_12;
      DraggableImageView modifiyUserinfoPrivatePhoto12 = ViewBindings.findChildViewById(rootView, id);
      if (modifiyUserinfoPrivatePhoto12 == null) {
        break missingId;
      }

      // Checked after the six images: if a photo view and the pager are both absent, only the
      // first absent photo id is reported.
      id = R.id.private_photo_setting_viewpager;
      ViewPager privatePhotoSettingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (privatePhotoSettingViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      PageSlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The six text views are checked last; with everything else present, a missing
      // tv_header_progress_02 gives a message ending in id/tv_header_progress_02.
      id = R.id.tv_header_progress_00;
      TextView tvHeaderProgress00 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress00 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_01;
      TextView tvHeaderProgress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress01 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_02;
      TextView tvHeaderProgress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress02 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_10;
      TextView tvHeaderProgress10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress10 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_11;
      TextView tvHeaderProgress11 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress11 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_12;
      TextView tvHeaderProgress12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress12 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout with another root type throws
      // ClassCastException here, after all fourteen lookups passed.
      return new ItemPrivatePhotoSettingBinding((LinearLayout) rootView,
          modifiyUserinfoPrivatePhoto00, modifiyUserinfoPrivatePhoto01, modifiyUserinfoPrivatePhoto02,
          modifiyUserinfoPrivatePhoto10, modifiyUserinfoPrivatePhoto11, modifiyUserinfoPrivatePhoto12,
          privatePhotoSettingViewpager, tablayout, tvHeaderProgress00, tvHeaderProgress01,
          tvHeaderProgress02, tvHeaderProgress10, tvHeaderProgress11, tvHeaderProgress12);
    }
    // Only reached through a break, so id is one of the fourteen checked ids; getResourceName maps
    // it to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
