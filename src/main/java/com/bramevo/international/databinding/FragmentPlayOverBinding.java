/*
 * Binds a LinearLayout-rooted layout made of four included sub-layouts and one custom view. Each
 * included view is looked up, checked for null, and wrapped in its own binding class; the custom
 * view is stored directly. The inflate overloads inflate the layout without attaching it, add it
 * to the parent when asked, and then call bind. A missing id stops bind and throws a
 * NullPointerException carrying that id's resource name.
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
import com.bramevo.international.ui.live.bizview.private_club.PlayingPrivateClubBuyView;

/**
 * Binds R.layout.fragment_play_over; every field is non-null once bind returns.
 */
public final class FragmentPlayOverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding for the view under live_banned_layout; the remaining three Binding fields
   * follow the same pattern with their own ids.
   */
  @NonNull
  public final LiveEndBannedLayoutBinding liveBannedLayout;

  @NonNull
  public final LiveEndDesLayoutBinding liveClosedLayout;

  @NonNull
  public final LiveCreateOrEnterErrerLayoutBinding liveCreateOrEnterErrerLayout;

  @NonNull
  public final LiveInterruptLayoutBinding liveInterruptLayout;

  @NonNull
  public final PlayingPrivateClubBuyView privateClubBuyView;

  /**
   * All arguments have distinct types, so a misordered call fails to compile rather than wiring
   * views wrongly.
   */
  public FragmentPlayOverBinding(@NonNull LinearLayout rootView,
      @NonNull LiveEndBannedLayoutBinding liveBannedLayout,
      @NonNull LiveEndDesLayoutBinding liveClosedLayout,
      @NonNull LiveCreateOrEnterErrerLayoutBinding liveCreateOrEnterErrerLayout,
      @NonNull LiveInterruptLayoutBinding liveInterruptLayout,
      @NonNull PlayingPrivateClubBuyView privateClubBuyView) {
    this.rootView = rootView;
    this.liveBannedLayout = liveBannedLayout;
    this.liveClosedLayout = liveClosedLayout;
    this.liveCreateOrEnterErrerLayout = liveCreateOrEnterErrerLayout;
    this.liveInterruptLayout = liveInterruptLayout;
    this.privateClubBuyView = privateClubBuyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_play_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayOverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each included view is checked before its binding is built, so a null never reaches the
    // nested bind. The nested bind for an earlier include runs before later ids are checked: if
    // live_interrupt_layout is missing, the bindings for the first three includes are made and
    // then dropped.
    missingId: {
      id = R.id.live_banned_layout;
      View liveBannedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (liveBannedLayoutView == null) {
        break missingId;
      }
      // Built from the found view, not from rootView, so this nested binding sees only the views
      // inside that included layout.
      LiveEndBannedLayoutBinding liveBannedLayout = LiveEndBannedLayoutBinding.bind(liveBannedLayoutView);

      id = R.id.live_closed_layout;
      View liveClosedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (liveClosedLayoutView == null) {
        break missingId;
      }
      LiveEndDesLayoutBinding liveClosedLayout = LiveEndDesLayoutBinding.bind(liveClosedLayoutView);

      id = R.id.live_create_or_enter_errer_layout;
      View liveCreateOrEnterErrerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (liveCreateOrEnterErrerLayoutView == null) {
        break missingId;
      }
      LiveCreateOrEnterErrerLayoutBinding liveCreateOrEnterErrerLayout = LiveCreateOrEnterErrerLayoutBinding.bind(liveCreateOrEnterErrerLayoutView);

      id = R.id.live_interrupt_layout;
      View liveInterruptLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (liveInterruptLayoutView == null) {
        break missingId;
      }
      LiveInterruptLayoutBinding liveInterruptLayout = LiveInterruptLayoutBinding.bind(liveInterruptLayoutView);

      id = R.id.private_club_buy_view;
      // Unlike the four entries above, this one is not wrapped, and its found view is kept as the
      // field value directly.
      PlayingPrivateClubBuyView privateClubBuyView = ViewBindings.findChildViewById(rootView, id);
      if (privateClubBuyView == null) {
        break missingId;
      }

      // Runs only after all five checks pass. The root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentPlayOverBinding((LinearLayout) rootView, liveBannedLayout, liveClosedLayout,
          liveCreateOrEnterErrerLayout, liveInterruptLayout, privateClubBuyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
