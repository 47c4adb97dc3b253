package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView etNickname;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNicknameNote;

  public FragmentModifyUserinfoV2IncludeMeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etNickname, @NonNull TextView tvDescription,
      @NonNull TextView tvNicknameNote) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvDescription = tvDescription;
    this.tvNicknameNote = tvNicknameNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyUserinfoV2IncludeMeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_nickname;
      TextView etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nickname_note;
      TextView tvNicknameNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameNote == null) {
        break missingId;
      }

      return new FragmentModifyUserinfoV2IncludeMeLayoutBinding((LinearLayout) rootView, etNickname,
          tvDescription, tvNicknameNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
