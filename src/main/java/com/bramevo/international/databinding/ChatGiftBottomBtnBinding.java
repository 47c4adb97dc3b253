/*
 * Binds the chat_gift_bottom_btn layout, a FrameLayout root with eight required descendants, to
 * typed fields. The two inflate overloads build the tree and always return through bind. bind
 * looks up every child by ID in declaration order, then either throws for the first one it cannot
 * find or passes all eight plus the root to the constructor. Several fields use the app's Shape
 * widget classes and AppCompatTextView, so each found view must match the declared class as well
 * as exist.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ChatGiftBottomBtnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView imGiftCount;

  @NonNull
  public final LinearLayout llBeansRoot;

  @NonNull
  public final ShapeLinearLayout llGiftCount;

  @NonNull
  public final ShapeTextView tvAllBeans;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvSent;

  @NonNull
  public final ShapeFrameLayout tvSentRoot;

  /**
   * Stores the views as given, with no lookups or null checks; bind is the path that guarantees
   * they are present.
   */
  public ChatGiftBottomBtnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout giftLayout,
      @NonNull ImageView imGiftCount, @NonNull LinearLayout llBeansRoot,
      @NonNull ShapeLinearLayout llGiftCount, @NonNull ShapeTextView tvAllBeans,
      @NonNull TextView tvGiftCount, @NonNull AppCompatTextView tvSent,
      @NonNull ShapeFrameLayout tvSentRoot) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.imGiftCount = imGiftCount;
    this.llBeansRoot = llBeansRoot;
    this.llGiftCount = llGiftCount;
    this.tvAllBeans = tvAllBeans;
    this.tvGiftCount = tvGiftCount;
    this.tvSent = tvSent;
    this.tvSentRoot = tvSentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the root take layout params for that parent while
    // inflate still returns the root, which bind needs. The manual addView then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_gift_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftBottomBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup writes id before searching, so after a break id identifies the failed view. If
    // tv_sent is missing after the first six were found, the message names tv_sent.
    missingId: {
      id = R.id.gift_layout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.im_gift_count;
      ImageView imGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (imGiftCount == null) {
        break missingId;
      }

      id = R.id.ll_beans_root;
      LinearLayout llBeansRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBeansRoot == null) {
        break missingId;
      }

      id = R.id.ll_gift_count;
      ShapeLinearLayout llGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_all_beans;
      ShapeTextView tvAllBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBeans == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      AppCompatTextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tv_sent_root;
      // A view with this ID that is not a ShapeFrameLayout causes a ClassCastException on this
      // assignment rather than the missing-view exception.
      ShapeFrameLayout tvSentRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvSentRoot == null) {
        break missingId;
      }

      return new ChatGiftBottomBtnBinding((FrameLayout) rootView, giftLayout, imGiftCount,
          llBeansRoot, llGiftCount, tvAllBeans, tvGiftCount, tvSent, tvSentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
