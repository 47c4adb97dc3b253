/*
 * Gives typed access to the views of the dialog_lion_win_result layout, so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and hands all of them to the
 * constructor; it can also be called directly on a tree that was inflated elsewhere. An instance
 * holds nothing beyond final references set once in the constructor. If any required child is
 * absent, bind throws rather than return a partly filled binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;

/**
 * Every public field except rootView is marked non-null, and bind only constructs an instance
 * after each of those views was found, so callers can use any field without a null check.
 */
public final class DialogLionWinResultBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout cardRoot;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupUser1;

  @NonNull
  public final Group groupUser2;

  @NonNull
  public final Group groupUser3;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imClose;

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
   * The declared type is a contract with the layout: bind assigns the lookup result straight to
   * this type, so the element under im_svg_single must be an SVGAImageView or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView imSvgSingle;

  @NonNull
  public final SVGAImageView imSvgWinLion;

  @NonNull
  public final SVGAImageView imSvgWinTiger;

  @NonNull
  public final View lineView;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a child
   * lookup, so it is non-null whenever bind succeeds.
   */
  @NonNull
  public final FrameLayout llRoot;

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

  /**
   * The top of the inflated tree and the value getRoot returns; this is the view a caller attaches
   * or sets as dialog content.
   */
  public final FrameLayout rootView;

  /**
   * Stores each argument as given and checks none of them. bind is the path that guarantees every
   * view exists, so anyone calling this directly must supply real views for every parameter.
   */
  public DialogLionWinResultBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull Group groupUser1,
      @NonNull Group groupUser2, @NonNull Group groupUser3, @NonNull ImageView imBg,
      @NonNull ImageView imClose, @NonNull ImageView imHeader1, @NonNull ImageView imHeader2,
      @NonNull ImageView imHeader3, @NonNull ImageView imHeaderPendent1,
      @NonNull ImageView imHeaderPendent2, @NonNull ImageView imHeaderPendent3,
      @NonNull ImageView imResultBg, @NonNull ImageView imResultTitle,
      @NonNull SVGAImageView imSvgSingle, @NonNull SVGAImageView imSvgWinLion,
      @NonNull SVGAImageView imSvgWinTiger, @NonNull View lineView, @NonNull FrameLayout llRoot,
      @NonNull LinearLayout llTie, @NonNull ShapeFrameLayout spBottomBg, @NonNull TextView tvBeans1,
      @NonNull TextView tvBeans2, @NonNull TextView tvBeans3, @NonNull TextView tvCountDown,
      @NonNull ShapeTextView tvDo, @NonNull ShapeTextView tvDoTips, @NonNull ShapeTextView tvGid,
      @NonNull ShapeTextView tvGive, @NonNull ShapeTextView tvGiveTips, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvTigerBean,
      @NonNull ShapeTextView tvTips, @NonNull ShapeTextView tvWin, @NonNull ShapeTextView tvWinTips,
      @NonNull ShapeTextView tvWinUserTips) {
    this.rootView = rootView;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLionWinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionWinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lion_win_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogLionWinResultBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which is why it is assigned before each
    // findChildViewById call: after a break it names the view that was missing.
    int id;
    // Labeled block: break missingId skips the constructor and falls through to the throw below.
    // When every lookup succeeds, the method returns from inside the block instead.
    missingId: {
      id = R.id.card_root;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches. The generic result is assigned to the declared type, so a view of another class
      // under this id throws ClassCastException here.
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.group_user1;
      Group groupUser1 = ViewBindings.findChildViewById(rootView, id);
      if (groupUser1 == null) {
        break missingId;
      }

      id = R.id.group_user2;
      Group groupUser2 = ViewBindings.findChildViewById(rootView, id);
      if (groupUser2 == null) {
        break missingId;
      }

      id = R.id.group_user3;
      Group groupUser3 = ViewBindings.findChildViewById(rootView, id);
      if (groupUser3 == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_header1;
      ImageView imHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (imHeader1 == null) {
        break missingId;
      }

      id = R.id.im_header2;
      ImageView imHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (imHeader2 == null) {
        break missingId;
      }

      id = R.id.im_header3;
      ImageView imHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (imHeader3 == null) {
        break missingId;
      }

      id = R.id.im_header_pendent_1;
      ImageView imHeaderPendent1 = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendent1 == null) {
        break missingId;
      }

      id = R.id.im_header_pendent_2;
      ImageView imHeaderPendent2 = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendent2 == null) {
        break missingId;
      }

      id = R.id.im_header_pendent_3;
      ImageView imHeaderPendent3 = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderPendent3 == null) {
        break missingId;
      }

      id = R.id.im_result_bg;
      ImageView imResultBg = ViewBindings.findChildViewById(rootView, id);
      if (imResultBg == null) {
        break missingId;
      }

      id = R.id.im_result_title;
      ImageView imResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (imResultTitle == null) {
        break missingId;
      }

      id = R.id.im_svg_single;
      SVGAImageView imSvgSingle = ViewBindings.findChildViewById(rootView, id);
      if (imSvgSingle == null) {
        break missingId;
      }

      id = R.id.im_svg_win_lion;
      SVGAImageView imSvgWinLion = ViewBindings.findChildViewById(rootView, id);
      if (imSvgWinLion == null) {
        break missingId;
      }

      id = R.id.im_svg_win_tiger;
      SVGAImageView imSvgWinTiger = ViewBindings.findChildViewById(rootView, id);
      if (imSvgWinTiger == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is taken by a cast, because a search that covers only descendants would never
      // match the root's own id. A root that is not a FrameLayout throws ClassCastException before
      // the remaining lookups run.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_tie;
      LinearLayout llTie = ViewBindings.findChildViewById(rootView, id);
      if (llTie == null) {
        break missingId;
      }

      id = R.id.sp_bottom_bg;
      ShapeFrameLayout spBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (spBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_beans_1;
      TextView tvBeans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans1 == null) {
        break missingId;
      }

      id = R.id.tv_beans_2;
      TextView tvBeans2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans2 == null) {
        break missingId;
      }

      id = R.id.tv_beans_3;
      TextView tvBeans3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans3 == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_do;
      ShapeTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_do_tips;
      ShapeTextView tvDoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTips == null) {
        break missingId;
      }

      id = R.id.tv_gid;
      ShapeTextView tvGid = ViewBindings.findChildViewById(rootView, id);
      if (tvGid == null) {
        break missingId;
      }

      id = R.id.tv_give;
      ShapeTextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_tips;
      ShapeTextView tvGiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTips == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_tiger_bean;
      TextView tvTigerBean = ViewBindings.findChildViewById(rootView, id);
      if (tvTigerBean == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_win;
      ShapeTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_tips;
      ShapeTextView tvWinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTips == null) {
        break missingId;
      }

      id = R.id.tv_win_user_tips;
      ShapeTextView tvWinUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWinUserTips == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the first argument and
      // is also passed as llRoot, so both fields refer to one object.
      return new DialogLionWinResultBinding((FrameLayout) rootView, cardRoot, groupUser1, groupUser2,
          groupUser3, imBg, imClose, imHeader1, imHeader2, imHeader3, imHeaderPendent1,
          imHeaderPendent2, imHeaderPendent3, imResultBg, imResultTitle, imSvgSingle, imSvgWinLion,
          imSvgWinTiger, lineView, llRoot, llTie, spBottomBg, tvBeans1, tvBeans2, tvBeans3,
          tvCountDown, tvDo, tvDoTips, tvGid, tvGive, tvGiveTips, tvName1, tvName2, tvName3,
          tvTigerBean, tvTips, tvWin, tvWinTips, tvWinUserTips);
    }
    // Converts the numeric id into its full resource name for the message. Example: if
    // tv_count_down is absent while every earlier view exists, id still holds R.id.tv_count_down,
    // and the message ends with id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
