/*
 * Wraps the tags layout: inflate inflates fragment_user_tags_oversea and bind looks up its list
 * view and top title bar beneath a LinearLayout root. If a child is missing, bind throws an
 * exception naming that child's id.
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

public final class FragmentUserTagsOverseaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvLookingFor;

  /**
   * Typed as the custom CommonTopTitleNoTrans, so its own methods are available directly on the
   * field.
   */
  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  public FragmentUserTagsOverseaBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUserTagsOverseaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and added by hand if requested, so a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentUserTagsOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_tags_oversea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is lv_looking_for, then top_title, and the first null decides which id the
   * error names. The root must be a LinearLayout, or the cast throws.
   */
  @NonNull
  public static FragmentUserTagsOverseaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new FragmentUserTagsOverseaBinding((LinearLayout) rootView, lvLookingFor, topTitle);
    }
    // Only reached through a break; id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
