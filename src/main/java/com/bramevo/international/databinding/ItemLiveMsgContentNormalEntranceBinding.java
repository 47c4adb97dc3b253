/*
 * Wraps the inflated item_live_msg_content_normal_entrance layout, whose root is a LinearLayout,
 * and holds a direct reference to its one id'd child. Either inflate overload creates the view
 * tree and hands it to bind, which looks up the child, casts the root and builds the instance;
 * bind can also be called on a view that is already inflated.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.item_live_msg_content_normal_entrance; every field is non-null once bind returns.
 */
public final class ItemLiveMsgContentNormalEntranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveMsgContentRoot;

  public ItemLiveMsgContentNormalEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveMsgContentRoot) {
    this.rootView = rootView;
    this.liveMsgContentRoot = liveMsgContentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgContentNormalEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgContentNormalEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent; a non-null parent still supplies the root's layout params.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_live_msg_content_normal_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgContentNormalEntranceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_msg_content_root;
      LinearLayout liveMsgContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgContentRoot == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLiveMsgContentNormalEntranceBinding((LinearLayout) rootView,
          liveMsgContentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
