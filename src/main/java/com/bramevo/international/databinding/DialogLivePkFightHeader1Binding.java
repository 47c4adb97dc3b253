/*
 * Wraps the inflated dialog_live_pk_fight_header1 layout, with a LinearLayout root, exposing one
 * ImageView and two TextViews as final fields. The constructor is private, so instances come only
 * from bind, directly or through inflate. bind resolves the three ids in order and builds the
 * object only when all are found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bramevo.international.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds R.layout.dialog_live_pk_fight_header1; every field is non-null once bind returns.
 */
public final class DialogLivePkFightHeader1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imHeaderTitle;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Private, so every instance comes from bind, which guarantees the arguments are the looked-up
   * views.
   */
  private DialogLivePkFightHeader1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imHeaderTitle, @NonNull TextView tvTimeTips, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.imHeaderTitle = imHeaderTitle;
    this.tvTimeTips = tvTimeTips;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePkFightHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; no parent means no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePkFightHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent just provides layout params, and the
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_pk_fight_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePkFightHeader1Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id whose view was not found.
    int id;
    missingId: {
      // Order im_header_title, tv_time_tips, tv_count_down decides which id is reported when more
      // than one is missing. Only the root's descendants are searched.
      id = R.id.im_header_title;
      ImageView imHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // ClassCastException is thrown if the bound root is not a LinearLayout.
      return new DialogLivePkFightHeader1Binding((LinearLayout) rootView, imHeaderTitle, tvTimeTips, tvCountDown);
    }
    // Converts the failed id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
