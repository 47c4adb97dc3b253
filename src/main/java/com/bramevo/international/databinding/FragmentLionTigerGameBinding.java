/*
 * Holds typed references to the fragment_lion_tiger_game layout: its ConstraintLayout root and the
 * one game view inside it. inflate builds the tree and passes its root to bind, or bind is called
 * on an existing tree; bind throws if the game view cannot be found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.lion_tiger.bizview.VoiceLionTigerGameView;

public final class FragmentLionTigerGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VoiceLionTigerGameView gameView;

  public FragmentLionTigerGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceLionTigerGameView gameView) {
    this.rootView = rootView;
    this.gameView = gameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLionTigerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLionTigerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the check below does the
    // attaching, so the root is added once at most.
    View root = inflater.inflate(R.layout.fragment_lion_tiger_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLionTigerGameBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled block that the multi-view
    // bindings use; the thrown message names game_view.
    int id = R.id.game_view;
    VoiceLionTigerGameView gameView = ViewBindings.findChildViewById(rootView, id);
    if (gameView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout root to be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentLionTigerGameBinding((ConstraintLayout) rootView, gameView);
  }
}
