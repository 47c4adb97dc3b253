/*
 * Binds the item_msg_chat_list_free_banner layout to typed fields; the layout's root is a
 * ShapeConstraintLayout holding one title text view. inflate builds the view tree and passes its
 * root to bind, which looks up the title by id and throws if it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

@SuppressWarnings("unused")
public final class ItemMsgChatListFreeBannerBinding implements ViewBinding {
  /**
   * The row's root itself, returned by getRoot.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvVipGuideTitle;

  public ItemMsgChatListFreeBannerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvVipGuideTitle) {
    this.rootView = rootView;
    this.tvVipGuideTitle = tvVipGuideTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgChatListFreeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since after inflating with attachToRoot
   * false the attach step calls parent.addView itself.
   */
  @NonNull
  public static ItemMsgChatListFreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_chat_list_free_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatListFreeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; if it is missing, id still holds its resource id for the
      // error message below.
      id = R.id.tv_vip_guide_title;
      TextView tvVipGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGuideTitle == null) {
        break missingId;
      }

      // Casts the root to ShapeConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ItemMsgChatListFreeBannerBinding((ShapeConstraintLayout) rootView, tvVipGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
