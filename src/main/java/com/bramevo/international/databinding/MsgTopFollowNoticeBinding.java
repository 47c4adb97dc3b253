/*
 * Binds the msg_top_follow_notice layout, rooted at a LinearLayout, to a close image, a follow
 * ShapeTextView and a ShapeLinearLayout body. The inflate methods create the tree and call bind,
 * which finds the three children by id and hands them to the constructor; getRoot gives back the
 * root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class MsgTopFollowNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView msgTopClose;

  @NonNull
  public final ShapeTextView msgTopFollow;

  @NonNull
  public final ShapeLinearLayout viewBody;

  public MsgTopFollowNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView msgTopClose,
      @NonNull ShapeTextView msgTopFollow, @NonNull ShapeLinearLayout viewBody) {
    this.rootView = rootView;
    this.msgTopClose = msgTopClose;
    this.msgTopFollow = msgTopFollow;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTopFollowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTopFollowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is deferred; a given parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.msg_top_follow_notice, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTopFollowNoticeBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with that view's id.
    int id;
    // Checks close, follow and body in that order; the first one missing ends the search and is
    // the only one named.
    missingId: {
      id = R.id.msg_top_close;
      ImageView msgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (msgTopClose == null) {
        break missingId;
      }

      id = R.id.msg_top_follow;
      ShapeTextView msgTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (msgTopFollow == null) {
        break missingId;
      }

      id = R.id.view_body;
      // The lookup searches the root's descendants, not the root itself, so viewBody is always a
      // view below the LinearLayout root.
      ShapeLinearLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      // Runs only when all three views exist; a root of another type throws ClassCastException.
      return new MsgTopFollowNoticeBinding((LinearLayout) rootView, msgTopClose, msgTopFollow,
          viewBody);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
