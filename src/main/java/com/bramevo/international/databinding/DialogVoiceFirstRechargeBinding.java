/*
 * Resolves five views of a LinearLayout-rooted dialog layout into final fields: a text view, a
 * frame, a close image, a RecyclerView and a shaped text view. Code obtains an instance from
 * inflate or bind. bind walks the five ids in order and either builds the binding from all of them
 * or throws, naming the id it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_first_recharge; every field is non-null once bind returns.
 */
public final class DialogVoiceFirstRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstRecCountDown;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvRefresh;

  public DialogVoiceFirstRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstRecCountDown, @NonNull FrameLayout frLoading,
      @NonNull ImageView imClose, @NonNull RecyclerView recycleView,
      @NonNull ShapeTextView tvRefresh) {
    this.rootView = rootView;
    this.firstRecCountDown = firstRecCountDown;
    this.frLoading = frLoading;
    this.imClose = imClose;
    this.recycleView = recycleView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_first_recharge, parent, false);
    if (attachToParent) {
      // addView(View) appends, so the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceFirstRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_rec_count_down;
      // A lookup returns null when no descendant of rootView has this id, and the labeled block is
      // then left with id naming that view.
      TextView firstRecCountDown = ViewBindings.findChildViewById(rootView, id);
      if (firstRecCountDown == null) {
        break missingId;
      }

      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ShapeTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root of another class, before any
      // binding is created.
      return new DialogVoiceFirstRechargeBinding((LinearLayout) rootView, firstRecCountDown,
          frLoading, imClose, recycleView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if first_rec_count_down and fr_loading exist but im_close does not, the message
    // ends with im_close's resource name, and recycle_view and tv_refresh are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
