/*
 * Binds the looking-for selection layout, whose children are a list view and a title bar under a
 * LinearLayout root. inflate builds the tree and hands it to bind; bind finds both children by id
 * and throws, naming the id, if either is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentModifyUserinfoLookingForLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvLookingFor;

  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  /**
   * Keeps the views as passed; only bind checks that they exist.
   */
  public FragmentModifyUserinfoLookingForLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvLookingFor, @NonNull CommonTopTitleNoTrans topTitle) {
    this.rootView = rootView;
    this.lvLookingFor = lvLookingFor;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoLookingForLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoLookingForLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout parameters; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_looking_for_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoLookingForLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the title bar, so if both are missing the message names
    // lv_looking_for.
    missingId: {
      id = R.id.lv_looking_for;
      ListView lvLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lvLookingFor == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleNoTrans topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Only reached once both lookups returned a view; a root that is not a LinearLayout fails
      // the cast.
      return new FragmentModifyUserinfoLookingForLayoutBinding((LinearLayout) rootView, lvLookingFor,
          topTitle);
    }
    // id still holds the value from the step that broke out, and this turns it into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
