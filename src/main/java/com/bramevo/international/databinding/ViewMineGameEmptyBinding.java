/*
 * Binds the game-list empty layout, a LinearLayout root with one required text view, tv_foot_data.
 * inflate creates the view and passes it to bind, which returns the binding or throws if that text
 * view is absent.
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

import com.bramevo.international.R;

public final class ViewMineGameEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The one required child. bind fails without it, so a binding always holds a non-null reference.
   */
  @NonNull
  public final TextView tvFootData;

  public ViewMineGameEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFootData) {
    this.rootView = rootView;
    this.tvFootData = tvFootData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineGameEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineGameEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only when asked. A true attachToParent with a null
    // parent is not supported.
    View root = inflater.inflate(R.layout.view_mine_game_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineGameEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_foot_data;
      // With a single lookup, any failure always reports tv_foot_data.
      TextView tvFootData = ViewBindings.findChildViewById(rootView, id);
      if (tvFootData == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type throws
      // ClassCastException here.
      return new ViewMineGameEmptyBinding((LinearLayout) rootView, tvFootData);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
