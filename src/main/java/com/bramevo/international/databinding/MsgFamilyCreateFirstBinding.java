/*
 * Binds msg_family_create_first, a LinearLayout root holding a notice TextView and three
 * ShapeTextViews. inflate builds the tree and hands its root to bind, and bind can also be called
 * on an existing tree. The root is exposed twice, as rootView and as familyTagRoot, so both fields
 * point at the same object. Child lookups run in a fixed order, and the first missing child ends
 * the search with an exception naming its ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class MsgFamilyCreateFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, not by a child lookup, so it is
   * never reported as missing.
   */
  @NonNull
  public final LinearLayout familyTagRoot;

  @NonNull
  public final TextView msgFamilyCreateNotice;

  @NonNull
  public final ShapeTextView tvFamilyShare;

  @NonNull
  public final ShapeTextView tvFamilyTag;

  @NonNull
  public final ShapeTextView tvFamilyXun;

  public MsgFamilyCreateFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout familyTagRoot, @NonNull TextView msgFamilyCreateNotice,
      @NonNull ShapeTextView tvFamilyShare, @NonNull ShapeTextView tvFamilyTag,
      @NonNull ShapeTextView tvFamilyXun) {
    this.rootView = rootView;
    this.familyTagRoot = familyTagRoot;
    this.msgFamilyCreateNotice = msgFamilyCreateNotice;
    this.tvFamilyShare = tvFamilyShare;
    this.tvFamilyTag = tvFamilyTag;
    this.tvFamilyXun = tvFamilyXun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFamilyCreateFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFamilyCreateFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the caller must pass a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.msg_family_create_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFamilyCreateFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout familyTagRoot = (LinearLayout) rootView;

      // id is reassigned before each lookup so that on a break it names the view that was not
      // found. For example, if only tv_family_share is missing, id equals R.id.tv_family_share
      // when control reaches the error path.
      id = R.id.msg_family_create_notice;
      TextView msgFamilyCreateNotice = ViewBindings.findChildViewById(rootView, id);
      if (msgFamilyCreateNotice == null) {
        break missingId;
      }

      id = R.id.tv_family_share;
      ShapeTextView tvFamilyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyShare == null) {
        break missingId;
      }

      id = R.id.tv_family_tag;
      ShapeTextView tvFamilyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTag == null) {
        break missingId;
      }

      id = R.id.tv_family_xun;
      ShapeTextView tvFamilyXun = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyXun == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root is passed twice, once
      // as rootView and once as familyTagRoot.
      return new MsgFamilyCreateFirstBinding((LinearLayout) rootView, familyTagRoot,
          msgFamilyCreateNotice, tvFamilyShare, tvFamilyTag, tvFamilyXun);
    }
    // The resource name gives a readable message, of the form package:id/entry, instead of the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
