/*
 * Binds the dialog_voice_room_cover_root layout, whose root is a FrameLayout, to typed fields for
 * a tab layout, a pager, a button, a card container and an image. inflate feeds the new tree to
 * bind. bind looks up five children by id and reuses the root as bgRoot. It throws a
 * NullPointerException naming the first id not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class DialogVoiceRoomCoverRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The tab layout and the pager are not connected to each other or given pages here; this class
   * only stores the two references.
   */
  @NonNull
  public final PageSlidingTabLayout audioTabView;

  @NonNull
  public final RtlViewPager audioViewPager;

  /**
   * The same object as rootView, filled by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout bgRoot;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final ShapeFrameLayout cardRoot;

  @NonNull
  public final ImageView imClose;

  public DialogVoiceRoomCoverRootBinding(@NonNull FrameLayout rootView,
      @NonNull PageSlidingTabLayout audioTabView, @NonNull RtlViewPager audioViewPager,
      @NonNull FrameLayout bgRoot, @NonNull ShapeTextView btnOk,
      @NonNull ShapeFrameLayout cardRoot, @NonNull ImageView imClose) {
    this.rootView = rootView;
    this.audioTabView = audioTabView;
    this.audioViewPager = audioViewPager;
    this.bgRoot = bgRoot;
    this.btnOk = btnOk;
    this.cardRoot = cardRoot;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomCoverRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomCoverRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's root, which bind casts to FrameLayout;
    // attaching happens afterwards by addView when requested.
    View root = inflater.inflate(R.layout.dialog_voice_room_cover_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which error is reported: the first missing id in the sequence wins.
   * The bgRoot cast runs after the first two lookups, so a root that is not a FrameLayout fails
   * there with a ClassCastException.
   */
  @NonNull
  public static DialogVoiceRoomCoverRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_tab_view;
      PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.audio_view_pager;
      RtlViewPager audioViewPager = ViewBindings.findChildViewById(rootView, id);
      if (audioViewPager == null) {
        break missingId;
      }

      FrameLayout bgRoot = (FrameLayout) rootView;

      id = R.id.btn_ok;
      ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card_root;
      ShapeFrameLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // rootView is cast again here; by this point the bgRoot cast has already succeeded, so this
      // one cannot fail.
      return new DialogVoiceRoomCoverRootBinding((FrameLayout) rootView, audioTabView, audioViewPager,
          bgRoot, btnOk, cardRoot, imClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
