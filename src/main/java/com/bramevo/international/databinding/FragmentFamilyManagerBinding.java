/*
 * Binds the views of the fragment_family_manager layout into typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up twenty-four child views by id in a fixed order and passes them,
 * with the root, to the constructor. Every field is set once there and never reassigned. If any
 * lookup returns null, bind throws a NullPointerException naming that id, so a binding exists only
 * when every view was found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFamilyManagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field was looked up beneath this
   * view.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bodyView;

  @NonNull
  public final ImageView ivCrewManagerRight;

  @NonNull
  public final ImageView ivFamilyBadge;

  @NonNull
  public final ImageView ivFamilyDress;

  @NonNull
  public final ImageView ivFamilyNote;

  @NonNull
  public final ImageView ivFamilyOwnerChange;

  @NonNull
  public final ImageView ivFamilyProfile;

  @NonNull
  public final ImageView ivFamilyQuit;

  @NonNull
  public final ImageView ivJoinRight;

  @NonNull
  public final ImageView ivMemberRight;

  @NonNull
  public final ImageView ivRecordRight;

  @NonNull
  public final ImageView ivViolationRight;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvCrewManager;

  @NonNull
  public final TextView tvFamilyBadge;

  @NonNull
  public final TextView tvFamilyDress;

  @NonNull
  public final TextView tvFamilyNote;

  @NonNull
  public final TextView tvFamilyOwnerChange;

  @NonNull
  public final TextView tvFamilyProfile;

  @NonNull
  public final TextView tvFamilyQuit;

  @NonNull
  public final TextView tvJoinRight;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvViolation;

  /**
   * Stores the given views as they are, with no checks; only bind guarantees they all come from
   * one inflated tree, so a direct caller must supply matching views itself.
   */
  public FragmentFamilyManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bodyView, @NonNull ImageView ivCrewManagerRight,
      @NonNull ImageView ivFamilyBadge, @NonNull ImageView ivFamilyDress,
      @NonNull ImageView ivFamilyNote, @NonNull ImageView ivFamilyOwnerChange,
      @NonNull ImageView ivFamilyProfile, @NonNull ImageView ivFamilyQuit,
      @NonNull ImageView ivJoinRight, @NonNull ImageView ivMemberRight,
      @NonNull ImageView ivRecordRight, @NonNull ImageView ivViolationRight,
      @NonNull CommonTopTitleBar title, @NonNull TextView tvCrewManager,
      @NonNull TextView tvFamilyBadge, @NonNull TextView tvFamilyDress, @NonNull TextView tvFamilyNote,
      @NonNull TextView tvFamilyOwnerChange, @NonNull TextView tvFamilyProfile,
      @NonNull TextView tvFamilyQuit, @NonNull TextView tvJoinRight, @NonNull TextView tvMember,
      @NonNull TextView tvRecord, @NonNull TextView tvViolation) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.ivCrewManagerRight = ivCrewManagerRight;
    this.ivFamilyBadge = ivFamilyBadge;
    this.ivFamilyDress = ivFamilyDress;
    this.ivFamilyNote = ivFamilyNote;
    this.ivFamilyOwnerChange = ivFamilyOwnerChange;
    this.ivFamilyProfile = ivFamilyProfile;
    this.ivFamilyQuit = ivFamilyQuit;
    this.ivJoinRight = ivJoinRight;
    this.ivMemberRight = ivMemberRight;
    this.ivRecordRight = ivRecordRight;
    this.ivViolationRight = ivViolationRight;
    this.title = title;
    this.tvCrewManager = tvCrewManager;
    this.tvFamilyBadge = tvFamilyBadge;
    this.tvFamilyDress = tvFamilyDress;
    this.tvFamilyNote = tvFamilyNote;
    this.tvFamilyOwnerChange = tvFamilyOwnerChange;
    this.tvFamilyProfile = tvFamilyProfile;
    this.tvFamilyQuit = tvFamilyQuit;
    this.tvJoinRight = tvJoinRight;
    this.tvMember = tvMember;
    this.tvRecord = tvRecord;
    this.tvViolation = tvViolation;
  }

  /**
   * Returns the same stored root on every call; this is the ViewBinding entry point for whatever
   * hosts the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's own layout parameters from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentFamilyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, but attach is always
    // false here; attaching is done in the next step through addView instead.
    View root = inflater.inflate(R.layout.fragment_family_manager, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a view is missing and bind throws, the root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only when all are present.
   * The first absent view ends the search, so views later in the order are never looked up.
   */
  @NonNull
  public static FragmentFamilyManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is rewritten before every lookup, so when a break leaves the block it still holds the
      // id whose lookup returned null. For example, if only tv_record is absent, the twenty
      // earlier lookups succeed and id equals R.id.tv_record at the break.
      id = R.id.body_view;
      // findChildViewById searches the children of rootView, not rootView itself. Because the
      // generic result is cast at this typed assignment, a view with this id of another class
      // raises ClassCastException here instead of reaching the break.
      NestedScrollView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.iv_crew_manager_right;
      ImageView ivCrewManagerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCrewManagerRight == null) {
        break missingId;
      }

      id = R.id.iv_family_badge;
      ImageView ivFamilyBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBadge == null) {
        break missingId;
      }

      id = R.id.iv_family_dress;
      ImageView ivFamilyDress = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyDress == null) {
        break missingId;
      }

      id = R.id.iv_family_note;
      ImageView ivFamilyNote = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyNote == null) {
        break missingId;
      }

      id = R.id.iv_family_owner_change;
      ImageView ivFamilyOwnerChange = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyOwnerChange == null) {
        break missingId;
      }

      id = R.id.iv_family_profile;
      ImageView ivFamilyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyProfile == null) {
        break missingId;
      }

      id = R.id.iv_family_quit;
      ImageView ivFamilyQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyQuit == null) {
        break missingId;
      }

      id = R.id.iv_join_right;
      ImageView ivJoinRight = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinRight == null) {
        break missingId;
      }

      id = R.id.iv_member_right;
      ImageView ivMemberRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRight == null) {
        break missingId;
      }

      id = R.id.iv_record_right;
      ImageView ivRecordRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordRight == null) {
        break missingId;
      }

      id = R.id.iv_violation_right;
      ImageView ivViolationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationRight == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_crew_manager;
      TextView tvCrewManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewManager == null) {
        break missingId;
      }

      id = R.id.tv_family_badge;
      TextView tvFamilyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyBadge == null) {
        break missingId;
      }

      id = R.id.tv_family_dress;
      TextView tvFamilyDress = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDress == null) {
        break missingId;
      }

      id = R.id.tv_family_note;
      TextView tvFamilyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNote == null) {
        break missingId;
      }

      id = R.id.tv_family_owner_change;
      TextView tvFamilyOwnerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyOwnerChange == null) {
        break missingId;
      }

      id = R.id.tv_family_profile;
      TextView tvFamilyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyProfile == null) {
        break missingId;
      }

      id = R.id.tv_family_quit;
      TextView tvFamilyQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyQuit == null) {
        break missingId;
      }

      id = R.id.tv_join_right;
      TextView tvJoinRight = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRight == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Last lookup in the order; passing it means all twenty-four views were found.
      id = R.id.tv_violation;
      TextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup, so a root
      // of another type fails with ClassCastException only once all views are present.
      return new FragmentFamilyManagerBinding((ConstraintLayout) rootView, bodyView,
          ivCrewManagerRight, ivFamilyBadge, ivFamilyDress, ivFamilyNote, ivFamilyOwnerChange,
          ivFamilyProfile, ivFamilyQuit, ivJoinRight, ivMemberRight, ivRecordRight,
          ivViolationRight, title, tvCrewManager, tvFamilyBadge, tvFamilyDress, tvFamilyNote,
          tvFamilyOwnerChange, tvFamilyProfile, tvFamilyQuit, tvJoinRight, tvMember, tvRecord,
          tvViolation);
    }
    // Reached only through a break, since the block otherwise returns. Converts the numeric id
    // into its resource name, for example one ending in id/tv_record, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
