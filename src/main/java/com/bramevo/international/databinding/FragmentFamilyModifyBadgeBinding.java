/*
 * Gives typed access to the eight child views of the fragment_family_modify_badge layout plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind resolves each view by id in a fixed order and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first absent id. Fields are final and set
 * once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFamilyModifyBadgeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bgEditName;

  @NonNull
  public final ShapeBackgroundView bottomShapeView;

  @NonNull
  public final SearchEditText etName;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvBadgeContent;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvNameCount;

  /**
   * Assigns the views without checking them; bind is the path that ensures they were all found
   * under this root.
   */
  public FragmentFamilyModifyBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bgEditName, @NonNull ShapeBackgroundView bottomShapeView,
      @NonNull SearchEditText etName, @NonNull ImageView imgBadge, @NonNull CommonTopTitleBar title,
      @NonNull TextView tvBadgeContent, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvNameCount) {
    this.rootView = rootView;
    this.bgEditName = bgEditName;
    this.bottomShapeView = bottomShapeView;
    this.etName = etName;
    this.imgBadge = imgBadge;
    this.title = title;
    this.tvBadgeContent = tvBadgeContent;
    this.tvCommit = tvCommit;
    this.tvNameCount = tvNameCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyModifyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyModifyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here; attaching, if asked
    // for, is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_family_modify_badge, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyModifyBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break. For example, if et_name is
      // absent, bg_edit_name and bottom_shape_view are found, id stays at R.id.et_name, and
      // img_badge onward is never searched.
      id = R.id.bg_edit_name;
      ShapeBackgroundView bgEditName = ViewBindings.findChildViewById(rootView, id);
      if (bgEditName == null) {
        break missingId;
      }

      id = R.id.bottom_shape_view;
      ShapeBackgroundView bottomShapeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShapeView == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The generic lookup is cast at this assignment, so a view with id et_name that is not a
      // SearchEditText raises ClassCastException instead of reaching the break.
      SearchEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_badge_content;
      TextView tvBadgeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // tvCommit is typed as ShapeTextView, so the view with id tv_commit must be that class or a
      // subclass for the cast to pass.
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to ConstraintLayout here,
      // so a wrong root type surfaces after the missing-view checks.
      return new FragmentFamilyModifyBadgeBinding((ConstraintLayout) rootView, bgEditName,
          bottomShapeView, etName, imgBadge, title, tvBadgeContent, tvCommit, tvNameCount);
    }
    // Reached only through a break. Turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
