/*
 * Binds the views of the command-gift edit dialog layout to typed final fields, so callers reach
 * each child without doing their own lookups. Both inflate methods create the view tree and pass
 * it to bind; callers can also call bind directly on a tree they already have. bind puts the root
 * itself into frRoot and looks up sixteen children by id, in field-name order. It builds the
 * binding only when every child is present; otherwise it throws an exception that names the first
 * missing id. Because each field is set once in the constructor, a binding stays tied to the one
 * tree it was built from.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class DialogCommandGiftEditLayoutBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind passes the same object for frRoot too, so the two
   * fields always hold one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * This field is not looked up by id. bind casts the root view itself into it.
   */
  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final RtlImageView imArrGift;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ShapeConstraintLayout llRoot;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvCommandContent;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSeatCommand;

  @NonNull
  public final View viewSeatGift;

  /**
   * The constructor stores each view as given and checks nothing. bind is the path that guarantees
   * every argument was found, so a direct caller must supply matching views itself.
   */
  public DialogCommandGiftEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ConstraintLayout frRoot,
      @NonNull RtlImageView imArrGift, @NonNull ImageView imClose, @NonNull ImageView imGift,
      @NonNull ImageView imgSend, @NonNull LinearLayout llInput,
      @NonNull ShapeConstraintLayout llRoot, @NonNull TextView tvCommand,
      @NonNull TextView tvCommandContent, @NonNull TextView tvGiftContent, @NonNull TextView tvName,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewSeatCommand, @NonNull View viewSeatGift) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.frRoot = frRoot;
    this.imArrGift = imArrGift;
    this.imClose = imClose;
    this.imGift = imGift;
    this.imgSend = imgSend;
    this.llInput = llInput;
    this.llRoot = llRoot;
    this.tvCommand = tvCommand;
    this.tvCommandContent = tvCommandContent;
    this.tvGiftContent = tvGiftContent;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSeatCommand = viewSeatCommand;
    this.viewSeatGift = viewSeatGift;
  }

  /**
   * Returns the top view that a dialog or container should host. Every child that bind found sits
   * below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params declared on the root in XML are not resolved against a
   * container, and the returned root is left detached.
   */
  @NonNull
  public static DialogCommandGiftEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandGiftEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. The inflater is told not to
    // attach, so the root joins the parent only through addView below.
    View root = inflater.inflate(R.layout.dialog_command_gift_edit_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. A layout that lacks any required child therefore fails at
    // inflation time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static DialogCommandGiftEditLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // Lookups stop at the first miss, so only one id is reported even when several children are
    // absent.
    missingId: {
      id = R.id.et_input;
      // findChildViewById returns null when nothing under the root carries the id. That null is
      // the only signal of a missing view.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // This cast runs after the et_input check. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if et_input was found; otherwise the missing-view error
      // comes first.
      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.im_arr_gift;
      RtlImageView imArrGift = ViewBindings.findChildViewById(rootView, id);
      if (imArrGift == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ShapeConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_command_content;
      TextView tvCommandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_seat_command;
      View viewSeatCommand = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatCommand == null) {
        break missingId;
      }

      id = R.id.view_seat_gift;
      View viewSeatGift = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatGift == null) {
        break missingId;
      }

      // This return is reached only when all sixteen lookups succeed. The root is cast again for
      // the rootView parameter, which matches the object already in frRoot.
      return new DialogCommandGiftEditLayoutBinding((ConstraintLayout) rootView, etInput, frRoot,
          imArrGift, imClose, imGift, imgSend, llInput, llRoot, tvCommand, tvCommandContent,
          tvGiftContent, tvName, tvSave, tvTitle, viewLine, viewSeatCommand, viewSeatGift);
    }
    // Control reaches this point only through a break. For example, if only tv_save is absent, the
    // eleven lookups before it pass, id is set to R.id.tv_save, and the null check breaks.
    // getResourceName then yields a name of the form package:id/tv_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
