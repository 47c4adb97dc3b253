/*
 * Maps the voice_start_cover_change_item layout onto typed fields: inflate builds the view tree
 * and hands its root to bind, which finds four child views by id and passes them, with the root
 * cast to FrameLayout, to the constructor. A binding is returned only once every child is found,
 * and getRoot gives back the root that bind received.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class VoiceStartCoverChangeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headerAvatarView;

  @NonNull
  public final ShapeFrameLayout viewAddRoot;

  @NonNull
  public final ShapeFrameLayout viewAuditRoot;

  @NonNull
  public final ShapeFrameLayout viewSelectRoot;

  public VoiceStartCoverChangeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerAvatarView, @NonNull ShapeFrameLayout viewAddRoot,
      @NonNull ShapeFrameLayout viewAuditRoot, @NonNull ShapeFrameLayout viewSelectRoot) {
    this.rootView = rootView;
    this.headerAvatarView = headerAvatarView;
    this.viewAddRoot = viewAddRoot;
    this.viewAuditRoot = viewAuditRoot;
    this.viewSelectRoot = viewSelectRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceStartCoverChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceStartCoverChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params for that container while the adding is left to the step below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_start_cover_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceStartCoverChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a null result breaks out with id still holding
    // the failed id: a layout lacking view_audit_root exits with id = R.id.view_audit_root, and
    // the select lookup never runs.
    missingId: {
      id = R.id.header_avatar_view;
      ImageView headerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarView == null) {
        break missingId;
      }

      id = R.id.view_add_root;
      ShapeFrameLayout viewAddRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewAddRoot == null) {
        break missingId;
      }

      id = R.id.view_audit_root;
      ShapeFrameLayout viewAuditRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewAuditRoot == null) {
        break missingId;
      }

      id = R.id.view_select_root;
      ShapeFrameLayout viewSelectRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectRoot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type raises
      // ClassCastException instead of producing a binding.
      return new VoiceStartCoverChangeItemBinding((FrameLayout) rootView, headerAvatarView,
          viewAddRoot, viewAuditRoot, viewSelectRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
