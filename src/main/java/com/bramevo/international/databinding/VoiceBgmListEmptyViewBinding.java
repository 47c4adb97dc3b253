/*
 * Inflates or wraps the layout shown when the voice background-music list is empty, exposing its
 * LinearLayout root, a no-data image, a ShapeTextView action and a tips text. Both inflate
 * overloads converge on bind, which resolves the image, the action and the tips in that order
 * below the root. bind either returns a complete binding or throws a NullPointerException naming
 * the first missing child.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class VoiceBgmListEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imNodata;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final TextView tvTips;

  public VoiceBgmListEmptyViewBinding(@NonNull LinearLayout root, @NonNull ImageView imNodata,
      @NonNull ShapeTextView tvGo, @NonNull TextView tvTips) {
    this.root = root;
    this.imNodata = imNodata;
    this.tvGo = tvGo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceBgmListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root without a parent. The caller must add
    // getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceBgmListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added manually when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_bgm_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceBgmListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets a null result break out with id already naming the view
      // that could not be found.
      id = R.id.im_nodata;
      ImageView imNodata = ViewBindings.findChildViewById(rootView, id);
      if (imNodata == null) {
        break missingId;
      }

      id = R.id.tv_go;
      ShapeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; a different root type throws
      // ClassCastException instead.
      return new VoiceBgmListEmptyViewBinding((LinearLayout) rootView, imNodata, tvGo, tvTips);
    }
    // Only the first missing child is reported, because the block exits at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
