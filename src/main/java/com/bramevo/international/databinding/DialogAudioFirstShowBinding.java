/*
 * Binds the dialog_audio_first_show layout. Its ShapeLinearLayout root holds a close ImageView, a
 * start and an end ShapeFrameLayout indicator, a ShapeTextView commit view and a ViewPager. The
 * inflate overloads pass the new tree to bind. bind resolves the five children in a fixed order
 * and throws a NullPointerException naming the first one absent. Only when all five are found does
 * it build the binding over the cast root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogAudioFirstShowBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ShapeFrameLayout indicatorEnd;

  @NonNull
  public final ShapeFrameLayout indicatorStart;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final ViewPager viewPager;

  public DialogAudioFirstShowBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView imClose, @NonNull ShapeFrameLayout indicatorEnd,
      @NonNull ShapeFrameLayout indicatorStart, @NonNull ShapeTextView tvCommit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.indicatorEnd = indicatorEnd;
    this.indicatorStart = indicatorStart;
    this.tvCommit = tvCommit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioFirstShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioFirstShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to generate layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_audio_first_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioFirstShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The checks run close, end indicator, start indicator, commit, then pager. If tv_commit is
    // missing, the first three lookups pass, id becomes tv_commit, and the break reports it;
    // view_pager is never searched.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.indicator_end;
      ShapeFrameLayout indicatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEnd == null) {
        break missingId;
      }

      id = R.id.indicator_start;
      ShapeFrameLayout indicatorStart = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStart == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // indicatorEnd and indicatorStart are both ShapeFrameLayout, so swapping them here would
      // compile and silently swap the two indicators; the argument order must follow the
      // constructor.
      return new DialogAudioFirstShowBinding((ShapeLinearLayout) rootView, imClose, indicatorEnd,
          indicatorStart, tvCommit, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
