/*
 * Binds the fragment_voiceroom_setting layout: a LinearLayout root with a CommonTopTitleNoTrans
 * title bar, three CheckBox toggles and two TextView labels. inflate produces the view tree
 * detached and passes its root to bind. bind resolves the six children in declaration order,
 * tb_follow_push first and tv_friends_push_title last, and throws naming the first absent id. Only
 * tbFollowPush and tbFriendsPush have matching title fields; tbNewRoomPush has none bound here.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentVoiceroomSettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox tbFollowPush;

  @NonNull
  public final CheckBox tbFriendsPush;

  @NonNull
  public final CheckBox tbNewRoomPush;

  @NonNull
  public final CommonTopTitleNoTrans title;

  @NonNull
  public final TextView tvFollowPushTitle;

  @NonNull
  public final TextView tvFriendsPushTitle;

  /**
   * Stores the six views without checking them; use bind to get an instance whose fields are known
   * to be present.
   */
  public FragmentVoiceroomSettingBinding(LinearLayout rootView, @NonNull CheckBox tbFollowPush,
      @NonNull CheckBox tbFriendsPush, @NonNull CheckBox tbNewRoomPush,
      @NonNull CommonTopTitleNoTrans title, @NonNull TextView tvFollowPushTitle,
      @NonNull TextView tvFriendsPushTitle) {
    this.rootView = rootView;
    this.tbFollowPush = tbFollowPush;
    this.tbFriendsPush = tbFriendsPush;
    this.tbNewRoomPush = tbNewRoomPush;
    this.title = title;
    this.tvFollowPushTitle = tvFollowPushTitle;
    this.tvFriendsPushTitle = tvFriendsPushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceroomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceroomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which bind casts and
    // stores.
    View root = inflater.inflate(R.layout.fragment_voiceroom_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceroomSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // E.g. if the three checkboxes resolve but title does not, id is R.id.title when the block is
    // left and the two label views are not searched.
    missingId: {
      id = R.id.tb_follow_push;
      CheckBox tbFollowPush = ViewBindings.findChildViewById(rootView, id);
      if (tbFollowPush == null) {
        break missingId;
      }

      id = R.id.tb_friends_push;
      CheckBox tbFriendsPush = ViewBindings.findChildViewById(rootView, id);
      if (tbFriendsPush == null) {
        break missingId;
      }

      id = R.id.tb_new_room_push;
      CheckBox tbNewRoomPush = ViewBindings.findChildViewById(rootView, id);
      if (tbNewRoomPush == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup is cast to CommonTopTitleNoTrans, so a view of another class with id
      // title throws ClassCastException instead.
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_follow_push_title;
      TextView tvFollowPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends_push_title;
      TextView tvFriendsPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsPushTitle == null) {
        break missingId;
      }

      // Argument order matters: the three CheckBox and two TextView parameters could be swapped
      // without a compile error.
      return new FragmentVoiceroomSettingBinding((LinearLayout) rootView, tbFollowPush,
          tbFriendsPush, tbNewRoomPush, title, tvFollowPushTitle, tvFriendsPushTitle);
    }
    // The root must belong to resources that know id; otherwise getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
