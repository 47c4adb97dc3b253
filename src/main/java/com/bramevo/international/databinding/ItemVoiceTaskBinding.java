/*
 * Provides a holder of typed views for the item_voice_task layout. Its ConstraintLayout root holds
 * seven required children: a view with id barrier kept as a plain View, three ImageViews, two
 * TextViews and a ShapeTextView. Both inflate overloads inflate the layout and finish in bind.
 * bind checks the children in declaration order and returns the holder only when all seven exist.
 * The first absent id stops bind with a NullPointerException that names it.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class carrying the barrier id satisfies the lookup. Callers need a
   * cast to use subtype methods.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final ImageView ivFragment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFragmentCount;

  @NonNull
  public final ShapeTextView tvReceive;

  public ItemVoiceTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View barrier,
      @NonNull ImageView ivFragment, @NonNull ImageView ivGift, @NonNull ImageView ivGo,
      @NonNull TextView tvDesc, @NonNull TextView tvFragmentCount,
      @NonNull ShapeTextView tvReceive) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivFragment = ivFragment;
    this.ivGift = ivGift;
    this.ivGo = ivGo;
    this.tvDesc = tvDesc;
    this.tvFragmentCount = tvFragmentCount;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root the parent's layout params and still
    // returns the root itself. bind needs the root, not the parent.
    View root = inflater.inflate(R.layout.item_voice_task, parent, false);
    // When attachToParent is true, a null parent fails with NullPointerException at addView. The
    // one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The seven lookups run from barrier to tv_receive. If both barrier and tv_desc were
      // missing, only barrier would appear in the exception.
      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      ImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fragment_count;
      TextView tvFragmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCount == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      ShapeTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all lookups succeeded.
      return new ItemVoiceTaskBinding((ConstraintLayout) rootView, barrier, ivFragment, ivGift, ivGo,
          tvDesc, tvFragmentCount, tvReceive);
    }
    // getResourceName maps the failing integer id back to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
