/*
 * Binds the views of the fragment_family_edit_info layout to typed final fields, so callers reach
 * each child without their own lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds every required child by id and passes them all, with the root cast to
 * ConstraintLayout, to the constructor. The constructor only stores references and all checking
 * happens in bind, so a binding built through bind holds a non-null view for every field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

/**
 * Holds one public final reference per required child; none can change after construction, so a
 * binding always describes exactly one inflated view tree.
 */
public final class FragmentFamilyEditInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etDeclaration;

  /**
   * Typed as SearchEditText rather than a plain EditText, so the view under et_name must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchEditText etName;

  @NonNull
  public final ShapeFrameLayout flDeclarationEditLayout;

  @NonNull
  public final ShapeFrameLayout flEditName;

  @NonNull
  public final ImageView ivAddAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The id title is also used by the other binding in this package, but here it is typed
   * LiveCommonTopTitleNoTrans, so this layout's view under that id must be of that class.
   */
  @NonNull
  public final LiveCommonTopTitleNoTrans title;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvDeclarationCount;

  @NonNull
  public final TextView tvDeclarationHint;

  @NonNull
  public final TextView tvDeclarationTitle;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRadioGroupTitle;

  /**
   * Stores the references without checking them; a caller using this directly instead of bind must
   * supply non-null views from one tree itself, since the annotations are not enforced here.
   */
  public FragmentFamilyEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDeclaration, @NonNull SearchEditText etName,
      @NonNull ShapeFrameLayout flDeclarationEditLayout,
      @NonNull ShapeFrameLayout flEditName, @NonNull ImageView ivAddAvatar,
      @NonNull ImageView ivAvatar, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioGroup radioGroup,
      @NonNull LiveCommonTopTitleNoTrans title, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvDeclarationCount, @NonNull TextView tvDeclarationHint,
      @NonNull TextView tvDeclarationTitle, @NonNull TextView tvNameCount,
      @NonNull TextView tvNameError, @NonNull TextView tvNameHint, @NonNull TextView tvNameTitle,
      @NonNull TextView tvRadioGroupTitle) {
    this.rootView = rootView;
    this.etDeclaration = etDeclaration;
    this.etName = etName;
    this.flDeclarationEditLayout = flDeclarationEditLayout;
    this.flEditName = flEditName;
    this.ivAddAvatar = ivAddAvatar;
    this.ivAvatar = ivAvatar;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.title = title;
    this.tvCommit = tvCommit;
    this.tvDeclarationCount = tvDeclarationCount;
    this.tvDeclarationHint = tvDeclarationHint;
    this.tvDeclarationTitle = tvDeclarationTitle;
    this.tvNameCount = tvNameCount;
    this.tvNameError = tvNameError;
    this.tvNameHint = tvNameHint;
    this.tvNameTitle = tvNameTitle;
    this.tvRadioGroupTitle = tvRadioGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated for that container, but attachToRoot
    // is always false, so inflate returns the layout root rather than the parent; attaching is
    // done by hand below, and attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the root may already sit in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the first one here is
      // named; for example, if only tv_name_error were absent, the sixteen lookups before it
      // succeed and id still holds R.id.tv_name_error at the break.
      id = R.id.et_declaration;
      EditText etDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etDeclaration == null) {
        break missingId;
      }

      id = R.id.et_name;
      SearchEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_declaration_edit_layout;
      ShapeFrameLayout flDeclarationEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDeclarationEditLayout == null) {
        break missingId;
      }

      id = R.id.fl_edit_name;
      ShapeFrameLayout flEditName = ViewBindings.findChildViewById(rootView, id);
      if (flEditName == null) {
        break missingId;
      }

      id = R.id.iv_add_avatar;
      ImageView ivAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_declaration_count;
      TextView tvDeclarationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationCount == null) {
        break missingId;
      }

      id = R.id.tv_declaration_hint;
      TextView tvDeclarationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationHint == null) {
        break missingId;
      }

      id = R.id.tv_declaration_title;
      TextView tvDeclarationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_name_error;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_radio_group_title;
      TextView tvRadioGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioGroupTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentFamilyEditInfoBinding((ConstraintLayout) rootView, etDeclaration, etName,
          flDeclarationEditLayout, flEditName, ivAddAvatar, ivAvatar, radio1, radio2, radio3,
          radioGroup, title, tvCommit, tvDeclarationCount, tvDeclarationHint, tvDeclarationTitle,
          tvNameCount, tvNameError, tvNameHint, tvNameTitle, tvRadioGroupTitle);
    }
    // Runs only after a break, with id holding the failed lookup's resource id; getResourceName
    // gives the full package:type/entry name, ending in :id/et_name for that view, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
