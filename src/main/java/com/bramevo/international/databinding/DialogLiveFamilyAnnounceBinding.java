/*
 * Binds the views of the dialog_live_family_announce layout to final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up two ShapeTextView buttons, a
 * bottom ShapeFrameLayout, a NestedScrollView and two text views by id, then wraps them with the
 * root cast to FrameLayout. The first lookup that returns null ends bind with a
 * NullPointerException naming that id, so a binding, once returned, has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveFamilyAnnounceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final ShapeTextView btnEdit;

  @NonNull
  public final ShapeFrameLayout flBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that already exist and runs no checks; bind performs the lookups and null checks
   * first.
   */
  public DialogLiveFamilyAnnounceBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnCommit, @NonNull ShapeTextView btnEdit,
      @NonNull ShapeFrameLayout flBottom, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnEdit = btnEdit;
    this.flBottom = flBottom;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveFamilyAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveFamilyAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the returned view is the layout
    // root; parent, if any, only supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_live_family_announce, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or a true attachToParent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveFamilyAnnounceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is written before each lookup so the error path can report which child was missing. If
      // scroll_view is absent, the message names scroll_view and tv_content and tv_title are never
      // looked up.
      id = R.id.btn_commit;
      ShapeTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ShapeTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      ShapeFrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogLiveFamilyAnnounceBinding((FrameLayout) rootView, btnCommit, btnEdit,
          flBottom, scrollView, tvContent, tvTitle);
    }
    // Only a break reaches this point; id then holds the missing child's id, which getResourceName
    // turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
