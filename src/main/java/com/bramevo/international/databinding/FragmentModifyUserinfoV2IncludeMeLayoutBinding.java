/*
 * Collects the views of the fragment_modify_userinfo_v2_include_me_layout layout into final
 * fields: the TextView etNickname, a set of LinearLayout rows, one RelativeLayout and many
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind looks up every
 * child by id, one check after another, and builds the binding only when all of them are present.
 * The first absent id stops the checks and is reported through a NullPointerException, so nothing
 * is ever partly bound. Field order, constructor parameter order and the argument order in bind's
 * return must stay aligned, because many parameters share a type.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_modify_userinfo_v2_include_me_layout; every field is non-null once bind returns.
 */
public final class FragmentModifyUserinfoV2IncludeMeLayoutBinding implements ViewBinding {
  /**
   * The root the layout inflates to; bind fills it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so any view of a TextView subclass with id et_nickname passes the cast
   * in bind.
   */
  @NonNull
  public final TextView etNickname;

  /**
   * bind requires every one of the seventeen LinearLayout ids behind these ll fields; any one
   * missing makes the whole bind fail.
   */
  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llBodyHair;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llEthnicity;

  @NonNull
  public final LinearLayout llHeightWeight;

  @NonNull
  public final LinearLayout llHisRance;

  @NonNull
  public final LinearLayout llLanguages;

  @NonNull
  public final LinearLayout llLookFor;

  @NonNull
  public final LinearLayout llMeetAt;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llNowLive;

  @NonNull
  public final LinearLayout llRance;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llShape;

  /**
   * The only RelativeLayout here; the view with id rl_album must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAlbum;

  /**
   * The 27 tv fields are all plain TextView, so the type gives no way to tell them apart; only
   * their ids do.
   */
  @NonNull
  public final TextView tvAlbumNumber;

  @NonNull
  public final TextView tvBasicAddress;

  @NonNull
  public final TextView tvBasicBirHeightWeight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBodyHair;

  @NonNull
  public final TextView tvBodyHairTips;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionAdd;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvEthnicityAdd;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvHisRance;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvLanguagesAdd;

  @NonNull
  public final TextView tvLookFor;

  @NonNull
  public final TextView tvMeetAt;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityTips;

  @NonNull
  public final TextView tvNicknameNote;

  @NonNull
  public final TextView tvNowLive;

  @NonNull
  public final TextView tvRance;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationAdd;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleAdd;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvShapeAdd;

  /**
   * Takes 47 references by position. Because 28 of them are TextView and 18 are LinearLayout
   * (counting the root), swapping two arguments of the same type still compiles and silently
   * points fields at the wrong views.
   */
  public FragmentModifyUserinfoV2IncludeMeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etNickname,
      @NonNull LinearLayout llBasicInfo,
      @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llBodyHair,
      @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llEthnicity,
      @NonNull LinearLayout llHeightWeight,
      @NonNull LinearLayout llHisRance,
      @NonNull LinearLayout llLanguages,
      @NonNull LinearLayout llLookFor,
      @NonNull LinearLayout llMeetAt,
      @NonNull LinearLayout llNationality,
      @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llNowLive,
      @NonNull LinearLayout llRance,
      @NonNull LinearLayout llRelation,
      @NonNull LinearLayout llRole,
      @NonNull LinearLayout llShape,
      @NonNull RelativeLayout rlAlbum,
      @NonNull TextView tvAlbumNumber,
      @NonNull TextView tvBasicAddress,
      @NonNull TextView tvBasicBirHeightWeight,
      @NonNull TextView tvBirthday,
      @NonNull TextView tvBodyHair,
      @NonNull TextView tvBodyHairTips,
      @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionAdd,
      @NonNull TextView tvEthnicity,
      @NonNull TextView tvEthnicityAdd,
      @NonNull TextView tvHeightWeight,
      @NonNull TextView tvHisRance,
      @NonNull TextView tvLanguages,
      @NonNull TextView tvLanguagesAdd,
      @NonNull TextView tvLookFor,
      @NonNull TextView tvMeetAt,
      @NonNull TextView tvNationality,
      @NonNull TextView tvNationalityTips,
      @NonNull TextView tvNicknameNote,
      @NonNull TextView tvNowLive,
      @NonNull TextView tvRance,
      @NonNull TextView tvRelation,
      @NonNull TextView tvRelationAdd,
      @NonNull TextView tvRole,
      @NonNull TextView tvRoleAdd,
      @NonNull TextView tvShape,
      @NonNull TextView tvShapeAdd) {
    // Plain assignment with no checks; the @NonNull annotations are not enforced at run time, so
    // non-null values come only from bind's lookups.
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.llBasicInfo = llBasicInfo;
    this.llBirthday = llBirthday;
    this.llBodyHair = llBodyHair;
    this.llDescription = llDescription;
    this.llEthnicity = llEthnicity;
    this.llHeightWeight = llHeightWeight;
    this.llHisRance = llHisRance;
    this.llLanguages = llLanguages;
    this.llLookFor = llLookFor;
    this.llMeetAt = llMeetAt;
    this.llNationality = llNationality;
    this.llNickname = llNickname;
    this.llNowLive = llNowLive;
    this.llRance = llRance;
    this.llRelation = llRelation;
    this.llRole = llRole;
    this.llShape = llShape;
    this.rlAlbum = rlAlbum;
    this.tvAlbumNumber = tvAlbumNumber;
    this.tvBasicAddress = tvBasicAddress;
    this.tvBasicBirHeightWeight = tvBasicBirHeightWeight;
    this.tvBirthday = tvBirthday;
    this.tvBodyHair = tvBodyHair;
    this.tvBodyHairTips = tvBodyHairTips;
    this.tvDescription = tvDescription;
    this.tvDescriptionAdd = tvDescriptionAdd;
    this.tvEthnicity = tvEthnicity;
    this.tvEthnicityAdd = tvEthnicityAdd;
    this.tvHeightWeight = tvHeightWeight;
    this.tvHisRance = tvHisRance;
    this.tvLanguages = tvLanguages;
    this.tvLanguagesAdd = tvLanguagesAdd;
    this.tvLookFor = tvLookFor;
    this.tvMeetAt = tvMeetAt;
    this.tvNationality = tvNationality;
    this.tvNationalityTips = tvNationalityTips;
    this.tvNicknameNote = tvNicknameNote;
    this.tvNowLive = tvNowLive;
    this.tvRance = tvRance;
    this.tvRelation = tvRelation;
    this.tvRelationAdd = tvRelationAdd;
    this.tvRole = tvRole;
    this.tvRoleAdd = tvRoleAdd;
    this.tvShape = tvShape;
    this.tvShapeAdd = tvShapeAdd;
  }

  /**
   * Returns the same LinearLayout object bind received, typed more narrowly than ViewBinding's
   * View return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, and its XML layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value handed to bind is the inflated root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_me_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeMeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block with break skips the return. The code after the block therefore runs only
    // for a failed lookup, with id naming the view that was not found.
    missingId: {
      // The checks follow the field order: the nickname first, then the LinearLayouts, then
      // rl_album, then the TextViews. If both ll_role and tv_role were absent, the message would
      // name ll_role, since its check runs earlier.
      id = R.id.et_nickname;
      TextView etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // Each findChildViewById call walks the children of rootView again, so the 46 checks make 46
      // separate searches of the tree.
      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_body_hair;
      LinearLayout llBodyHair = ViewBindings.findChildViewById(rootView, id);
      if (llBodyHair == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_ethnicity;
      LinearLayout llEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (llEthnicity == null) {
        break missingId;
      }

      id = R.id.ll_height_weight;
      LinearLayout llHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeightWeight == null) {
        break missingId;
      }

      id = R.id.ll_his_rance;
      LinearLayout llHisRance = ViewBindings.findChildViewById(rootView, id);
      if (llHisRance == null) {
        break missingId;
      }

      id = R.id.ll_languages;
      LinearLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      id = R.id.ll_look_for;
      LinearLayout llLookFor = ViewBindings.findChildViewById(rootView, id);
      if (llLookFor == null) {
        break missingId;
      }

      id = R.id.ll_meet_at;
      LinearLayout llMeetAt = ViewBindings.findChildViewById(rootView, id);
      if (llMeetAt == null) {
        break missingId;
      }

      id = R.id.ll_nationality;
      LinearLayout llNationality = ViewBindings.findChildViewById(rootView, id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_now_live;
      LinearLayout llNowLive = ViewBindings.findChildViewById(rootView, id);
      if (llNowLive == null) {
        break missingId;
      }

      id = R.id.ll_rance;
      LinearLayout llRance = ViewBindings.findChildViewById(rootView, id);
      if (llRance == null) {
        break missingId;
      }

      id = R.id.ll_relation;
      LinearLayout llRelation = ViewBindings.findChildViewById(rootView, id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
        break missingId;
      }

      // rl_album is checked between the LinearLayout rows and the TextViews. A view with this id
      // that is not a RelativeLayout fails the assignment with ClassCastException instead of
      // taking the null check.
      id = R.id.rl_album;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      // From here on every lookup is typed TextView, and the remaining 27 ids are checked in
      // alphabetical order of their names.
      id = R.id.tv_album_number;
      TextView tvAlbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_basic_address;
      TextView tvBasicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAddress == null) {
        break missingId;
      }

      id = R.id.tv_basic_bir_height_weight;
      TextView tvBasicBirHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicBirHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_body_hair;
      TextView tvBodyHair = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHair == null) {
        break missingId;
      }

      // Ids with a _tips or _add suffix are looked up as views of their own, so a layout that
      // holds only the base TextView still fails at these checks.
      id = R.id.tv_body_hair_tips;
      TextView tvBodyHairTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHairTips == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_add;
      TextView tvDescriptionAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAdd == null) {
        break missingId;
      }

      id = R.id.tv_ethnicity;
      TextView tvEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicity == null) {
        break missingId;
      }

      id = R.id.tv_ethnicity_add;
      TextView tvEthnicityAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicityAdd == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_his_rance;
      TextView tvHisRance = ViewBindings.findChildViewById(rootView, id);
      if (tvHisRance == null) {
        break missingId;
      }

      id = R.id.tv_languages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tv_languages_add;
      TextView tvLanguagesAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesAdd == null) {
        break missingId;
      }

      id = R.id.tv_look_for;
      TextView tvLookFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFor == null) {
        break missingId;
      }

      id = R.id.tv_meet_at;
      TextView tvMeetAt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAt == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_tips;
      TextView tvNationalityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityTips == null) {
        break missingId;
      }

      id = R.id.tv_nickname_note;
      TextView tvNicknameNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameNote == null) {
        break missingId;
      }

      id = R.id.tv_now_live;
      TextView tvNowLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLive == null) {
        break missingId;
      }

      id = R.id.tv_rance;
      TextView tvRance = ViewBindings.findChildViewById(rootView, id);
      if (tvRance == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_add;
      TextView tvRelationAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationAdd == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_role_add;
      TextView tvRoleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAdd == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // The final check; passing it is the only way to reach the constructor call below.
      id = R.id.tv_shape_add;
      TextView tvShapeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeAdd == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The only cast is of the
      // root to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentModifyUserinfoV2IncludeMeLayoutBinding((LinearLayout) rootView, etNickname, llBasicInfo, llBirthday, llBodyHair, llDescription, llEthnicity, llHeightWeight, llHisRance, llLanguages, llLookFor, llMeetAt, llNationality, llNickname, llNowLive, llRance, llRelation, llRole, llShape, rlAlbum, tvAlbumNumber, tvBasicAddress, tvBasicBirHeightWeight, tvBirthday, tvBodyHair, tvBodyHairTips, tvDescription, tvDescriptionAdd, tvEthnicity, tvEthnicityAdd, tvHeightWeight, tvHisRance, tvLanguages, tvLanguagesAdd, tvLookFor, tvMeetAt, tvNationality, tvNationalityTips, tvNicknameNote, tvNowLive, tvRance, tvRelation, tvRelationAdd, tvRole, tvRoleAdd, tvShape, tvShapeAdd);
    }
    // getResourceName gives the full name of the id that failed; for example, the name ends in
    // id/tv_shape_add when that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by that name, joined with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
