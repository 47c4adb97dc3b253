/*
 * Binds the views of the fragment_user_invisible_setting layout to typed final fields so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, which then hand the new root to bind, or pass an already inflated root straight
 * to bind. bind looks up twenty-four child views by resource ID in a fixed order, and the binding
 * is only built when every one of them is found; otherwise it throws a NullPointerException naming
 * the first missing ID. getRoot returns the LinearLayout under which all those views were found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.customview.FilterScopeItemView;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

/**
 * Every field is assigned once in the constructor and never reassigned, so one instance stays tied
 * to one inflated view tree.
 */
public final class FragmentUserInvisibleSettingBinding implements ViewBinding {

  /**
   * The layout's top-level view; bind casts whatever root it receives to LinearLayout before it is
   * stored here.
   */
  public final LinearLayout rootView;

  @NonNull
  public final FilterScopeItemView barAge;

  @NonNull
  public final FilterScopeItemView barDistance;

  @NonNull
  public final FrameLayout flEnableOther;

  @NonNull
  public final LinearLayout invisibleArRoot;

  @NonNull
  public final RtlToggleButton invisibleArRootTg;

  @NonNull
  public final ShapeLinearLayout llDistanceAge;

  @NonNull
  public final ShapeLinearLayout llDistanceChange;

  @NonNull
  public final LinearLayout llEnableAll;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final RtlToggleButton sbtInvisibleAll;

  @NonNull
  public final RtlToggleButton sbtStealthAge;

  @NonNull
  public final RtlToggleButton sbtStealthDistance;

  @NonNull
  public final RtlToggleButton sbtStealthOnline;

  @NonNull
  public final RtlToggleButton sbtStealthRole;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final TextView tvInvisibleAge;

  @NonNull
  public final TextView tvInvisibleAll;

  @NonNull
  public final TextView tvInvisibleDistance;

  @NonNull
  public final TextView tvInvisibleOnline;

  @NonNull
  public final TextView tvInvisibleRole;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeFrameLayout viewBody;

  @NonNull
  public final View viewTopSubView;

  /**
   * Stores the views as given, with no lookups or checks of its own; bind only calls it after
   * every lookup returned a non-null view, so a direct caller must supply matching views in this
   * same parameter order.
   */
  public FragmentUserInvisibleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FilterScopeItemView barAge, @NonNull FilterScopeItemView barDistance,
      @NonNull FrameLayout flEnableOther, @NonNull LinearLayout invisibleArRoot,
      @NonNull RtlToggleButton invisibleArRootTg, @NonNull ShapeLinearLayout llDistanceAge,
      @NonNull ShapeLinearLayout llDistanceChange, @NonNull LinearLayout llEnableAll,
      @NonNull View maskView, @NonNull RecyclerView rvRole, @NonNull RtlToggleButton sbtInvisibleAll,
      @NonNull RtlToggleButton sbtStealthAge, @NonNull RtlToggleButton sbtStealthDistance,
      @NonNull RtlToggleButton sbtStealthOnline, @NonNull RtlToggleButton sbtStealthRole,
      @NonNull CommonDialogTitleView titleView, @NonNull TextView tvInvisibleAge,
      @NonNull TextView tvInvisibleAll, @NonNull TextView tvInvisibleDistance,
      @NonNull TextView tvInvisibleOnline, @NonNull TextView tvInvisibleRole,
      @NonNull ShapeTextView tvSave, @NonNull ShapeFrameLayout viewBody,
      @NonNull View viewTopSubView) {
    this.rootView = rootView;
    this.barAge = barAge;
    this.barDistance = barDistance;
    this.flEnableOther = flEnableOther;
    this.invisibleArRoot = invisibleArRoot;
    this.invisibleArRootTg = invisibleArRootTg;
    this.llDistanceAge = llDistanceAge;
    this.llDistanceChange = llDistanceChange;
    this.llEnableAll = llEnableAll;
    this.maskView = maskView;
    this.rvRole = rvRole;
    this.sbtInvisibleAll = sbtInvisibleAll;
    this.sbtStealthAge = sbtStealthAge;
    this.sbtStealthDistance = sbtStealthDistance;
    this.sbtStealthOnline = sbtStealthOnline;
    this.sbtStealthRole = sbtStealthRole;
    this.titleView = titleView;
    this.tvInvisibleAge = tvInvisibleAge;
    this.tvInvisibleAll = tvInvisibleAll;
    this.tvInvisibleDistance = tvInvisibleDistance;
    this.tvInvisibleOnline = tvInvisibleOnline;
    this.tvInvisibleRole = tvInvisibleRole;
    this.tvSave = tvSave;
    this.viewBody = viewBody;
    this.viewTopSubView = viewTopSubView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * the layout's root layout_* attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentUserInvisibleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build layout params for the root from the parent's type even when
   * not attaching; when attachToParent is true the parent must be non-null, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentUserInvisibleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs in order to cast it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_invisible_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in constructor-parameter order and stops at the first miss. For example,
   * if bar_age and bar_distance are found but fl_enable_other is not, the third lookup breaks out,
   * id still holds R.id.fl_enable_other, no later lookups run, and the exception names that ID.
   */
  @NonNull
  public static FragmentUserInvisibleSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still report which ID was being
    // looked up when a lookup failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return at its end and falling through
    // to the exception.
    missingId: {
      id = R.id.bar_age;
      // The generic result is cast to the declared local type, so a view under this ID of another
      // class fails with ClassCastException here rather than the missing-view exception.
      FilterScopeItemView barAge = ViewBindings.findChildViewById(rootView, id);
      if (barAge == null) {
        break missingId;
      }

      id = R.id.bar_distance;
      FilterScopeItemView barDistance = ViewBindings.findChildViewById(rootView, id);
      if (barDistance == null) {
        break missingId;
      }

      id = R.id.fl_enable_other;
      FrameLayout flEnableOther = ViewBindings.findChildViewById(rootView, id);
      if (flEnableOther == null) {
        break missingId;
      }

      id = R.id.invisible_ar_root;
      LinearLayout invisibleArRoot = ViewBindings.findChildViewById(rootView, id);
      if (invisibleArRoot == null) {
        break missingId;
      }

      id = R.id.invisible_ar_root_tg;
      RtlToggleButton invisibleArRootTg = ViewBindings.findChildViewById(rootView, id);
      if (invisibleArRootTg == null) {
        break missingId;
      }

      id = R.id.ll_distance_age;
      ShapeLinearLayout llDistanceAge = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceAge == null) {
        break missingId;
      }

      id = R.id.ll_distance_change;
      ShapeLinearLayout llDistanceChange = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceChange == null) {
        break missingId;
      }

      id = R.id.ll_enable_all;
      LinearLayout llEnableAll = ViewBindings.findChildViewById(rootView, id);
      if (llEnableAll == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rv_role;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.sbt_invisible_all;
      RtlToggleButton sbtInvisibleAll = ViewBindings.findChildViewById(rootView, id);
      if (sbtInvisibleAll == null) {
        break missingId;
      }

      id = R.id.sbt_stealth_age;
      RtlToggleButton sbtStealthAge = ViewBindings.findChildViewById(rootView, id);
      if (sbtStealthAge == null) {
        break missingId;
      }

      id = R.id.sbt_stealth_distance;
      RtlToggleButton sbtStealthDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbtStealthDistance == null) {
        break missingId;
      }

      id = R.id.sbt_stealth_online;
      RtlToggleButton sbtStealthOnline = ViewBindings.findChildViewById(rootView, id);
      if (sbtStealthOnline == null) {
        break missingId;
      }

      id = R.id.sbt_stealth_role;
      RtlToggleButton sbtStealthRole = ViewBindings.findChildViewById(rootView, id);
      if (sbtStealthRole == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_invisible_age;
      TextView tvInvisibleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleAge == null) {
        break missingId;
      }

      id = R.id.tv_invisible_all;
      TextView tvInvisibleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleAll == null) {
        break missingId;
      }

      id = R.id.tv_invisible_distance;
      TextView tvInvisibleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleDistance == null) {
        break missingId;
      }

      id = R.id.tv_invisible_online;
      TextView tvInvisibleOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleOnline == null) {
        break missingId;
      }

      id = R.id.tv_invisible_role;
      TextView tvInvisibleRole = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleRole == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_body;
      ShapeFrameLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_top_sub_view;
      View viewTopSubView = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSubView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentUserInvisibleSettingBinding((LinearLayout) rootView, barAge, barDistance,
          flEnableOther, invisibleArRoot, invisibleArRootTg, llDistanceAge, llDistanceChange,
          llEnableAll, maskView, rvRole, sbtInvisibleAll, sbtStealthAge, sbtStealthDistance,
          sbtStealthOnline, sbtStealthRole, titleView, tvInvisibleAge, tvInvisibleAll,
          tvInvisibleDistance, tvInvisibleOnline, tvInvisibleRole, tvSave, viewBody,
          viewTopSubView);
    }
    // Converts the failing numeric ID to its resource name for a readable message; getResourceName
    // itself throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
