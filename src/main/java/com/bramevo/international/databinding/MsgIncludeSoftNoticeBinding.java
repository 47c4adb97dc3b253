/*
 * Binds msg_include_soft_notice by inflating it straight into a caller-supplied parent, so the
 * parent itself, not a new root, becomes the binding's root. Only the tvNotifyText child is
 * required, and bind throws an exception naming its ID when that child is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class MsgIncludeSoftNoticeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeTextView tvNotifyText;

  public MsgIncludeSoftNoticeBinding(@NonNull View rootView,
      @NonNull ShapeTextView tvNotifyText) {
    this.rootView = rootView;
    this.tvNotifyText = tvNotifyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeSoftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message "parent", before inflation, because both
    // the inflation and bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches under
    // parent, so its existing children are searched as well.
    inflater.inflate(R.layout.msg_include_soft_notice, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgIncludeSoftNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_notify_text;
      ShapeTextView tvNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyText == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any container passed as parent is accepted.
      return new MsgIncludeSoftNoticeBinding(rootView, tvNotifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
