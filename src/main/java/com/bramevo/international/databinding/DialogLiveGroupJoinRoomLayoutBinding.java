/*
 * Binds the join-room dialog layout. inflate builds the view tree from
 * dialog_live_group_join_room_layout and hands its root to bind. bind looks up seven child views
 * by id and passes them, with the root, to the constructor. The binding only holds final
 * references, so callers read its fields directly, and getRoot returns the view to show. bind
 * stops with a NullPointerException naming the first id it cannot find, so every field is non-null
 * once construction returns.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveGroupJoinRoomLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final CheckBox btnJoinNoVideo;

  /**
   * This is the same object as rootView. bind assigns the root, cast to FrameLayout, to both
   * fields instead of looking it up.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ShapeFrameLayout llBgView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextTips;

  public DialogLiveGroupJoinRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnJoin, @NonNull CheckBox btnJoinNoVideo,
      @NonNull FrameLayout frRoot, @NonNull ImageView imClose, @NonNull ImageView imHeader,
      @NonNull ShapeFrameLayout llBgView, @NonNull TextView tvText, @NonNull TextView tvTextTips) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnJoinNoVideo = btnJoinNoVideo;
    this.frRoot = frRoot;
    this.imClose = imClose;
    this.imHeader = imHeader;
    this.llBgView = llBgView;
    this.tvText = tvText;
    this.tvTextTips = tvTextTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupJoinRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupJoinRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are built from it. Attaching is
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_group_join_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupJoinRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_join_no_video;
      CheckBox btnJoinNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNoVideo == null) {
        break missingId;
      }

      // The root needs no lookup. If rootView is not a FrameLayout, this cast throws
      // ClassCastException before the later lookups run.
      FrameLayout frRoot = (FrameLayout) rootView;

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.ll_bg_view;
      ShapeFrameLayout llBgView = ViewBindings.findChildViewById(rootView, id);
      if (llBgView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_tips;
      TextView tvTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTips == null) {
        break missingId;
      }

      return new DialogLiveGroupJoinRoomLayoutBinding((FrameLayout) rootView, btnJoin,
          btnJoinNoVideo, frRoot, imClose, imHeader, llBgView, tvText, tvTextTips);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if im_close
    // and tv_text are both absent, the message names im_close because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
