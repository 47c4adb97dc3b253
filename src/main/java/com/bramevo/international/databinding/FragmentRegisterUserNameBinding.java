/*
 * Gives typed access to the eight child views of the fragment_register_user_name layout under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which finds each view
 * by id and builds the binding only if none is missing; otherwise it throws with the name of the
 * first absent id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class FragmentRegisterUserNameBinding implements ViewBinding {
  /**
   * The root bind received, cast to RelativeLayout; every other field lies beneath it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RtlTextView errorNickname;

  @NonNull
  public final ClearEditText etNickname;

  @NonNull
  public final TextView etNicknameNum;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAboutmeTips;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final ShapeTextView tvToNext;

  /**
   * Stores references without checking them; only bind ensures they were found.
   */
  public FragmentRegisterUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RtlTextView errorNickname, @NonNull ClearEditText etNickname,
      @NonNull TextView etNicknameNum, @NonNull View keyboardView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAboutmeTips,
      @NonNull TextView tvRecommendTitle, @NonNull ShapeTextView tvToNext) {
    this.rootView = rootView;
    this.errorNickname = errorNickname;
    this.etNickname = etNickname;
    this.etNicknameNum = etNicknameNum;
    this.keyboardView = keyboardView;
    this.recyclerView = recyclerView;
    this.tvAboutmeTips = tvAboutmeTips;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvToNext = tvToNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_user_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUserNameBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.error_nickname;
      // The variable's type decides the class expected; a view of another class under this id
      // throws ClassCastException.
      RtlTextView errorNickname = ViewBindings.findChildViewById(rootView, id);
      if (errorNickname == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      ClearEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_nickname_num;
      TextView etNicknameNum = ViewBindings.findChildViewById(rootView, id);
      if (etNicknameNum == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // Declared as plain View, so any view class under keyboard_view satisfies this lookup.
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_aboutme_tips;
      TextView tvAboutmeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutmeTips == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // tv_to_next is also looked up by other bindings; the search is limited to this rootView's
      // tree, so the same id in another layout does not interfere.
      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new FragmentRegisterUserNameBinding((RelativeLayout) rootView, errorNickname,
          etNickname, etNicknameNum, keyboardView, recyclerView, tvAboutmeTips, tvRecommendTitle,
          tvToNext);
    }
    // For example, when et_nickname is absent, id still holds R.id.et_nickname and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
