/*
 * Binds the fragment_boost_free_times layout to typed fields; its top view is a FrameLayout
 * holding an ImageView, two TextViews and a ShapeTextView. inflate creates the view tree and
 * passes it to bind, which looks up each child by id and hands them to the constructor, throwing
 * if any is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentBoostFreeTimesBinding implements ViewBinding {
  /**
   * Here rootView is the top view itself, the one passed to bind, unlike the other two bindings,
   * where rootView is a nested root_view child.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvYes;

  public FragmentBoostFreeTimesBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgNo,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.imgNo = imgNo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostFreeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostFreeTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boost_free_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostFreeTimesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Children are checked in the order img_no, tv_content, tv_title, tv_yes; the first one
    // missing is the one named in the exception.
    missingId: {
      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // A top view that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentBoostFreeTimesBinding((FrameLayout) rootView, imgNo, tvContent, tvTitle,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
