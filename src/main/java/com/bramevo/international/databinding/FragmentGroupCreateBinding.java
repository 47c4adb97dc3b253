/*
 * Binds fragment_group_create, giving typed references to nine required child views of the root
 * LinearLayout: two EditTexts, two ImageViews, a title bar, a RadioGroup, a ShapeBackgroundView
 * and two TextViews. inflate creates the tree and passes it to bind, which looks the ids up in a
 * fixed order. bind throws naming the first id absent; otherwise it hands every view to the
 * constructor in field order.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_group_create; every field is non-null once bind returns.
 */
public final class FragmentGroupCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etGroupIntroduce;

  @NonNull
  public final EditText etGroupName;

  /**
   * Typed ImageView, so fl_group_avatar must be an ImageView or a subclass; any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView flGroupAvatar;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final CommonTopTitleBar msgGroupTitle;

  /**
   * getCheckedRadioButtonId on this RadioGroup returns -1 when no button is checked, so callers
   * reading it must handle that case.
   */
  @NonNull
  public final RadioGroup rgJoinMode;

  /**
   * ShapeBackgroundView comes from the app's framework module; bind accepts it, or any subclass,
   * under stv_group_create.
   */
  @NonNull
  public final ShapeBackgroundView stvGroupCreate;

  @NonNull
  public final TextView tvGroupIntroduce;

  @NonNull
  public final TextView tvGroupNameCount;

  /**
   * Parameters follow field order. Two EditTexts, two ImageViews and two TextViews share types, so
   * swapping a pair in bind's call would still compile and bind the wrong views.
   */
  public FragmentGroupCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupIntroduce, @NonNull EditText etGroupName,
      @NonNull ImageView flGroupAvatar, @NonNull ImageView ivGroupAvatar,
      @NonNull CommonTopTitleBar msgGroupTitle, @NonNull RadioGroup rgJoinMode,
      @NonNull ShapeBackgroundView stvGroupCreate, @NonNull TextView tvGroupIntroduce,
      @NonNull TextView tvGroupNameCount) {
    this.rootView = rootView;
    this.etGroupIntroduce = etGroupIntroduce;
    this.etGroupName = etGroupName;
    this.flGroupAvatar = flGroupAvatar;
    this.ivGroupAvatar = ivGroupAvatar;
    this.msgGroupTitle = msgGroupTitle;
    this.rgJoinMode = rgJoinMode;
    this.stvGroupCreate = stvGroupCreate;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupNameCount = tvGroupNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate keeps root as the layout's own LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. For example, if only rg_join_mode is absent, five lookups
    // pass, the sixth breaks, and the message names rg_join_mode.
    missingId: {
      id = R.id.et_group_introduce;
      EditText etGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.fl_group_avatar;
      ImageView flGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.msg_group_title;
      CommonTopTitleBar msgGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgGroupTitle == null) {
        break missingId;
      }

      id = R.id.rg_join_mode;
      RadioGroup rgJoinMode = ViewBindings.findChildViewById(rootView, id);
      if (rgJoinMode == null) {
        break missingId;
      }

      id = R.id.stv_group_create;
      ShapeBackgroundView stvGroupCreate = ViewBindings.findChildViewById(rootView, id);
      if (stvGroupCreate == null) {
        break missingId;
      }

      id = R.id.tv_group_introduce;
      TextView tvGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_group_name_count;
      TextView tvGroupNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameCount == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new FragmentGroupCreateBinding((LinearLayout) rootView, etGroupIntroduce, etGroupName,
          flGroupAvatar, ivGroupAvatar, msgGroupTitle, rgJoinMode, stvGroupCreate, tvGroupIntroduce,
          tvGroupNameCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource entry name from the line above so the absent id can be found in the
    // layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
