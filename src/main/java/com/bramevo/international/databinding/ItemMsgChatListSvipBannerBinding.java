/*
 * Binds the item_msg_chat_list_svip_banner layout to typed fields; the layout is a
 * ConstraintLayout root with a background image and a description text view. inflate builds the
 * tree and hands its root to bind. bind checks the image first and then the text, and builds the
 * binding only when both exist.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

@SuppressWarnings("unused")
public final class ItemMsgChatListSvipBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipGuideBg;

  @NonNull
  public final RtlTextView tvVipGuideDesc;

  /**
   * Stores the three references as given; bind performs the existence checks before calling this.
   */
  public ItemMsgChatListSvipBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipGuideBg, @NonNull RtlTextView tvVipGuideDesc) {
    this.rootView = rootView;
    this.imgVipGuideBg = imgVipGuideBg;
    this.tvVipGuideDesc = tvVipGuideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgChatListSvipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatListSvipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent,
    // while attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_msg_chat_list_svip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatListSvipBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the description, so if both views are missing the error names
      // img_vip_guide_bg.
      id = R.id.img_vip_guide_bg;
      ImageView imgVipGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipGuideBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_guide_desc;
      RtlTextView tvVipGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGuideDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException for a
      // root of any other type.
      return new ItemMsgChatListSvipBannerBinding((ConstraintLayout) rootView, imgVipGuideBg,
          tvVipGuideDesc);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
