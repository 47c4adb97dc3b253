/*
 * Wraps the fragment_live_private_club_appointment layout, whose root is itself a
 * PlayingPrivateClubBuyView with no child views bound. inflate creates that view and bind wraps
 * it, so the binding exposes only the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.private_club.PlayingPrivateClubBuyView;

public final class FragmentLivePrivateClubAppointmentBinding implements ViewBinding {
  @NonNull
  public final PlayingPrivateClubBuyView rootView;

  /**
   * The single field is both the binding's root and its only view.
   */
  public FragmentLivePrivateClubAppointmentBinding(@NonNull PlayingPrivateClubBuyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayingPrivateClubBuyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePrivateClubAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePrivateClubAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_live_private_club_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePrivateClubAppointmentBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only its argument, throwing a NullPointerException
    // with the message rootView on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a PlayingPrivateClubBuyView.
    return new FragmentLivePrivateClubAppointmentBinding((PlayingPrivateClubBuyView) rootView);
  }
}
