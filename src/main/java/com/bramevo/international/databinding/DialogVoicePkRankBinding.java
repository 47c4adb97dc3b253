/*
 * Maps the dialog_voice_pk_rank layout to eighteen typed, final fields: the ConstraintLayout root
 * and seventeen children, including an AppBarLayout, a CoordinatorLayout, a PageSlidingTabLayout
 * and an RtlViewPager. inflate builds the tree from R.layout.dialog_voice_pk_rank and passes its
 * root to bind; bind can also take a tree inflated elsewhere from the same layout. bind resolves
 * the seventeen child ids one by one and calls the constructor only after the last is found. If
 * any id is missing it throws a NullPointerException carrying that id's resource name, so a layout
 * change that drops an id shows up at bind time.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are assigned once by the constructor and stay fixed; each child reference is whatever
 * bind found under the root at that moment, so views added or replaced later are not reflected
 * here.
 */
public final class DialogVoicePkRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final RtlImageView imgBack;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final ShapeTextView tvPkRecord;

  @NonNull
  public final TextView tvPkScore;

  @NonNull
  public final TextView tvPkScoreTitle;

  @NonNull
  public final TextView tvRoomRank;

  @NonNull
  public final TextView tvRoomRankTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Takes the seventeen children in the same order bind finds them; no argument is checked, so
   * building an instance directly skips the missing-view check.
   */
  public DialogVoicePkRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShapeConstraintLayout bodyView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgAbout,
      @NonNull RtlImageView imgBack, @NonNull ImageView imgRank, @NonNull ImageView imgTopBg,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull PageSlidingTabLayout tabView,
      @NonNull ShapeTextView tvPkRecord, @NonNull TextView tvPkScore,
      @NonNull TextView tvPkScoreTitle, @NonNull TextView tvRoomRank,
      @NonNull TextView tvRoomRankTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bodyView = bodyView;
    this.coordinator = coordinator;
    this.imgAbout = imgAbout;
    this.imgBack = imgBack;
    this.imgRank = imgRank;
    this.imgTopBg = imgTopBg;
    this.imgUserAvatar = imgUserAvatar;
    this.tabView = tabView;
    this.tvPkRecord = tvPkRecord;
    this.tvPkScore = tvPkScore;
    this.tvPkScoreTitle = tvPkScoreTitle;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomRankTitle = tvRoomRankTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to addView so the
    // method can hand the layout root to bind, since LayoutInflater returns the parent instead
    // when it attaches.
    View root = inflater.inflate(R.layout.dialog_voice_pk_rank, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePkRankBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order, from app_bar to view_pager, and the first one that
      // returns null decides which id the error reports.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.body_view;
      // The local's type sets the cast inside the generic lookup: a body_view whose class is
      // neither ShapeConstraintLayout nor a subclass of it throws ClassCastException here, not the
      // missing-view error.
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_back;
      RtlImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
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

      id = R.id.tv_pk_score_title;
      TextView tvPkScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_rank;
      TextView tvRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_title;
      TextView tvRoomRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class fails with ClassCastException only after
      // all seventeen children were found.
      return new DialogVoicePkRankBinding((ConstraintLayout) rootView, appBar, bodyView,
          coordinator, imgAbout, imgBack, imgRank, imgTopBg, imgUserAvatar, tabView, tvPkRecord,
          tvPkScore, tvPkScoreTitle, tvRoomRank, tvRoomRankTitle, tvTitle, tvUserName, viewPager);
    }
    // Example: if only tv_user_name is absent, fifteen lookups succeed, the sixteenth breaks out
    // with id still set to R.id.tv_user_name, and the message ends with a name of the form
    // package:id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
