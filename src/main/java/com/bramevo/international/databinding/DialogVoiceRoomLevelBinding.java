/*
 * Gives direct, typed references to the views of the dialog_voice_room_level layout, so callers do
 * not need repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up eleven required children by id and hands them, with the
 * root cast to RadiusCardView, to the constructor. Fields are final and set once, so a binding
 * stays tied to the tree it was built from; a new tree needs a new bind or inflate call. If any
 * listed child is absent, binding ends in a NullPointerException naming that child's resource.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;

public final class DialogVoiceRoomLevelBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; this is the view to place into a
   * dialog or container.
   */
  public final RadiusCardView rootView;

  @NonNull
  public final ShapeConstraintLayout alphaBg;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final BluedProgressView progressView;

  @NonNull
  public final PageSlidingTabLayout tabView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvLevelStart;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given without checking them, so the non-null guarantee on the fields
   * comes only from going through bind.
   */
  public DialogVoiceRoomLevelBinding(RadiusCardView rootView, ShapeConstraintLayout alphaBg,
      ImageView ivHelper, ImageView ivTitleBg, ImageView ivTitleLevel, BluedProgressView progressView,
      PageSlidingTabLayout tabView, TextView tvExp, TextView tvLevelEnd, TextView tvLevelStart,
      TextView tvProgressDesc, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.ivHelper = ivHelper;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleLevel = ivTitleLevel;
    this.progressView = progressView;
    this.tabView = tabView;
    this.tvExp = tvExp;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelStart = tvLevelStart;
    this.tvProgressDesc = tvProgressDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are turned into matching
    // LayoutParams, while attachToRoot stays false so the inflater returns the layout root itself
    // rather than the parent; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_voice_room_level, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break carries the first id not found: if alpha_bg is
    // present but iv_helper is not, the exception names iv_helper and the remaining nine lookups
    // never run.
    missingId: {
      id = R.id.alpha_bg;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none matches; the result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      ShapeConstraintLayout alphaBg = ViewBindings.findChildViewById(rootView, id);
      if (alphaBg == null) {
        break missingId;
      }

      id = R.id.iv_helper;
      ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivHelper == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_title_level;
      ImageView ivTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLevel == null) {
        break missingId;
      }

      id = R.id.progress_view;
      BluedProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PageSlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_level_end;
      TextView tvLevelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnd == null) {
        break missingId;
      }

      id = R.id.tv_level_start;
      TextView tvLevelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStart == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; if the layout's root is not a
      // RadiusCardView, the cast throws ClassCastException here.
      return new DialogVoiceRoomLevelBinding((RadiusCardView) rootView, alphaBg, ivHelper,
          ivTitleBg, ivTitleLevel, progressView, tabView, tvExp, tvLevelEnd, tvLevelStart,
          tvProgressDesc, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
