/*
 * Binds a manager-adding dialog layout under a LinearLayout root: a back image, a close image, a
 * ViewPager2 and a Pager2TabLayout. bind resolves the four ids in order and either returns a
 * binding holding all of them or throws with the first absent id. Both inflate methods end in
 * bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.gift.Pager2TabLayout;

/**
 * Binds R.layout.dialog_voice_room_add_manager; every field is non-null once bind returns.
 */
public final class DialogVoiceRoomAddManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  /**
   * The pager and tabView are stored side by side; any connection between them is made outside
   * this class.
   */
  @NonNull
  public final ViewPager2 pViewpager;

  @NonNull
  public final Pager2TabLayout tabView;

  public DialogVoiceRoomAddManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ViewPager2 pViewpager, @NonNull Pager2TabLayout tabView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.pViewpager = pViewpager;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomAddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached below when requested, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_voice_room_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomAddManagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is read after the labeled block only when a lookup has
    // failed.
    int id;
    // Leaving this block with break skips the return, so control reaches the exception only when a
    // view is missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.p_viewpager;
      ViewPager2 pViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pViewpager == null) {
        break missingId;
      }

      id = R.id.tab_view;
      Pager2TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      return new DialogVoiceRoomAddManagerBinding((LinearLayout) rootView, imgBack, imgClose, pViewpager,
          tabView);
    }
    // Example: with img_back present and img_close absent, id equals R.id.img_close and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
