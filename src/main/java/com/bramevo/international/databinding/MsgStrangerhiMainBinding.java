/*
 * Binds the msg_strangerhi_main layout, rooted at a LinearLayout, to typed fields: an empty-state
 * LinearLayout, a CommonNotifyView, left and right title images, a count label and a
 * BluedRecyclerView list. The inflate methods create the tree and call bind, which resolves each
 * view by id and builds the binding through the constructor. getRoot returns the root so the
 * caller can place it.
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

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonNotifyView;

public final class MsgStrangerhiMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind requires this view as well as recyclerView, so the layout must always contain both,
   * whether or not the list has items.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final CommonNotifyView msgStrangerNotify;

  @NonNull
  public final ImageView msgStrangerTitleLeft;

  @NonNull
  public final TextView msgStrangerTitleLeftMsgNum;

  @NonNull
  public final ImageView msgStrangerTitleRight;

  @NonNull
  public final BluedRecyclerView recyclerView;

  /**
   * Copies references only; it checks nothing, so use bind to get the guarantee that each view
   * exists.
   */
  public MsgStrangerhiMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull CommonNotifyView msgStrangerNotify,
      @NonNull ImageView msgStrangerTitleLeft, @NonNull TextView msgStrangerTitleLeftMsgNum,
      @NonNull ImageView msgStrangerTitleRight, @NonNull BluedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.msgStrangerNotify = msgStrangerNotify;
    this.msgStrangerTitleLeft = msgStrangerTitleLeft;
    this.msgStrangerTitleLeftMsgNum = msgStrangerTitleLeftMsgNum;
    this.msgStrangerTitleRight = msgStrangerTitleRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgStrangerhiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent and no parent layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgStrangerhiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root comes back; the parent, if given,
    // only sets layout params.
    View root = inflater.inflate(R.layout.msg_strangerhi_main, parent, false);
    // When the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgStrangerhiMainBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with that view's id.
    int id;
    // Views are looked up from empty_view to recycler_view in this order, and only the first one
    // missing is reported.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.msg_stranger_notify;
      CommonNotifyView msgStrangerNotify = ViewBindings.findChildViewById(rootView, id);
      if (msgStrangerNotify == null) {
        break missingId;
      }

      id = R.id.msg_stranger_title_left;
      ImageView msgStrangerTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (msgStrangerTitleLeft == null) {
        break missingId;
      }

      id = R.id.msg_stranger_title_left_msg_num;
      TextView msgStrangerTitleLeftMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgStrangerTitleLeftMsgNum == null) {
        break missingId;
      }

      id = R.id.msg_stranger_title_right;
      ImageView msgStrangerTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (msgStrangerTitleRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view, so a plain RecyclerView or other class under
      // recycler_view throws ClassCastException rather than returning null.
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a LinearLayout or this cast fails.
      return new MsgStrangerhiMainBinding((LinearLayout) rootView, emptyView, msgStrangerNotify,
          msgStrangerTitleLeft, msgStrangerTitleLeftMsgNum, msgStrangerTitleRight, recyclerView);
    }
    // Names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
