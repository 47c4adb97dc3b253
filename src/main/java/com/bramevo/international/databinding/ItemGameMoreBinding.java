/*
 * Inflates or wraps the item_game_more layout and exposes its child views as typed final fields.
 * Both inflate overloads end in bind. bind looks up each required child by id, casts the root to
 * LinearLayout and hands everything to the constructor. A missing child stops binding with a
 * NullPointerException naming that id. The instance holds no other state, so a binding stays tied
 * to the view tree it was built from.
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

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemGameMoreBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as rootView, because bind passes the cast root for both
   * arguments; getRoot returns this one.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivActionBg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LiveSvgImageView svgaActionBg;

  @NonNull
  public final TextView tvActionTitle;

  public ItemGameMoreBinding(LinearLayout rootLayout, ImageView ivActionBg,
      ImageView ivNew, LinearLayout rootView,
      LiveSvgImageView svgaActionBg, TextView tvActionTitle) {
    this.rootLayout = rootLayout;
    this.ivActionBg = ivActionBg;
    this.ivNew = ivNew;
    this.rootView = rootView;
    this.svgaActionBg = svgaActionBg;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching happens by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_game_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_action_bg;
      ImageView ivActionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after the first two lookups succeed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.svga_action_bg;
      LiveSvgImageView svgaActionBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaActionBg == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      return new ItemGameMoreBinding(rootView2, ivActionBg, ivNew, rootView2,
          svgaActionBg, tvActionTitle);
    }
    // Control arrives here only through a break, since a complete pass returns inside the block,
    // so this throw never follows a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
