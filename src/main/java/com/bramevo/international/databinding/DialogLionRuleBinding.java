/*
 * Wraps the inflated dialog_lion_rule layout, a LinearLayout root with one ImageView and two
 * TextViews, as final fields. inflate creates the views and calls bind. bind resolves the three
 * ids in a fixed order and throws a NullPointerException with the resource name of the first id it
 * cannot find.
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

/**
 * Binds R.layout.dialog_lion_rule; every field is non-null once bind returns.
 */
public final class DialogLionRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogLionRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClose,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. The following addView
    // attaches when requested, and a null parent at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lion_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLionRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches the children of rootView but not rootView itself. The order im_close, tv_tips,
      // tv_title determines which id is reported first.
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new DialogLionRuleBinding((LinearLayout) rootView, imClose, tvTips, tvTitle);
    }
    // id holds the unresolved lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
