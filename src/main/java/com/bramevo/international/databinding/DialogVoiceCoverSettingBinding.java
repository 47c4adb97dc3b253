/*
 * Binds the dialog_voice_cover_setting layout, exposing a commit button frame, a close icon, a
 * list and a name label under a FrameLayout root. Callers inflate through either inflate method or
 * pass an existing root to bind. bind searches the four children by id in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a binding is built only when all
 * four are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class DialogVoiceCoverSettingBinding implements ViewBinding {
  /**
   * The root is reachable only through this field and getRoot; no child field refers to it.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvName;

  public DialogVoiceCoverSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeFrameLayout flCommit, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flCommit = flCommit;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCoverSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCoverSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root; with
    // attachToParent true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_voice_cover_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCoverSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported: with fl_commit and tv_name both absent, the
    // message names fl_commit.
    missingId: {
      id = R.id.fl_commit;
      ShapeFrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four lookups succeed, so a wrong root type
      // surfaces here as a ClassCastException.
      return new DialogVoiceCoverSettingBinding((FrameLayout) rootView, flCommit, ivClose,
          recycleView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
