/*
 * Gives a PK start dialog typed access to eighteen views under a LinearLayout root: a shaped body
 * container, four images, a BluedRecyclerView, a CountdownView, nine text views and two plain
 * views. inflate creates the tree and passes its root to bind, which resolves each id in turn and
 * builds the binding only after every lookup succeeds. The lookup order is not the field order,
 * because img_user_avatar is checked after tv_start_match. This order decides which id a failure
 * names when several are absent. The constructor takes imgUserAvatar right after imgRank, so the
 * call in bind reorders the found views to match.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.countdown.CountdownView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_pk_start; every field is non-null once bind returns.
 */
public final class DialogVoicePkStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  /**
   * group_unstart is bound as plain View, so any view class with that id passes; without a cast,
   * code using it has only View methods.
   */
  @NonNull
  public final View groupUnstart;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final BluedRecyclerView recyclerView;

  /**
   * Typed CountdownView. A tv_countdown_view of another class fails the cast at its assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final CountdownView tvCountdownView;

  @NonNull
  public final TextView tvFriendsTitle;

  /**
   * tvHour, tvMinute and tvSecond are three independent TextViews; nothing in this class keeps
   * their text consistent.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final ShapeTextView tvPkRecord;

  @NonNull
  public final TextView tvPkScore;

  @NonNull
  public final TextView tvRoomRank;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStartMatch;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewMatchShadow;

  /**
   * All nineteen parameters are stored unchecked; only bind guarantees that they are non-null and
   * come from one view tree.
   */
  public DialogVoicePkStartBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull View groupUnstart,
      @NonNull ImageView imgAbout, @NonNull ImageView imgBack, @NonNull ImageView imgRank,
      @NonNull ImageView imgUserAvatar, @NonNull BluedRecyclerView recyclerView, @NonNull CountdownView tvCountdownView,
      @NonNull TextView tvFriendsTitle, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull ShapeTextView tvPkRecord, @NonNull TextView tvPkScore, @NonNull TextView tvRoomRank,
      @NonNull TextView tvSecond, @NonNull TextView tvStartMatch, @NonNull TextView tvUserName,
      @NonNull View viewMatchShadow) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.groupUnstart = groupUnstart;
    this.imgAbout = imgAbout;
    this.imgBack = imgBack;
    this.imgRank = imgRank;
    this.imgUserAvatar = imgUserAvatar;
    this.recyclerView = recyclerView;
    this.tvCountdownView = tvCountdownView;
    this.tvFriendsTitle = tvFriendsTitle;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPkRecord = tvPkRecord;
    this.tvPkScore = tvPkScore;
    this.tvRoomRank = tvRoomRank;
    this.tvSecond = tvSecond;
    this.tvStartMatch = tvStartMatch;
    this.tvUserName = tvUserName;
    this.viewMatchShadow = viewMatchShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePkStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_pk_start, parent, false);
    // An attachToParent of true with a null parent fails here, so callers passing true must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePkStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // body_view is checked first; if it is absent, none of the other seventeen ids is looked up.
      id = R.id.body_view;
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.group_unstart;
      View groupUnstart = ViewBindings.findChildViewById(rootView, id);
      if (groupUnstart == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup result is cast to BluedRecyclerView at this assignment, so a view of another
      // class under recycler_view fails with ClassCastException rather than with the missing-view
      // message.
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_countdown_view;
      CountdownView tvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_friends_title;
      TextView tvFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_pk_record;
      ShapeTextView tvPkRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRecord == null) {
        break missingId;
      }

      id = R.id.tv_pk_score;
      TextView tvPkScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPkScore == null) {
        break missingId;
      }

      id = R.id.tv_room_rank;
      TextView tvRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_start_match;
      TextView tvStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMatch == null) {
        break missingId;
      }

      // Looked up after tv_start_match, although the field and the constructor place it after
      // img_rank. If both img_user_avatar and tv_start_match are absent, the message names
      // tv_start_match.
      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_match_shadow;
      View viewMatchShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchShadow == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, so imgUserAvatar appears
      // after imgRank here. Nine of them are text views, so swapping two of these would still
      // compile.
      return new DialogVoicePkStartBinding((LinearLayout) rootView, bodyView, groupUnstart, imgAbout,
          imgBack, imgRank, imgUserAvatar, recyclerView, tvCountdownView, tvFriendsTitle, tvHour, tvMinute,
          tvPkRecord, tvPkScore, tvRoomRank, tvSecond, tvStartMatch, tvUserName, viewMatchShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout containing every id except view_match_shadow passes seventeen lookups and
    // then fails here with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
