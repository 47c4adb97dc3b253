/*
 * Binds the type selection layout, a RecyclerView and a title bar under a LinearLayout root. The
 * two inflate overloads funnel into bind, which resolves both children by id and throws an
 * exception naming the first one it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentModifyUserinfoTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlType;

  @NonNull
  public final CommonTopTitleNoTrans topTitle;

  /**
   * Assigns the views directly; bind is what ensures none of them is null.
   */
  public FragmentModifyUserinfoTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlType, @NonNull CommonTopTitleNoTrans topTitle) {
    this.rootView = rootView;
    this.rlType = rlType;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes layout parameters; the root is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_type_layout, parent, false);
    // attachToParent true with a null parent would make addView fail, so the two go together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rl_type is checked first, so when both views are absent the reported id is rl_type, not
    // top_title.
    missingId: {
      id = R.id.rl_type;
      RecyclerView rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleNoTrans topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root must be a LinearLayout for the cast to
      // pass.
      return new FragmentModifyUserinfoTypeLayoutBinding((LinearLayout) rootView, rlType, topTitle);
    }
    // Converts the id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
