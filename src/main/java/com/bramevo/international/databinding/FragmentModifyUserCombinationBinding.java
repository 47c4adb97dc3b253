/*
 * Provides typed fields for the views of the fragment_modify_user_combination layout, including a
 * ViewPager2 and a ProgressBar. Inflating goes through the three-argument overload to bind. bind
 * resolves seven children by id one at a time and builds the binding only if all of them are
 * present. No included layout is bound here, so each field is a view found under the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Binds R.layout.fragment_modify_user_combination; every field is non-null once bind returns.
 */
public final class FragmentModifyUserCombinationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivModifyUserNext;

  @NonNull
  public final ImageView modifyUserBack;

  @NonNull
  public final FrameLayout modifyUserNext;

  @NonNull
  public final ProgressBar modifyUserProgressBar;

  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  @NonNull
  public final TextView tvModifyUserSave;

  @NonNull
  public final ViewPager2 vpCombination;

  /**
   * Assigns the given views as they are; bind is what guarantees that each one was found under its
   * id.
   */
  public FragmentModifyUserCombinationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModifyUserNext, @NonNull ImageView modifyUserBack,
      @NonNull FrameLayout modifyUserNext, @NonNull ProgressBar modifyUserProgressBar,
      @NonNull CommonTopTitleNoTrans topTitle, @NonNull TextView tvModifyUserSave,
      @NonNull ViewPager2 vpCombination) {
    this.rootView = rootView;
    this.ivModifyUserNext = ivModifyUserNext;
    this.modifyUserBack = modifyUserBack;
    this.modifyUserNext = modifyUserNext;
    this.modifyUserProgressBar = modifyUserProgressBar;
    this.topTitle = topTitle;
    this.tvModifyUserSave = tvModifyUserSave;
    this.vpCombination = vpCombination;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the inflated root. Attaching follows only if
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_user_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserCombinationBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a check fails and breaks out of
    // missingId, the code after the block reports that id, so one throw covers all seven lookups.
    int id;
    missingId: {
      // Each lookup searches the root's descendants separately. For example, if
      // tv_modify_user_save alone is missing, the first five checks pass and the sixth breaks with
      // id set to R.id.tv_modify_user_save.
      id = R.id.iv_modify_user_next;
      ImageView ivModifyUserNext = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyUserNext == null) {
        break missingId;
      }

      id = R.id.modify_user_back;
      ImageView modifyUserBack = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserBack == null) {
        break missingId;
      }

      id = R.id.modify_user_next;
      FrameLayout modifyUserNext = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserNext == null) {
        break missingId;
      }

      id = R.id.modify_user_progress_bar;
      ProgressBar modifyUserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserProgressBar == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleNoTrans topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_user_save;
      TextView tvModifyUserSave = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyUserSave == null) {
        break missingId;
      }

      id = R.id.vp_combination;
      // The found view is cast to ViewPager2; a view of another class with id vp_combination
      // throws ClassCastException instead of reaching the null check.
      ViewPager2 vpCombination = ViewBindings.findChildViewById(rootView, id);
      if (vpCombination == null) {
        break missingId;
      }

      // Reached only after all seven checks have passed; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentModifyUserCombinationBinding((LinearLayout) rootView, ivModifyUserNext,
          modifyUserBack, modifyUserNext, modifyUserProgressBar, topTitle, tvModifyUserSave,
          vpCombination);
    }
    // The label missingId and this local variable share a name without conflict, since Java keeps
    // labels separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
