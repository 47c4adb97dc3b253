/*
 * Binds a small LinearLayout-rooted layout of three TextViews to final fields. Both inflate
 * overloads and any caller with an existing root go through bind, which finds each id and either
 * returns a complete binding or throws for the first id it could not find.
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

/**
 * Binds R.layout.fragment_open_bottom_repost; every field is non-null once bind returns.
 */
public final class FragmentOpenBottomRepostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomQuote;

  @NonNull
  public final TextView tvBottomRepost;

  /**
   * Takes the root and three views in field order and keeps them unchanged for the life of the
   * binding.
   */
  public FragmentOpenBottomRepostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomCancel, @NonNull TextView tvBottomQuote,
      @NonNull TextView tvBottomRepost) {
    this.rootView = rootView;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomQuote = tvBottomQuote;
    this.tvBottomRepost = tvBottomRepost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBottomRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBottomRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView is called. The inflater never attaches, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_open_bottom_repost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBottomRepostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With three lookups, at most three ids can be reported. For example, if only tv_bottom_repost
    // is missing, the first two searches pass and id ends on tv_bottom_repost.
    missingId: {
      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_quote;
      TextView tvBottomQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomQuote == null) {
        break missingId;
      }

      id = R.id.tv_bottom_repost;
      TextView tvBottomRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRepost == null) {
        break missingId;
      }

      return new FragmentOpenBottomRepostBinding((LinearLayout) rootView, tvBottomCancel,
          tvBottomQuote, tvBottomRepost);
    }
    // Runs only when a lookup returned null, turning that id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
