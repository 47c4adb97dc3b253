/*
 * Binds the msg_pop_click_menu layout, rooted at a ShapeLinearLayout, to typed fields for six menu
 * rows (copy, delete, forward, recall, reply, translate), an image in the recall area and the
 * recall and translate labels. Either inflate method builds the view tree and passes it to bind,
 * which finds each child by id and passes them to the constructor. getRoot hands back the root for
 * the caller to place. Every field is final and set once by the constructor, so a binding always
 * points at the same views.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class MsgPopClickMenuBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout msgPopMenuCopy;

  @NonNull
  public final LinearLayout msgPopMenuDelete;

  @NonNull
  public final LinearLayout msgPopMenuForward;

  @NonNull
  public final LinearLayout msgPopMenuRecall;

  @NonNull
  public final ImageView msgPopMenuRecallSvip;

  @NonNull
  public final TextView msgPopMenuRecallText;

  @NonNull
  public final LinearLayout msgPopMenuReply;

  @NonNull
  public final LinearLayout msgPopMenuTranslate;

  @NonNull
  public final TextView msgPopMenuTranslateText;

  /**
   * Stores the views as given and does not check them; bind is the path that proves each one
   * exists, so a direct call leaves the non-null promise to the caller.
   */
  public MsgPopClickMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout msgPopMenuCopy, @NonNull LinearLayout msgPopMenuDelete,
      @NonNull LinearLayout msgPopMenuForward, @NonNull LinearLayout msgPopMenuRecall,
      @NonNull ImageView msgPopMenuRecallSvip, @NonNull TextView msgPopMenuRecallText,
      @NonNull LinearLayout msgPopMenuReply, @NonNull LinearLayout msgPopMenuTranslate,
      @NonNull TextView msgPopMenuTranslateText) {
    this.rootView = rootView;
    this.msgPopMenuCopy = msgPopMenuCopy;
    this.msgPopMenuDelete = msgPopMenuDelete;
    this.msgPopMenuForward = msgPopMenuForward;
    this.msgPopMenuRecall = msgPopMenuRecall;
    this.msgPopMenuRecallSvip = msgPopMenuRecallSvip;
    this.msgPopMenuRecallText = msgPopMenuRecallText;
    this.msgPopMenuReply = msgPopMenuReply;
    this.msgPopMenuTranslate = msgPopMenuTranslate;
    this.msgPopMenuTranslateText = msgPopMenuTranslateText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgPopClickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent supplies layout params and the view stays detached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgPopClickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.msg_pop_click_menu, parent, false);
    // A true flag needs a non-null parent, because the call on parent throws NullPointerException
    // when it is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgPopClickMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with that view's id.
    int id;
    // Lookups run in field order and the first missing view ends the search, so only one id is
    // ever reported. For example, if msg_pop_menu_copy is found but msg_pop_menu_delete is not, id
    // holds R.id.msg_pop_menu_delete at the break.
    missingId: {
      id = R.id.msg_pop_menu_copy;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this id throws ClassCastException here instead of giving null.
      LinearLayout msgPopMenuCopy = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuCopy == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_delete;
      LinearLayout msgPopMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuDelete == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_forward;
      LinearLayout msgPopMenuForward = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuForward == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_recall;
      LinearLayout msgPopMenuRecall = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuRecall == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_recall_svip;
      ImageView msgPopMenuRecallSvip = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuRecallSvip == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_recall_text;
      TextView msgPopMenuRecallText = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuRecallText == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_reply;
      LinearLayout msgPopMenuReply = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuReply == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_translate;
      LinearLayout msgPopMenuTranslate = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuTranslate == null) {
        break missingId;
      }

      id = R.id.msg_pop_menu_translate_text;
      TextView msgPopMenuTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (msgPopMenuTranslateText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ShapeLinearLayout fails
      // this cast with ClassCastException.
      return new MsgPopClickMenuBinding((ShapeLinearLayout) rootView, msgPopMenuCopy,
          msgPopMenuDelete, msgPopMenuForward, msgPopMenuRecall, msgPopMenuRecallSvip,
          msgPopMenuRecallText, msgPopMenuReply, msgPopMenuTranslate, msgPopMenuTranslateText);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; the layout must define all
    // nine ids for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
