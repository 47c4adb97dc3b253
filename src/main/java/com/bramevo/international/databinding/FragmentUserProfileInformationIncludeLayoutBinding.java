/*
 * Holds typed references to the fragment_user_profile_information_include_layout layout: three
 * FlowLayout containers, the text views beside them and two ShapeTextView items. The inflate
 * overloads create the view tree, and bind walks eight ids in a fixed order, either returning a
 * complete instance or throwing for the first id it cannot find. Instances are built only once all
 * views are resolved, and the final fields never change after construction.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class FragmentUserProfileInformationIncludeLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; findViewById on it also searches this root's
   * descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout profileUserLookforFlow;

  @NonNull
  public final TextView profileUserLookingforSubtitle;

  @NonNull
  public final TextView profileUserMeetAtSubtitle;

  @NonNull
  public final FlowLayout profileUserMeetatFlow;

  @NonNull
  public final ShapeTextView profileUserMeetatSeeItNow;

  @NonNull
  public final TextView profileUserSpecialHobbitsSubtitle;

  @NonNull
  public final FlowLayout profileUserSpecialHobbyFlow;

  @NonNull
  public final ShapeTextView profileUserSpecialHobbySeeItNow;

  /**
   * Assigns the nine arguments straight to final fields without null checks, so a caller building
   * an instance directly, rather than through bind, is responsible for passing real views.
   */
  public FragmentUserProfileInformationIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout profileUserLookforFlow, @NonNull TextView profileUserLookingforSubtitle,
      @NonNull TextView profileUserMeetAtSubtitle, @NonNull FlowLayout profileUserMeetatFlow,
      @NonNull ShapeTextView profileUserMeetatSeeItNow,
      @NonNull TextView profileUserSpecialHobbitsSubtitle,
      @NonNull FlowLayout profileUserSpecialHobbyFlow,
      @NonNull ShapeTextView profileUserSpecialHobbySeeItNow) {
    this.rootView = rootView;
    this.profileUserLookforFlow = profileUserLookforFlow;
    this.profileUserLookingforSubtitle = profileUserLookingforSubtitle;
    this.profileUserMeetAtSubtitle = profileUserMeetAtSubtitle;
    this.profileUserMeetatFlow = profileUserMeetatFlow;
    this.profileUserMeetatSeeItNow = profileUserMeetatSeeItNow;
    this.profileUserSpecialHobbitsSubtitle = profileUserSpecialHobbitsSubtitle;
    this.profileUserSpecialHobbyFlow = profileUserSpecialHobbyFlow;
    this.profileUserSpecialHobbySeeItNow = profileUserSpecialHobbySeeItNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileInformationIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes get no parent
    // to resolve against until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileInformationIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the layout's own top view;
    // attaching happens separately below. A true attachToParent requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_profile_information_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileInformationIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. Lookups stop at the first failure: if profile_user_meetat_flow
    // is missing, the three ids after it are never checked and the message names
    // profile_user_meetat_flow.
    missingId: {
      // The lookup order here, not the field order, decides which id is reported when several
      // views are absent.
      id = R.id.profile_user_lookfor_flow;
      FlowLayout profileUserLookforFlow = rootView.findViewById(id);
      if (profileUserLookforFlow == null) {
        break missingId;
      }

      id = R.id.profile_user_lookingfor_subtitle;
      TextView profileUserLookingforSubtitle = rootView.findViewById(id);
      if (profileUserLookingforSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_user_meet_at_subtitle;
      TextView profileUserMeetAtSubtitle = rootView.findViewById(id);
      if (profileUserMeetAtSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_user_meetat_flow;
      FlowLayout profileUserMeetatFlow = rootView.findViewById(id);
      if (profileUserMeetatFlow == null) {
        break missingId;
      }

      id = R.id.profile_user_meetat_see_it_now;
      ShapeTextView profileUserMeetatSeeItNow = rootView.findViewById(id);
      if (profileUserMeetatSeeItNow == null) {
        break missingId;
      }

      id = R.id.profile_user_special_hobbits_subtitle;
      TextView profileUserSpecialHobbitsSubtitle = rootView.findViewById(id);
      if (profileUserSpecialHobbitsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_user_special_hobby_flow;
      FlowLayout profileUserSpecialHobbyFlow = rootView.findViewById(id);
      if (profileUserSpecialHobbyFlow == null) {
        break missingId;
      }

      id = R.id.profile_user_special_hobby_see_it_now;
      ShapeTextView profileUserSpecialHobbySeeItNow = rootView.findViewById(id);
      if (profileUserSpecialHobbySeeItNow == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentUserProfileInformationIncludeLayoutBinding((LinearLayout) rootView,
          profileUserLookforFlow, profileUserLookingforSubtitle, profileUserMeetAtSubtitle,
          profileUserMeetatFlow, profileUserMeetatSeeItNow, profileUserSpecialHobbitsSubtitle,
          profileUserSpecialHobbyFlow, profileUserSpecialHobbySeeItNow);
    }
    // Converts the numeric id of the first missing view into its resource name, so the
    // NullPointerException message states which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
