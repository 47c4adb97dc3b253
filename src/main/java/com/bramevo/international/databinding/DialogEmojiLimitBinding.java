/*
 * Binds the dialog_emoji_limit layout, whose root is itself the RecyclerView, so rootView and
 * recycleView always refer to the same object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class DialogEmojiLimitBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  public DialogEmojiLimitBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_emoji_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiLimitBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from yielding a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. A root that is not a RecyclerView throws a
    // ClassCastException here.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new DialogEmojiLimitBinding((RecyclerView) rootView, recycleView);
  }
}
