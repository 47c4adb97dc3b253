/*
 * Binds a notice layout whose root is a ShapeLinearLayout holding a close ImageView and a
 * TextView, and exposes each of them as a final field. Callers can inflate, which builds the tree
 * from R.layout.msg_chatting_no_grouptype_notice and passes its root to bind. They can also call
 * bind directly on a tree they already hold. bind looks up each required child by ID in a fixed
 * order and stops at the first one that is absent, so a binding it returns has every field set.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class MsgChattingNoGrouptypeNoticeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView msgNoGrouptypeViewClose;

  @NonNull
  public final TextView msgNoGrouptypeViewText;

  public MsgChattingNoGrouptypeNoticeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView msgNoGrouptypeViewClose, @NonNull TextView msgNoGrouptypeViewText) {
    this.rootView = rootView;
    this.msgNoGrouptypeViewClose = msgNoGrouptypeViewClose;
    this.msgNoGrouptypeViewText = msgNoGrouptypeViewText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChattingNoGrouptypeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChattingNoGrouptypeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent only supplies layout params. Attaching is done
    // separately by addView, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msg_chatting_no_grouptype_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChattingNoGrouptypeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the shared error
    // path, with id still holding the ID that was just tried.
    missingId: {
      id = R.id.msg_no_grouptype_view_close;
      ImageView msgNoGrouptypeViewClose = ViewBindings.findChildViewById(rootView, id);
      if (msgNoGrouptypeViewClose == null) {
        break missingId;
      }

      id = R.id.msg_no_grouptype_view_text;
      TextView msgNoGrouptypeViewText = ViewBindings.findChildViewById(rootView, id);
      if (msgNoGrouptypeViewText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the layout's top element to be
      // a ShapeLinearLayout, otherwise a ClassCastException is thrown here.
      return new MsgChattingNoGrouptypeNoticeBinding((ShapeLinearLayout) rootView,
          msgNoGrouptypeViewClose, msgNoGrouptypeViewText);
    }
    // getResourceName turns the failing integer into a package:id/entry name, so a missing text
    // view is reported as msg_no_grouptype_view_text rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
