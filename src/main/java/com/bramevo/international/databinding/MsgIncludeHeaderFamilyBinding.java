/*
 * Binds msg_include_header_family, a ConstraintLayout root with an icon ImageView, an RtlTextView,
 * two ShapeTextViews and a plain TextView. inflate builds the tree detached, optionally adds it to
 * parent, and then delegates to bind. bind resolves the five children in a fixed order and
 * constructs the binding only once all of them are found. The first missing child ends the search
 * and is named in the thrown exception.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class MsgIncludeHeaderFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFamily;

  /**
   * Typed as RtlTextView, so the view under tv_family_desc must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RtlTextView tvFamilyDesc;

  @NonNull
  public final ShapeTextView tvFamilyJoin;

  @NonNull
  public final ShapeTextView tvFamilyTag;

  @NonNull
  public final TextView tvFamilyTitle;

  public MsgIncludeHeaderFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFamily, @NonNull RtlTextView tvFamilyDesc,
      @NonNull ShapeTextView tvFamilyJoin, @NonNull ShapeTextView tvFamilyTag,
      @NonNull TextView tvFamilyTitle) {
    this.rootView = rootView;
    this.iconFamily = iconFamily;
    this.tvFamilyDesc = tvFamilyDesc;
    this.tvFamilyJoin = tvFamilyJoin;
    this.tvFamilyTag = tvFamilyTag;
    this.tvFamilyTitle = tvFamilyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeHeaderFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeHeaderFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent is used by addView and must be
    // non-null.
    View root = inflater.inflate(R.layout.msg_include_header_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeHeaderFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides which ID gets reported. If both tv_family_join and tv_family_title are
      // missing, the message names tv_family_join, because it is checked first.
      id = R.id.icon_family;
      ImageView iconFamily = ViewBindings.findChildViewById(rootView, id);
      if (iconFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_desc;
      RtlTextView tvFamilyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDesc == null) {
        break missingId;
      }

      id = R.id.tv_family_join;
      ShapeTextView tvFamilyJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyJoin == null) {
        break missingId;
      }

      id = R.id.tv_family_tag;
      ShapeTextView tvFamilyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTag == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a ConstraintLayout as the
      // layout's top element.
      return new MsgIncludeHeaderFamilyBinding((ConstraintLayout) rootView, iconFamily, tvFamilyDesc,
          tvFamilyJoin, tvFamilyTag, tvFamilyTitle);
    }
    // The message carries the entry name of the missing view rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
