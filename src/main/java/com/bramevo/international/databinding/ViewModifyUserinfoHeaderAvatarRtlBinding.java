/*
 * Binds the views of the view_modify_userinfo_header_avatar_rtl layout to typed, final fields so
 * callers can reach every child without calling findViewById themselves. Control enters through
 * inflate, which inflates the layout and hands the root to bind, or directly through bind on a
 * view that already holds that layout. bind looks up each child by its R.id, stops at the first id
 * it cannot find and throws, and otherwise passes all the found views to the constructor in one
 * call. The resulting object only holds references; it keeps no other state and adds no behaviour
 * to the views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.android.module.ui.view.imageview.DraggableImageView;
import com.bramevo.international.R;

/**
 * Each field holds the view whose id is the snake_case form of the field name, such as btn_to_feed
 * for btnToFeed; the declared type of a field is the class that bind casts the found view to, so a
 * layout that uses another class for that id fails in bind rather than later.
 */
public final class ViewModifyUserinfoHeaderAvatarRtlBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it was given to
   * ConstraintLayout to fill this, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RtlToggleButton btnToFeed;

  @NonNull
  public final ImageView headerAvatarTips;

  @NonNull
  public final RtlTextView headerAvatarTitle;

  @NonNull
  public final DraggableImageView headerAvatarView;

  /**
   * First of five audit image slots indexed 0 to 4, matching ids img_audit_view_0 to
   * img_audit_view_4; the imgCover, tvAvatarTips, tvHeaderProgress, viceHeaderView and
   * viewRootVice fields follow the same 0 to 4 pattern, and several of those sets also have a
   * Header member.
   */
  @NonNull
  public final ImageView imgAuditView0;

  @NonNull
  public final ImageView imgAuditView1;

  @NonNull
  public final ImageView imgAuditView2;

  @NonNull
  public final ImageView imgAuditView3;

  @NonNull
  public final ImageView imgAuditView4;

  @NonNull
  public final ImageView imgCover0;

  @NonNull
  public final ImageView imgCover1;

  @NonNull
  public final ImageView imgCover2;

  @NonNull
  public final ImageView imgCover3;

  @NonNull
  public final ImageView imgCover4;

  @NonNull
  public final ImageView imgCoverHeader;

  @NonNull
  public final ImageView ivAlbumNew;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlToFeed;

  @NonNull
  public final LinearLayout rootProgressHeader;

  @NonNull
  public final RtlToggleButton sbtAvatarFeature;

  @NonNull
  public final RtlTextView tvAlbumNumber;

  @NonNull
  public final RtlTextView tvAlbumSubtitle;

  @NonNull
  public final RtlTextView tvAvatarDesc;

  @NonNull
  public final RtlTextView tvAvatarFeatureTitle;

  /**
   * Typed as ImageView, like the other tvAvatarTips fields, even though the tv prefix is shared
   * with text fields; bind looks up tv_avatar_tips_0 as an ImageView.
   */
  @NonNull
  public final ImageView tvAvatarTips0;

  @NonNull
  public final ImageView tvAvatarTips1;

  @NonNull
  public final ImageView tvAvatarTips2;

  @NonNull
  public final ImageView tvAvatarTips3;

  @NonNull
  public final ImageView tvAvatarTips4;

  @NonNull
  public final ImageView tvAvatarTipsHeader;

  @NonNull
  public final TextView tvAvatarUploadTip;

  @NonNull
  public final TextView tvHeaderProgress0;

  @NonNull
  public final TextView tvHeaderProgress1;

  @NonNull
  public final TextView tvHeaderProgress2;

  @NonNull
  public final TextView tvHeaderProgress3;

  @NonNull
  public final TextView tvHeaderProgress4;

  @NonNull
  public final TextView tvHeaderProgressHeader;

  @NonNull
  public final ShapeTextView tvMain;

  @NonNull
  public final ImageView userAvatarAuditRoot;

  /**
   * One of five DraggableImageView slots beside headerAvatarView, which has the same type; each
   * sits in the matching viewRootVice FrameLayout slot by index in the field list.
   */
  @NonNull
  public final DraggableImageView viceHeaderView0;

  @NonNull
  public final DraggableImageView viceHeaderView1;

  @NonNull
  public final DraggableImageView viceHeaderView2;

  @NonNull
  public final DraggableImageView viceHeaderView3;

  @NonNull
  public final DraggableImageView viceHeaderView4;

  @NonNull
  public final ConstraintLayout viewRootAvatarFeature;

  @NonNull
  public final LinearLayout viewRootAvatarTitle;

  @NonNull
  public final FrameLayout viewRootHeader;

  @NonNull
  public final LinearLayout viewRootHeaderAvatarLayout;

  @NonNull
  public final FrameLayout viewRootVice0;

  @NonNull
  public final FrameLayout viewRootVice1;

  @NonNull
  public final FrameLayout viewRootVice2;

  @NonNull
  public final FrameLayout viewRootVice3;

  @NonNull
  public final FrameLayout viewRootVice4;

  /**
   * Stores every view reference as given and performs no lookups or checks itself; bind is the
   * path that guarantees none of the arguments are null before calling this.
   */
  public ViewModifyUserinfoHeaderAvatarRtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlToggleButton btnToFeed, @NonNull ImageView headerAvatarTips,
      @NonNull RtlTextView headerAvatarTitle, @NonNull DraggableImageView headerAvatarView,
      @NonNull ImageView imgAuditView0, @NonNull ImageView imgAuditView1,
      @NonNull ImageView imgAuditView2, @NonNull ImageView imgAuditView3,
      @NonNull ImageView imgAuditView4, @NonNull ImageView imgCover0, @NonNull ImageView imgCover1,
      @NonNull ImageView imgCover2, @NonNull ImageView imgCover3, @NonNull ImageView imgCover4,
      @NonNull ImageView imgCoverHeader, @NonNull ImageView ivAlbumNew,
      @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlToFeed,
      @NonNull LinearLayout rootProgressHeader, @NonNull RtlToggleButton sbtAvatarFeature,
      @NonNull RtlTextView tvAlbumNumber, @NonNull RtlTextView tvAlbumSubtitle,
      @NonNull RtlTextView tvAvatarDesc, @NonNull RtlTextView tvAvatarFeatureTitle,
      @NonNull ImageView tvAvatarTips0, @NonNull ImageView tvAvatarTips1,
      @NonNull ImageView tvAvatarTips2, @NonNull ImageView tvAvatarTips3,
      @NonNull ImageView tvAvatarTips4, @NonNull ImageView tvAvatarTipsHeader,
      @NonNull TextView tvAvatarUploadTip, @NonNull TextView tvHeaderProgress0,
      @NonNull TextView tvHeaderProgress1, @NonNull TextView tvHeaderProgress2,
      @NonNull TextView tvHeaderProgress3, @NonNull TextView tvHeaderProgress4,
      @NonNull TextView tvHeaderProgressHeader, @NonNull ShapeTextView tvMain,
      @NonNull ImageView userAvatarAuditRoot, @NonNull DraggableImageView viceHeaderView0,
      @NonNull DraggableImageView viceHeaderView1, @NonNull DraggableImageView viceHeaderView2,
      @NonNull DraggableImageView viceHeaderView3, @NonNull DraggableImageView viceHeaderView4,
      @NonNull ConstraintLayout viewRootAvatarFeature, @NonNull LinearLayout viewRootAvatarTitle,
      @NonNull FrameLayout viewRootHeader, @NonNull LinearLayout viewRootHeaderAvatarLayout,
      @NonNull FrameLayout viewRootVice0, @NonNull FrameLayout viewRootVice1,
      @NonNull FrameLayout viewRootVice2, @NonNull FrameLayout viewRootVice3,
      @NonNull FrameLayout viewRootVice4) {
    // Plain field assignments in declaration order; because each field is final, this is the only
    // place they are set.
    this.rootView = rootView;
    this.btnToFeed = btnToFeed;
    this.headerAvatarTips = headerAvatarTips;
    this.headerAvatarTitle = headerAvatarTitle;
    this.headerAvatarView = headerAvatarView;
    this.imgAuditView0 = imgAuditView0;
    this.imgAuditView1 = imgAuditView1;
    this.imgAuditView2 = imgAuditView2;
    this.imgAuditView3 = imgAuditView3;
    this.imgAuditView4 = imgAuditView4;
    this.imgCover0 = imgCover0;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.imgCover4 = imgCover4;
    this.imgCoverHeader = imgCoverHeader;
    this.ivAlbumNew = ivAlbumNew;
    this.rlAlbum = rlAlbum;
    this.rlToFeed = rlToFeed;
    this.rootProgressHeader = rootProgressHeader;
    this.sbtAvatarFeature = sbtAvatarFeature;
    this.tvAlbumNumber = tvAlbumNumber;
    this.tvAlbumSubtitle = tvAlbumSubtitle;
    this.tvAvatarDesc = tvAvatarDesc;
    this.tvAvatarFeatureTitle = tvAvatarFeatureTitle;
    this.tvAvatarTips0 = tvAvatarTips0;
    this.tvAvatarTips1 = tvAvatarTips1;
    this.tvAvatarTips2 = tvAvatarTips2;
    this.tvAvatarTips3 = tvAvatarTips3;
    this.tvAvatarTips4 = tvAvatarTips4;
    this.tvAvatarTipsHeader = tvAvatarTipsHeader;
    this.tvAvatarUploadTip = tvAvatarUploadTip;
    this.tvHeaderProgress0 = tvHeaderProgress0;
    this.tvHeaderProgress1 = tvHeaderProgress1;
    this.tvHeaderProgress2 = tvHeaderProgress2;
    this.tvHeaderProgress3 = tvHeaderProgress3;
    this.tvHeaderProgress4 = tvHeaderProgress4;
    this.tvHeaderProgressHeader = tvHeaderProgressHeader;
    this.tvMain = tvMain;
    this.userAvatarAuditRoot = userAvatarAuditRoot;
    this.viceHeaderView0 = viceHeaderView0;
    this.viceHeaderView1 = viceHeaderView1;
    this.viceHeaderView2 = viceHeaderView2;
    this.viceHeaderView3 = viceHeaderView3;
    this.viceHeaderView4 = viceHeaderView4;
    this.viewRootAvatarFeature = viewRootAvatarFeature;
    this.viewRootAvatarTitle = viewRootAvatarTitle;
    this.viewRootHeader = viewRootHeader;
    this.viewRootHeaderAvatarLayout = viewRootHeaderAvatarLayout;
    this.viewRootVice0 = viewRootVice0;
    this.viewRootVice1 = viewRootVice1;
    this.viewRootVice2 = viewRootVice2;
    this.viewRootVice3 = viewRootVice3;
    this.viewRootVice4 = viewRootVice4;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root, which callers typically pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching, so the root gets no layout
   * params from a parent and the caller must add it somewhere itself.
   */
  @NonNull
  public static ViewModifyUserinfoHeaderAvatarRtlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a binding over it; when attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ViewModifyUserinfoHeaderAvatarRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type while still returning the inflated root itself, not the parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.view_modify_userinfo_header_avatar_rtl, parent, false);
    // Attaching is done here by hand rather than by LayoutInflater so that the value passed to
    // bind is always the layout root; with attachToRoot true inflate would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child or wrong root type surfaces from bind at this point, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and builds the binding, or throws
   * NullPointerException naming the first id that could not be found; rootView must already hold
   * this layout, for example after inflate or from a fragment's view.
   */
  @NonNull
  public static ViewModifyUserinfoHeaderAvatarRtlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Labeled block used as an early-exit target: every failed lookup breaks out to the error path
    // below, and only a run in which all lookups succeed reaches the return at the end of the
    // block.
    missingId: {
      // id is set before each lookup, not after, so that a null result leaves id pointing at
      // exactly the view that was missing.
      id = R.id.btn_to_feed;
      // ViewBindings.findChildViewById searches the descendants of rootView for this id; its
      // generic result is cast to the declared local type, so a view of another class under the
      // same id throws ClassCastException here instead of returning null.
      RtlToggleButton btnToFeed = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with btn_to_feed; breaking out skips all
      // remaining lookups, so only the first missing id in this order is ever reported.
      if (btnToFeed == null) {
        break missingId;
      }

      id = R.id.header_avatar_tips;
      ImageView headerAvatarTips = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarTips == null) {
        break missingId;
      }

      id = R.id.header_avatar_title;
      RtlTextView headerAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarTitle == null) {
        break missingId;
      }

      id = R.id.header_avatar_view;
      DraggableImageView headerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarView == null) {
        break missingId;
      }

      id = R.id.img_audit_view_0;
      ImageView imgAuditView0 = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditView0 == null) {
        break missingId;
      }

      id = R.id.img_audit_view_1;
      ImageView imgAuditView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditView1 == null) {
        break missingId;
      }

      id = R.id.img_audit_view_2;
      ImageView imgAuditView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditView2 == null) {
        break missingId;
      }

      id = R.id.img_audit_view_3;
      ImageView imgAuditView3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditView3 == null) {
        break missingId;
      }

      id = R.id.img_audit_view_4;
      ImageView imgAuditView4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditView4 == null) {
        break missingId;
      }

      id = R.id.img_cover_0;
      ImageView imgCover0 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover0 == null) {
        break missingId;
      }

      id = R.id.img_cover_1;
      ImageView imgCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.img_cover_2;
      ImageView imgCover2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.img_cover_3;
      ImageView imgCover3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover3 == null) {
        break missingId;
      }

      id = R.id.img_cover_4;
      ImageView imgCover4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover4 == null) {
        break missingId;
      }

      id = R.id.img_cover_header;
      ImageView imgCoverHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverHeader == null) {
        break missingId;
      }

      id = R.id.iv_album_new;
      ImageView ivAlbumNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumNew == null) {
        break missingId;
      }

      // Container views such as this RelativeLayout are looked up the same way as leaf views; a
      // layout must keep every one of these ids, not only the ones a caller uses, or bind fails.
      id = R.id.rl_album;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_to_feed;
      RelativeLayout rlToFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlToFeed == null) {
        break missingId;
      }

      id = R.id.root_progress_header;
      LinearLayout rootProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootProgressHeader == null) {
        break missingId;
      }

      id = R.id.sbt_avatar_feature;
      RtlToggleButton sbtAvatarFeature = ViewBindings.findChildViewById(rootView, id);
      if (sbtAvatarFeature == null) {
        break missingId;
      }

      id = R.id.tv_album_number;
      RtlTextView tvAlbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_album_subtitle;
      RtlTextView tvAlbumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_avatar_desc;
      RtlTextView tvAvatarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarDesc == null) {
        break missingId;
      }

      id = R.id.tv_avatar_feature_title;
      RtlTextView tvAvatarFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips_0;
      ImageView tvAvatarTips0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips0 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips_1;
      ImageView tvAvatarTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips1 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips_2;
      ImageView tvAvatarTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips2 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips_3;
      ImageView tvAvatarTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips3 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips_4;
      ImageView tvAvatarTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips4 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_tips_header;
      ImageView tvAvatarTipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTipsHeader == null) {
        break missingId;
      }

      id = R.id.tv_avatar_upload_tip;
      TextView tvAvatarUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_0;
      TextView tvHeaderProgress0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress0 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_1;
      TextView tvHeaderProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_2;
      TextView tvHeaderProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_3;
      TextView tvHeaderProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_4;
      TextView tvHeaderProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_header_progress_header;
      TextView tvHeaderProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProgressHeader == null) {
        break missingId;
      }

      // Typed as ShapeTextView; a plain TextView with id tv_main would pass the null check but
      // fail the cast, so the layout and this type must change together.
      id = R.id.tv_main;
      ShapeTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.user_avatar_audit_root;
      ImageView userAvatarAuditRoot = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarAuditRoot == null) {
        break missingId;
      }

      id = R.id.vice_header_view_0;
      DraggableImageView viceHeaderView0 = ViewBindings.findChildViewById(rootView, id);
      if (viceHeaderView0 == null) {
        break missingId;
      }

      id = R.id.vice_header_view_1;
      DraggableImageView viceHeaderView1 = ViewBindings.findChildViewById(rootView, id);
      if (viceHeaderView1 == null) {
        break missingId;
      }

      id = R.id.vice_header_view_2;
      DraggableImageView viceHeaderView2 = ViewBindings.findChildViewById(rootView, id);
      if (viceHeaderView2 == null) {
        break missingId;
      }

      id = R.id.vice_header_view_3;
      DraggableImageView viceHeaderView3 = ViewBindings.findChildViewById(rootView, id);
      if (viceHeaderView3 == null) {
        break missingId;
      }

      id = R.id.vice_header_view_4;
      DraggableImageView viceHeaderView4 = ViewBindings.findChildViewById(rootView, id);
      if (viceHeaderView4 == null) {
        break missingId;
      }

      // This inner ConstraintLayout is a child found by id, distinct from the root
      // ConstraintLayout that is taken from rootView itself.
      id = R.id.view_root_avatar_feature;
      ConstraintLayout viewRootAvatarFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewRootAvatarFeature == null) {
        break missingId;
      }

      id = R.id.view_root_avatar_title;
      LinearLayout viewRootAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRootAvatarTitle == null) {
        break missingId;
      }

      id = R.id.view_root_header;
      FrameLayout viewRootHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRootHeader == null) {
        break missingId;
      }

      id = R.id.view_root_header_avatar_layout;
      LinearLayout viewRootHeaderAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRootHeaderAvatarLayout == null) {
        break missingId;
      }

      id = R.id.view_root_vice_0;
      FrameLayout viewRootVice0 = ViewBindings.findChildViewById(rootView, id);
      if (viewRootVice0 == null) {
        break missingId;
      }

      id = R.id.view_root_vice_1;
      FrameLayout viewRootVice1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRootVice1 == null) {
        break missingId;
      }

      id = R.id.view_root_vice_2;
      FrameLayout viewRootVice2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRootVice2 == null) {
        break missingId;
      }

      id = R.id.view_root_vice_3;
      FrameLayout viewRootVice3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRootVice3 == null) {
        break missingId;
      }

      // Last lookup; if this one is missing, id holds view_root_vice_4 when control falls through
      // to the error path.
      id = R.id.view_root_vice_4;
      FrameLayout viewRootVice4 = ViewBindings.findChildViewById(rootView, id);
      if (viewRootVice4 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast of rootView happens here, after
      // the child checks, so a wrong root type is reported as ClassCastException only when every
      // child id is present. Arguments follow the constructor's parameter order, which matches the
      // field order.
      return new ViewModifyUserinfoHeaderAvatarRtlBinding((ConstraintLayout) rootView, btnToFeed,
          headerAvatarTips, headerAvatarTitle, headerAvatarView, imgAuditView0, imgAuditView1,
          imgAuditView2, imgAuditView3, imgAuditView4, imgCover0, imgCover1, imgCover2, imgCover3,
          imgCover4, imgCoverHeader, ivAlbumNew, rlAlbum, rlToFeed, rootProgressHeader,
          sbtAvatarFeature, tvAlbumNumber, tvAlbumSubtitle, tvAvatarDesc, tvAvatarFeatureTitle,
          tvAvatarTips0, tvAvatarTips1, tvAvatarTips2, tvAvatarTips3, tvAvatarTips4,
          tvAvatarTipsHeader, tvAvatarUploadTip, tvHeaderProgress0, tvHeaderProgress1,
          tvHeaderProgress2, tvHeaderProgress3, tvHeaderProgress4, tvHeaderProgressHeader, tvMain,
          userAvatarAuditRoot, viceHeaderView0, viceHeaderView1, viceHeaderView2, viceHeaderView3,
          viceHeaderView4, viewRootAvatarFeature, viewRootAvatarTitle, viewRootHeader,
          viewRootHeaderAvatarLayout, viewRootVice0, viewRootVice1, viewRootVice2, viewRootVice3,
          viewRootVice4);
    }
    // Runs only after a break, when id holds the failing R.id value; getResourceName turns it into
    // a readable name such as the full name of the tv_main id resource, so the message says which
    // view is absent. For example, if every view up to tv_header_progress_header is found but
    // tv_main is not, id equals R.id.tv_main here.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with absent views; the message is the fixed prefix joined with the resource name
    // from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
