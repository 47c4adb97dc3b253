/*
 * Binds the video settings layout to typed view references. inflate builds the tree from
 * R.layout.view_video_set_function and passes its root to bind. bind finds five required children,
 * one of them a custom VideoTimesNotifyView, and builds the binding from them. Lookups run in
 * field order, and the first absent child ends binding with a NullPointerException that names its
 * resource.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.i1v1.bizview.VideoTimesNotifyView;

public final class ViewVideoSetFunctionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so any other root type
   * fails there.
   */
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSwitchLight;

  @NonNull
  public final ImageView channelReceiverBeauty;

  @NonNull
  public final ImageView imgOpenEnjoy;

  @NonNull
  public final ImageView imgPreviewSticker;

  @NonNull
  public final VideoTimesNotifyView viewTimesBuyTips;

  public ViewVideoSetFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSwitchLight, @NonNull ImageView channelReceiverBeauty,
      @NonNull ImageView imgOpenEnjoy, @NonNull ImageView imgPreviewSticker,
      @NonNull VideoTimesNotifyView viewTimesBuyTips) {
    this.rootView = rootView;
    this.cbSwitchLight = cbSwitchLight;
    this.channelReceiverBeauty = channelReceiverBeauty;
    this.imgOpenEnjoy = imgOpenEnjoy;
    this.imgPreviewSticker = imgPreviewSticker;
    this.viewTimesBuyTips = viewTimesBuyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoSetFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoSetFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params, and the explicit addView does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_set_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSetFunctionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported.
    int id;
    // Lookups stop at the first null. For example, if img_open_enjoy is absent, the first two
    // children have already been found, id holds R.id.img_open_enjoy, and the message reports that
    // name without the last two being checked.
    missingId: {
      id = R.id.cb_switch_light;
      CheckBox cbSwitchLight = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitchLight == null) {
        break missingId;
      }

      id = R.id.channel_receiver_beauty;
      ImageView channelReceiverBeauty = ViewBindings.findChildViewById(rootView, id);
      if (channelReceiverBeauty == null) {
        break missingId;
      }

      id = R.id.img_open_enjoy;
      ImageView imgOpenEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenEnjoy == null) {
        break missingId;
      }

      id = R.id.img_preview_sticker;
      ImageView imgPreviewSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewSticker == null) {
        break missingId;
      }

      id = R.id.view_times_buy_tips;
      VideoTimesNotifyView viewTimesBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTimesBuyTips == null) {
        break missingId;
      }

      return new ViewVideoSetFunctionBinding((LinearLayout) rootView, cbSwitchLight,
          channelReceiverBeauty, imgOpenEnjoy, imgPreviewSticker, viewTimesBuyTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
