/*
 * Binds the call banner layout shown at the top of a chat, made up of a title, content text, an
 * image and a button text inside a ConstraintLayout root. inflate creates the tree and passes it
 * to bind, which can also wrap a tree inflated elsewhere. bind finds the four children in a fixed
 * order, throws with the resource name of the first one missing, and otherwise returns an
 * immutable holder. viewTopCall is not searched for; it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewMsgChattingTopCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msgCallBannerBtn;

  @NonNull
  public final TextView msgCallBannerContent;

  @NonNull
  public final ImageView msgCallBannerImg;

  @NonNull
  public final TextView msgCallBannerTitle;

  @NonNull
  public final ConstraintLayout viewTopCall;

  public ViewMsgChattingTopCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgCallBannerBtn, @NonNull TextView msgCallBannerContent,
      @NonNull ImageView msgCallBannerImg, @NonNull TextView msgCallBannerTitle,
      @NonNull ConstraintLayout viewTopCall) {
    this.rootView = rootView;
    this.msgCallBannerBtn = msgCallBannerBtn;
    this.msgCallBannerContent = msgCallBannerContent;
    this.msgCallBannerImg = msgCallBannerImg;
    this.msgCallBannerTitle = msgCallBannerTitle;
    this.viewTopCall = viewTopCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgChattingTopCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgChattingTopCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout parameters; attaching is
    // done below.
    View root = inflater.inflate(R.layout.view_msg_chatting_top_call, parent, false);
    // When this is true the parent must be non-null, or addView throws before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgChattingTopCallBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first view
    // not found; if both the image and the title are absent, only msg_call_banner_img is reported.
    missingId: {
      id = R.id.msg_call_banner_btn;
      TextView msgCallBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgCallBannerBtn == null) {
        break missingId;
      }

      id = R.id.msg_call_banner_content;
      TextView msgCallBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (msgCallBannerContent == null) {
        break missingId;
      }

      id = R.id.msg_call_banner_img;
      ImageView msgCallBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (msgCallBannerImg == null) {
        break missingId;
      }

      id = R.id.msg_call_banner_title;
      TextView msgCallBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgCallBannerTitle == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so viewTopCall and rootView are the same
      // ConstraintLayout, and a root of any other type fails here with ClassCastException.
      ConstraintLayout viewTopCall = (ConstraintLayout) rootView;

      return new ViewMsgChattingTopCallBinding((ConstraintLayout) rootView, msgCallBannerBtn,
          msgCallBannerContent, msgCallBannerImg, msgCallBannerTitle, viewTopCall);
    }
    // Runs only after a break, turning the recorded ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
