/*
 * Inflates or wraps the dialog_voice_room_theme_model_list layout, whose root is a
 * SmartRefreshLayout containing a RecyclerView. bind finds only recycle_view by id; pullToRefresh
 * is the root itself, so when built by bind it and rootView are the same object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogVoiceRoomThemeModelListBinding implements ViewBinding {
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleView;

  public DialogVoiceRoomThemeModelListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout pullToRefresh, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.pullToRefresh = pullToRefresh;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomThemeModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomThemeModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_voice_room_theme_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomThemeModelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before id is assigned; a root that is not a SmartRefreshLayout throws
      // ClassCastException, not the missing-id error.
      SmartRefreshLayout pullToRefresh = (SmartRefreshLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new DialogVoiceRoomThemeModelListBinding((SmartRefreshLayout) rootView,
          pullToRefresh, recycleView);
    }
    // With one lookup, a failure here always names recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
