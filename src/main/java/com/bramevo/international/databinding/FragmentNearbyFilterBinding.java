/*
 * Binds the views of the fragment_nearby_filter layout to typed final fields, so callers reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id in a fixed order and then hands them all to the constructor. If any
 * lookup comes back null, bind stops at that id and throws, so an instance is only ever built when
 * every lookup found a view. The object holds only these references, with no listeners or other
 * state of its own.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.LockableNestedScrollView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

/**
 * Instances are immutable once built, because all fields are final and assigned once in the
 * constructor; the views they point to can still change. Keep a binding no longer than the view
 * hierarchy it was taken from, since it holds strong references to every bound view.
 */
public final class FragmentNearbyFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view, as passed to bind; the cast in bind means the layout root must
   * stay a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first of the blank_view_* containers; like every field found by lookup in bind, it is
   * non-null in any instance bind returns, because bind throws before construction when the id is
   * absent.
   */
  @NonNull
  public final ConstraintLayout blankViewAge;

  @NonNull
  public final ConstraintLayout blankViewHair;

  @NonNull
  public final ConstraintLayout blankViewHeight;

  /**
   * Unlike the other blank_view_* fields this one is a ShapeConstraintLayout, so the view declared
   * under blank_view_language must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ShapeConstraintLayout blankViewLanguage;

  @NonNull
  public final ConstraintLayout blankViewLookFor;

  @NonNull
  public final ConstraintLayout blankViewMeet;

  @NonNull
  public final ConstraintLayout blankViewNation;

  @NonNull
  public final ConstraintLayout blankViewNewFace;

  @NonNull
  public final ConstraintLayout blankViewOnline;

  @NonNull
  public final ConstraintLayout blankViewPhoto;

  @NonNull
  public final ConstraintLayout blankViewRance;

  @NonNull
  public final ConstraintLayout blankViewRelation;

  @NonNull
  public final ConstraintLayout blankViewRole;

  @NonNull
  public final ConstraintLayout blankViewShape;

  @NonNull
  public final ConstraintLayout blankViewWeight;

  @NonNull
  public final ShapeFrameLayout btnBg;

  /**
   * A Flow is a ConstraintLayout helper, yet it is still a View with an id, so bind locates and
   * null-checks it the same way as the visible children.
   */
  @NonNull
  public final Flow flowRoot;

  @NonNull
  public final ShapeFrameLayout frBg1;

  @NonNull
  public final RtlImageView imBack;

  @NonNull
  public final TextView languageContent;

  @NonNull
  public final ShapeConstraintLayout llMapRoot;

  @NonNull
  public final ShapeConstraintLayout llRoleOthersRoot;

  @NonNull
  public final TextView mapContent;

  @NonNull
  public final TextView mapTitle;

  /**
   * Typed as the project's LockableNestedScrollView rather than a plain scroll container, so
   * callers can use that class's own methods without casting.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final TextView tvAgeContent;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvFilterLanguageTitle;

  @NonNull
  public final TextView tvHairContent;

  @NonNull
  public final TextView tvHairTitle;

  @NonNull
  public final TextView tvHeightContent;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvLookForContent;

  @NonNull
  public final TextView tvLookForTitle;

  @NonNull
  public final TextView tvMeetContent;

  @NonNull
  public final TextView tvMeetTitle;

  @NonNull
  public final TextView tvNationContent;

  @NonNull
  public final TextView tvNationTitle;

  @NonNull
  public final TextView tvNewFaceContent;

  @NonNull
  public final TextView tvNewFaceTitle;

  @NonNull
  public final TextView tvOnlineContent;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvPhotoContent;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvRanceContent;

  @NonNull
  public final TextView tvRanceTitle;

  @NonNull
  public final TextView tvRelationContent;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvRoleContent;

  @NonNull
  public final TextView tvRoleTitle;

  /**
   * Declared as ShapeTextView, not TextView, so swapping the view class in the layout requires
   * changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvShapeContent;

  @NonNull
  public final TextView tvShapeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeightContent;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Set in bind from the same root object as rootView, so the two fields always refer to one view;
   * changing either through the constructor breaks that sameness.
   */
  @NonNull
  public final ConstraintLayout viewTarget;

  public FragmentNearbyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blankViewAge, @NonNull ConstraintLayout blankViewHair,
      @NonNull ConstraintLayout blankViewHeight, @NonNull ShapeConstraintLayout blankViewLanguage,
      @NonNull ConstraintLayout blankViewLookFor, @NonNull ConstraintLayout blankViewMeet,
      @NonNull ConstraintLayout blankViewNation, @NonNull ConstraintLayout blankViewNewFace,
      @NonNull ConstraintLayout blankViewOnline, @NonNull ConstraintLayout blankViewPhoto,
      @NonNull ConstraintLayout blankViewRance, @NonNull ConstraintLayout blankViewRelation,
      @NonNull ConstraintLayout blankViewRole, @NonNull ConstraintLayout blankViewShape,
      @NonNull ConstraintLayout blankViewWeight, @NonNull ShapeFrameLayout btnBg,
      @NonNull Flow flowRoot, @NonNull ShapeFrameLayout frBg1, @NonNull RtlImageView imBack,
      @NonNull TextView languageContent, @NonNull ShapeConstraintLayout llMapRoot,
      @NonNull ShapeConstraintLayout llRoleOthersRoot, @NonNull TextView mapContent,
      @NonNull TextView mapTitle, @NonNull LockableNestedScrollView scrollView,
      @NonNull TextView tvAgeContent, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvFilterLanguageTitle, @NonNull TextView tvHairContent,
      @NonNull TextView tvHairTitle, @NonNull TextView tvHeightContent,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvLookForContent,
      @NonNull TextView tvLookForTitle, @NonNull TextView tvMeetContent,
      @NonNull TextView tvMeetTitle, @NonNull TextView tvNationContent,
      @NonNull TextView tvNationTitle, @NonNull TextView tvNewFaceContent,
      @NonNull TextView tvNewFaceTitle, @NonNull TextView tvOnlineContent,
      @NonNull TextView tvOnlineTitle, @NonNull TextView tvPhotoContent,
      @NonNull TextView tvPhotoTitle, @NonNull TextView tvRanceContent,
      @NonNull TextView tvRanceTitle, @NonNull TextView tvRelationContent,
      @NonNull TextView tvRelationTitle, @NonNull TextView tvRoleContent,
      @NonNull TextView tvRoleTitle, @NonNull ShapeTextView tvSave, @NonNull TextView tvShapeContent,
      @NonNull TextView tvShapeTitle, @NonNull TextView tvTitle, @NonNull TextView tvWeightContent,
      @NonNull TextView tvWeightTitle, @NonNull ConstraintLayout viewTarget) {
    // Plain field assignments in parameter order; nothing here copies or validates the views.
    this.rootView = rootView;
    this.blankViewAge = blankViewAge;
    this.blankViewHair = blankViewHair;
    this.blankViewHeight = blankViewHeight;
    this.blankViewLanguage = blankViewLanguage;
    this.blankViewLookFor = blankViewLookFor;
    this.blankViewMeet = blankViewMeet;
    this.blankViewNation = blankViewNation;
    this.blankViewNewFace = blankViewNewFace;
    this.blankViewOnline = blankViewOnline;
    this.blankViewPhoto = blankViewPhoto;
    this.blankViewRance = blankViewRance;
    this.blankViewRelation = blankViewRelation;
    this.blankViewRole = blankViewRole;
    this.blankViewShape = blankViewShape;
    this.blankViewWeight = blankViewWeight;
    this.btnBg = btnBg;
    this.flowRoot = flowRoot;
    this.frBg1 = frBg1;
    this.imBack = imBack;
    this.languageContent = languageContent;
    this.llMapRoot = llMapRoot;
    this.llRoleOthersRoot = llRoleOthersRoot;
    this.mapContent = mapContent;
    this.mapTitle = mapTitle;
    this.scrollView = scrollView;
    this.tvAgeContent = tvAgeContent;
    this.tvAgeTitle = tvAgeTitle;
    this.tvFilterLanguageTitle = tvFilterLanguageTitle;
    this.tvHairContent = tvHairContent;
    this.tvHairTitle = tvHairTitle;
    this.tvHeightContent = tvHeightContent;
    this.tvHeightTitle = tvHeightTitle;
    this.tvLookForContent = tvLookForContent;
    this.tvLookForTitle = tvLookForTitle;
    this.tvMeetContent = tvMeetContent;
    this.tvMeetTitle = tvMeetTitle;
    this.tvNationContent = tvNationContent;
    this.tvNationTitle = tvNationTitle;
    this.tvNewFaceContent = tvNewFaceContent;
    this.tvNewFaceTitle = tvNewFaceTitle;
    this.tvOnlineContent = tvOnlineContent;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvPhotoContent = tvPhotoContent;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRanceContent = tvRanceContent;
    this.tvRanceTitle = tvRanceTitle;
    this.tvRelationContent = tvRelationContent;
    this.tvRelationTitle = tvRelationTitle;
    this.tvRoleContent = tvRoleContent;
    this.tvRoleTitle = tvRoleTitle;
    this.tvSave = tvSave;
    this.tvShapeContent = tvShapeContent;
    this.tvShapeTitle = tvShapeTitle;
    this.tvTitle = tvTitle;
    this.tvWeightContent = tvWeightContent;
    this.tvWeightTitle = tvWeightTitle;
    this.viewTarget = viewTarget;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type of ViewBinding so callers
   * can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes cannot be resolved against a
   * container and the caller must attach the returned root and give it layout params itself.
   */
  @NonNull
  public static FragmentNearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView step in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the method calls addView on it
   * directly. A non-null parent is still useful when attachToParent is false, because
   * LayoutInflater then builds layout params for the root from that parent.
   */
  @NonNull
  public static FragmentNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout root itself
    // rather than the parent; attaching, when asked, happens in the next step by hand.
    View root = inflater.inflate(R.layout.fragment_nearby_filter, parent, false);
    // Attachment happens before bind, so a missing view is reported only after the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind applies to inflated
    // layouts as well as to roots passed in from outside.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, and builds the binding only if all of them
   * are found. The lookups run in a fixed order, so the reported id is always the first missing
   * one in that order: if blank_view_age exists but blank_view_hair does not, the loop exits at
   * the second lookup and the exception names blank_view_hair even when later views are also
   * absent.
   */
  @NonNull
  public static FragmentNearbyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block replaces a chain of nested ifs: each failed lookup breaks out with id
    // still holding the resource it just searched for, and the only normal exit from the block is
    // the return statement at its end.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.blank_view_age;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // is generic, so the result is cast to the declared local type at this assignment; a view of
      // the wrong class under this id throws ClassCastException rather than reaching the null
      // check.
      ConstraintLayout blankViewAge = ViewBindings.findChildViewById(rootView, id);
      if (blankViewAge == null) {
        break missingId;
      }

      id = R.id.blank_view_hair;
      ConstraintLayout blankViewHair = ViewBindings.findChildViewById(rootView, id);
      if (blankViewHair == null) {
        break missingId;
      }

      id = R.id.blank_view_height;
      ConstraintLayout blankViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (blankViewHeight == null) {
        break missingId;
      }

      // The local type here is ShapeConstraintLayout, matching the field; the same id bound to a
      // plain ConstraintLayout in the layout would fail at this assignment.
      id = R.id.blank_view_language;
      ShapeConstraintLayout blankViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (blankViewLanguage == null) {
        break missingId;
      }

      id = R.id.blank_view_look_for;
      ConstraintLayout blankViewLookFor = ViewBindings.findChildViewById(rootView, id);
      if (blankViewLookFor == null) {
        break missingId;
      }

      id = R.id.blank_view_meet;
      ConstraintLayout blankViewMeet = ViewBindings.findChildViewById(rootView, id);
      if (blankViewMeet == null) {
        break missingId;
      }

      id = R.id.blank_view_nation;
      ConstraintLayout blankViewNation = ViewBindings.findChildViewById(rootView, id);
      if (blankViewNation == null) {
        break missingId;
      }

      id = R.id.blank_view_new_face;
      ConstraintLayout blankViewNewFace = ViewBindings.findChildViewById(rootView, id);
      if (blankViewNewFace == null) {
        break missingId;
      }

      id = R.id.blank_view_online;
      ConstraintLayout blankViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (blankViewOnline == null) {
        break missingId;
      }

      id = R.id.blank_view_photo;
      ConstraintLayout blankViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (blankViewPhoto == null) {
        break missingId;
      }

      id = R.id.blank_view_rance;
      ConstraintLayout blankViewRance = ViewBindings.findChildViewById(rootView, id);
      if (blankViewRance == null) {
        break missingId;
      }

      id = R.id.blank_view_relation;
      ConstraintLayout blankViewRelation = ViewBindings.findChildViewById(rootView, id);
      if (blankViewRelation == null) {
        break missingId;
      }

      id = R.id.blank_view_role;
      ConstraintLayout blankViewRole = ViewBindings.findChildViewById(rootView, id);
      if (blankViewRole == null) {
        break missingId;
      }

      id = R.id.blank_view_shape;
      ConstraintLayout blankViewShape = ViewBindings.findChildViewById(rootView, id);
      if (blankViewShape == null) {
        break missingId;
      }

      id = R.id.blank_view_weight;
      ConstraintLayout blankViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (blankViewWeight == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      ShapeFrameLayout btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      // The Flow helper is looked up like any other child; if the layout drops it, binding fails
      // here even though nothing visible is missing.
      id = R.id.flow_root;
      Flow flowRoot = ViewBindings.findChildViewById(rootView, id);
      if (flowRoot == null) {
        break missingId;
      }

      id = R.id.fr_bg_1;
      ShapeFrameLayout frBg1 = ViewBindings.findChildViewById(rootView, id);
      if (frBg1 == null) {
        break missingId;
      }

      id = R.id.im_back;
      RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.language_content;
      TextView languageContent = ViewBindings.findChildViewById(rootView, id);
      if (languageContent == null) {
        break missingId;
      }

      id = R.id.ll_map_root;
      ShapeConstraintLayout llMapRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMapRoot == null) {
        break missingId;
      }

      id = R.id.ll_role_others_root;
      ShapeConstraintLayout llRoleOthersRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoleOthersRoot == null) {
        break missingId;
      }

      id = R.id.map_content;
      TextView mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.map_title;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      // Resolved by searching the whole tree under rootView, so this id may sit at any depth, but
      // it must not be duplicated, or the first match found is the one bound.
      id = R.id.scroll_view;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_age_content;
      TextView tvAgeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeContent == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_language_title;
      TextView tvFilterLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tv_hair_content;
      TextView tvHairContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHairContent == null) {
        break missingId;
      }

      id = R.id.tv_hair_title;
      TextView tvHairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHairTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_content;
      TextView tvHeightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightContent == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_for_content;
      TextView tvLookForContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForContent == null) {
        break missingId;
      }

      id = R.id.tv_look_for_title;
      TextView tvLookForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForTitle == null) {
        break missingId;
      }

      id = R.id.tv_meet_content;
      TextView tvMeetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetContent == null) {
        break missingId;
      }

      id = R.id.tv_meet_title;
      TextView tvMeetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTitle == null) {
        break missingId;
      }

      id = R.id.tv_nation_content;
      TextView tvNationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNationContent == null) {
        break missingId;
      }

      id = R.id.tv_nation_title;
      TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_face_content;
      TextView tvNewFaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFaceContent == null) {
        break missingId;
      }

      id = R.id.tv_new_face_title;
      TextView tvNewFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_content;
      TextView tvOnlineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineContent == null) {
        break missingId;
      }

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_content;
      TextView tvPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_rance_content;
      TextView tvRanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRanceContent == null) {
        break missingId;
      }

      id = R.id.tv_rance_title;
      TextView tvRanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_relation_content;
      TextView tvRelationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationContent == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_content;
      TextView tvRoleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleContent == null) {
        break missingId;
      }

      id = R.id.tv_role_title;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      // tvSave must be a ShapeTextView in the layout; a plain TextView under tv_save would fail
      // with a ClassCastException at this line.
      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shape_content;
      TextView tvShapeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeContent == null) {
        break missingId;
      }

      id = R.id.tv_shape_title;
      TextView tvShapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_content;
      TextView tvWeightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightContent == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The root needs no lookup and no null check because it is the view passed in; the cast
      // assumes the layout's top-level tag is a ConstraintLayout.
      ConstraintLayout viewTarget = (ConstraintLayout) rootView;

      // rootView is cast again for the first parameter and also passed as viewTarget, so both
      // fields end up as the same object.
      return new FragmentNearbyFilterBinding((ConstraintLayout) rootView, blankViewAge,
          blankViewHair, blankViewHeight, blankViewLanguage, blankViewLookFor, blankViewMeet,
          blankViewNation, blankViewNewFace, blankViewOnline, blankViewPhoto, blankViewRance,
          blankViewRelation, blankViewRole, blankViewShape, blankViewWeight, btnBg, flowRoot,
          frBg1, imBack, languageContent, llMapRoot, llRoleOthersRoot, mapContent, mapTitle,
          scrollView, tvAgeContent, tvAgeTitle, tvFilterLanguageTitle, tvHairContent, tvHairTitle,
          tvHeightContent, tvHeightTitle, tvLookForContent, tvLookForTitle, tvMeetContent,
          tvMeetTitle, tvNationContent, tvNationTitle, tvNewFaceContent, tvNewFaceTitle,
          tvOnlineContent, tvOnlineTitle, tvPhotoContent, tvPhotoTitle, tvRanceContent,
          tvRanceTitle, tvRelationContent, tvRelationTitle, tvRoleContent, tvRoleTitle, tvSave,
          tvShapeContent, tvShapeTitle, tvTitle, tvWeightContent, tvWeightTitle, viewTarget);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName turns
    // it into the full package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message starts with the fixed
    // prefix followed by that resource name; no partial binding is returned or kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
