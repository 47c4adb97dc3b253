/*
 * Binds the views of the dialog_lion_user_ranking_rule layout to typed fields. inflate builds the
 * layout and passes its root to bind, and bind finds three children by ID and returns a binding
 * holding them. Any missing ID ends bind with a NullPointerException that names the resource.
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

import com.bramevo.international.R;

public final class DialogLionUserRankingRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imgBodyBg;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogLionUserRankingRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imClose, @NonNull ImageView imgBodyBg,
      @NonNull ConstraintLayout llRoot, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imgBodyBg = imgBodyBg;
    this.llRoot = llRoot;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLionUserRankingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLionUserRankingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the new root itself; when asked, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_lion_user_ranking_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLionUserRankingRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it holds the ID that could not be
    // found.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.img_body_bg;
      ImageView imgBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyBg == null) {
        break missingId;
      }

      // llRoot is not looked up: it is the root view cast again, so llRoot and rootView refer to
      // the same object and cannot be missing.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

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

      // The root must be a ConstraintLayout, or the cast fails; the same cast above already fails
      // first in that case.
      return new DialogLionUserRankingRuleBinding((ConstraintLayout) rootView, imClose, imgBodyBg,
          llRoot, tvTips, tvTitle);
    }
    // Runs only after a failed lookup, which here can only be im_close, img_body_bg, tv_tips or
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
