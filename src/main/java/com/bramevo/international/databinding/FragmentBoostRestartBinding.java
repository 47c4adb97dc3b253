/*
 * Binds the boost restart layout, keeping final references to its FrameLayout root, close image,
 * privacy-tips container, inner ShapeFrameLayout, count and privacy text views, and start button.
 * inflate creates the layout unattached, optionally adds it to a parent, and passes it to bind.
 * bind looks up eight children by ID in a fixed order and either throws for the first missing one
 * or builds the binding.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentBoostRestartBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot and set from the view passed to bind.
   */
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeRelativeLayout rootPrivacyTips;

  /**
   * The child with ID root_view inside the layout, not the root itself.
   */
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvPrivacyTips;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final ShapeTextView tvStartBoost;

  /**
   * Each reference is assigned plainly; the non-null guarantee comes from bind, not from here.
   */
  public FragmentBoostRestartBinding(FrameLayout rootLayout, @NonNull ImageView imgClose,
                                      @NonNull ShapeRelativeLayout rootPrivacyTips,
                                      @NonNull ShapeFrameLayout rootView, @NonNull TextView tvLeftCount,
                                      @NonNull TextView tvLeftTimes, @NonNull TextView tvPrivacyTips,
                                      @NonNull TextView tvPrivacyTitle, @NonNull ShapeTextView tvStartBoost) {
    this.rootLayout = rootLayout;
    this.imgClose = imgClose;
    this.rootPrivacyTips = rootPrivacyTips;
    this.rootView = rootView;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftTimes = tvLeftTimes;
    this.tvPrivacyTips = tvPrivacyTips;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvStartBoost = tvStartBoost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBoostRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is left to the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boost_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostRestartBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before looking it up, so breaking out leaves id naming the first
    // missing view; if tv_left_times is absent, the first four lookups succeed and the message
    // names tv_left_times.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.root_privacy_tips;
      ShapeRelativeLayout rootPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (rootPrivacyTips == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps it from hiding the rootView parameter, which the remaining
      // lookups and the final cast still use.
      ShapeFrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_left_times;
      TextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_boost;
      ShapeTextView tvStartBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBoost == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only once all eight lookups succeed, so a root of another
      // type throws ClassCastException at this point.
      return new FragmentBoostRestartBinding((FrameLayout) rootView, imgClose, rootPrivacyTips,
          rootView_, tvLeftCount, tvLeftTimes, tvPrivacyTips, tvPrivacyTitle, tvStartBoost);
    }
    // getResourceName gives the readable name of the missing ID for the exception text, and throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
