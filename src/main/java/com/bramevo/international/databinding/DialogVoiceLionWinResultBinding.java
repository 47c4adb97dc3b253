/*
 * Builds typed references to every view in the dialog_voice_lion_win_result layout. The inflate
 * overloads inflate the layout detached, optionally add the root to a parent, and hand the root to
 * bind. bind looks up each required child by id in a fixed order and casts it to the type declared
 * for it. If all are found it passes them, together with the root, to the constructor. The first
 * id that cannot be found ends the lookups with a NullPointerException that names it. The root
 * ConstraintLayout serves both as rootConstraintLayout and as llRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and is set once by the constructor. A binding therefore always refers to
 * one inflated view tree.
 */
public final class DialogVoiceLionWinResultBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout cardRoot;

  /**
   * A ConstraintLayout Group is a helper that refers to other views. It does not contain them, so
   * setting its visibility affects every view it refers to. The three groups are parallel, one for
   * each of the numbered slots 1 to 3.
   */
  @NonNull
  public final Group groupUser1;

  @NonNull
  public final Group groupUser2;

  @NonNull
  public final Group groupUser3;

  @NonNull
  public final ShapeableImageView imBg;

  @NonNull
  public final ImageView imClose;

  /**
   * The numbered header, pendent, bean and name fields come in parallel sets of three, each set
   * holding the same kind of view for slots 1 to 3.
   */
  @NonNull
  public final ImageView imHeader1;

  @NonNull
  public final ImageView imHeader2;

  @NonNull
  public final ImageView imHeader3;

  @NonNull
  public final ImageView imHeaderPendent1;

  @NonNull
  public final ImageView imHeaderPendent2;

  @NonNull
  public final ImageView imHeaderPendent3;

  @NonNull
  public final ImageView imResultBg;

  @NonNull
  public final ImageView imResultTitle;

  /**
   * These are SVGA animation views from the framework module rather than plain ImageViews. bind
   * casts to SVGAImageView, so the layout must declare that exact type or a subclass of it.
   */
  @NonNull
  public final SVGAImageView imSvgSingle;

  @NonNull
  public final SVGAImageView imSvgWinLion;

  @NonNull
  public final SVGAImageView imSvgWinTiger;

  @NonNull
  public final ImageView imgTigerBean;

  /**
   * Kept as a plain View. bind assigns it without a cast, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * bind fills this with the root view itself, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTie;

  @NonNull
  public final ShapeFrameLayout spBottomBg;

  @NonNull
  public final TextView tvBeans1;

  @NonNull
  public final TextView tvBeans2;

  @NonNull
  public final TextView tvBeans3;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ShapeTextView tvDo;

  @NonNull
  public final ShapeTextView tvDoTips;

  @NonNull
  public final ShapeTextView tvGid;

  @NonNull
  public final ShapeTextView tvGive;

  @NonNull
  public final ShapeTextView tvGiveTips;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTigerBean;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final ShapeTextView tvWin;

  @NonNull
  public final ShapeTextView tvWinTips;

  @NonNull
  public final ShapeTextView tvWinUserTips;

  public final ConstraintLayout rootConstraintLayout;

  /**
   * Arguments are assigned by position, so their order must match the call in bind exactly.
   * Several share a type, such as the TextView and ShapeTextView fields, and swapping two of those
   * would still compile.
   */
  public DialogVoiceLionWinResultBinding(ConstraintLayout rootConstraintLayout,
      ShapeConstraintLayout cardRoot, Group groupUser1, Group groupUser2, Group groupUser3,
      ShapeableImageView imBg, ImageView imClose, ImageView imHeader1, ImageView imHeader2,
      ImageView imHeader3, ImageView imHeaderPendent1, ImageView imHeaderPendent2,
      ImageView imHeaderPendent3, ImageView imResultBg, ImageView imResultTitle,
      SVGAImageView imSvgSingle, SVGAImageView imSvgWinLion, SVGAImageView imSvgWinTiger,
      ImageView imgTigerBean, View lineView, ConstraintLayout llRoot, LinearLayout llTie,
      ShapeFrameLayout spBottomBg, TextView tvBeans1, TextView tvBeans2, TextView tvBeans3,
      TextView tvCountDown, ShapeTextView tvDo, ShapeTextView tvDoTips, ShapeTextView tvGid,
      ShapeTextView tvGive, ShapeTextView tvGiveTips, TextView tvName1, TextView tvName2,
      TextView tvName3, TextView tvTigerBean, ShapeTextView tvTips, ShapeTextView tvWin,
      ShapeTextView tvWinTips, ShapeTextView tvWinUserTips) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.cardRoot = cardRoot;
    this.groupUser1 = groupUser1;
    this.groupUser2 = groupUser2;
    this.groupUser3 = groupUser3;
    this.imBg = imBg;
    this.imClose = imClose;
    this.imHeader1 = imHeader1;
    this.imHeader2 = imHeader2;
    this.imHeader3 = imHeader3;
    this.imHeaderPendent1 = imHeaderPendent1;
    this.imHeaderPendent2 = imHeaderPendent2;
    this.imHeaderPendent3 = imHeaderPendent3;
    this.imResultBg = imResultBg;
    this.imResultTitle = imResultTitle;
    this.imSvgSingle = imSvgSingle;
    this.imSvgWinLion = imSvgWinLion;
    this.imSvgWinTiger = imSvgWinTiger;
    this.imgTigerBean = imgTigerBean;
    this.lineView = lineView;
    this.llRoot = llRoot;
    this.llTie = llTie;
    this.spBottomBg = spBottomBg;
    this.tvBeans1 = tvBeans1;
    this.tvBeans2 = tvBeans2;
    this.tvBeans3 = tvBeans3;
    this.tvCountDown = tvCountDown;
    this.tvDo = tvDo;
    this.tvDoTips = tvDoTips;
    this.tvGid = tvGid;
    this.tvGive = tvGive;
    this.tvGiveTips = tvGiveTips;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTigerBean = tvTigerBean;
    this.tvTips = tvTips;
    this.tvWin = tvWin;
    this.tvWinTips = tvWinTips;
    this.tvWinUserTips = tvWinUserTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated or passed to bind, and this is the view to place in a
    // window or parent.
    return rootConstraintLayout;
  }

  @NonNull
  public static DialogVoiceLionWinResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's own layout parameters from the layout file have
    // nothing to be generated against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLionWinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching happens only through the explicit
    // addView below. A caller that asks for attachment must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_lion_win_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full id check on the freshly inflated tree. A layout missing any required id fails
    // here, after any attach.
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLionWinResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labeled block used as a single exit for every failed lookup. The return at its end bypasses
    // the error path entirely.
    missingId: {
      id = R.id.card_root;
      // findChildViewById searches below rootView. A view with the right id but the wrong class
      // fails at the cast with ClassCastException, not at the null check.
      ShapeConstraintLayout cardRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.group_user1;
      // Group is a ConstraintLayout helper view, so it has to be declared in the layout with this
      // id like any other child.
      Group groupUser1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUser1 == null) {
        break missingId;
      }

      id = R.id.group_user2;
      Group groupUser2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUser2 == null) {
        break missingId;
      }

      id = R.id.group_user3;
      Group groupUser3 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUser3 == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ShapeableImageView imBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_header1;
      ImageView imHeader1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHeader1 == null) {
        break missingId;
      }

      id = R.id.im_header2;
      ImageView imHeader2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHeader2 == null) {
        break missingId;
      }

      id = R.id.im_header3;
      ImageView imHeader3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHeader3 == null) {
        break missingId;
      }

      id = R.id.im_header_pendent_1;
      ImageView imHeaderPendent1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendent1 == null) {
        break missingId;
      }

      id = R.id.im_header_pendent_2;
      ImageView imHeaderPendent2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendent2 == null) {
        break missingId;
      }

      id = R.id.im_header_pendent_3;
      ImageView imHeaderPendent3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendent3 == null) {
        break missingId;
      }

      id = R.id.im_result_bg;
      ImageView imResultBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imResultBg == null) {
        break missingId;
      }

      id = R.id.im_result_title;
      ImageView imResultTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imResultTitle == null) {
        break missingId;
      }

      id = R.id.im_svg_single;
      SVGAImageView imSvgSingle = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSvgSingle == null) {
        break missingId;
      }

      id = R.id.im_svg_win_lion;
      SVGAImageView imSvgWinLion = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSvgWinLion == null) {
        break missingId;
      }

      id = R.id.im_svg_win_tiger;
      SVGAImageView imSvgWinTiger = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSvgWinTiger == null) {
        break missingId;
      }

      id = R.id.img_tiger_bean;
      ImageView imgTigerBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTigerBean == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast here, matching the plain View field type.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup, no null check, and no change to id. If the inflated root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining ids are
      // checked.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_tie;
      LinearLayout llTie = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTie == null) {
        break missingId;
      }

      id = R.id.sp_bottom_bg;
      ShapeFrameLayout spBottomBg = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (spBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_beans_1;
      TextView tvBeans1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeans1 == null) {
        break missingId;
      }

      id = R.id.tv_beans_2;
      TextView tvBeans2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeans2 == null) {
        break missingId;
      }

      id = R.id.tv_beans_3;
      TextView tvBeans3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeans3 == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_do;
      ShapeTextView tvDo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_do_tips;
      ShapeTextView tvDoTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoTips == null) {
        break missingId;
      }

      id = R.id.tv_gid;
      ShapeTextView tvGid = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGid == null) {
        break missingId;
      }

      id = R.id.tv_give;
      ShapeTextView tvGive = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_tips;
      ShapeTextView tvGiveTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTips == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_tiger_bean;
      TextView tvTigerBean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTigerBean == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_win;
      ShapeTextView tvWin = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_tips;
      ShapeTextView tvWinTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinTips == null) {
        break missingId;
      }

      id = R.id.tv_win_user_tips;
      ShapeTextView tvWinUserTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinUserTips == null) {
        break missingId;
      }

      // rootView fills both the root parameter and llRoot, so getRoot() and llRoot point to the
      // same view. The checks above guarantee that every other argument is non-null.
      return new DialogVoiceLionWinResultBinding((ConstraintLayout) rootView, cardRoot, groupUser1,
          groupUser2, groupUser3, imBg, imClose, imHeader1, imHeader2, imHeader3, imHeaderPendent1,
          imHeaderPendent2, imHeaderPendent3, imResultBg, imResultTitle, imSvgSingle, imSvgWinLion,
          imSvgWinTiger, imgTigerBean, lineView, llRoot, llTie, spBottomBg, tvBeans1, tvBeans2,
          tvBeans3, tvCountDown, tvDo, tvDoTips, tvGid, tvGive, tvGiveTips, tvName1, tvName2,
          tvName3, tvTigerBean, tvTips, tvWin, tvWinTips, tvWinUserTips);
    }
    // For example, if every id up to tv_do_tips is present but tv_gid is missing, id holds
    // R.id.tv_gid when the block is left. The message then names tv_gid in package:type/entry
    // form, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers cannot tell it apart from
    // other null failures by its type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
