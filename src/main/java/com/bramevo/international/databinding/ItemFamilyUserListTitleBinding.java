/*
 * Binds the item_family_user_list_title layout, a ConstraintLayout root with two required
 * TextViews, tv_contribution and tv_title. The inflate overloads create the tree and pass it to
 * bind. bind finds tv_contribution and then tv_title, and either returns the binding or throws,
 * naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemFamilyUserListTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvTitle;

  public ItemFamilyUserListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContribution, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContribution = tvContribution;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyUserListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so that parent contributes layout params only. The add happens next, only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_user_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyUserListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      // Checked after tv_contribution, so if both views are absent the error names
      // tv_contribution.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFamilyUserListTitleBinding((ConstraintLayout) rootView, tvContribution,
          tvTitle);
    }
    // Only the labeled break reaches here; the exception carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
