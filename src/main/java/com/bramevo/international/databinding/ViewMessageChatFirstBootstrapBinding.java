/*
 * Binds the first-chat bootstrap layout, a RelativeLayout root holding a RecyclerView and two text
 * views. Callers inflate through the static methods or pass an existing view to bind. bind checks
 * the three children in a fixed order and builds the binding only when all are present, otherwise
 * throwing with the name of the first one missing.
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

import com.bramevo.international.R;

public final class ViewMessageChatFirstBootstrapBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned by getRoot. bind casts to this type, so the layout's root must
   * be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * List view for the bootstrap entries. The binding only holds the reference and leaves its
   * adapter and layout manager unset.
   */
  @NonNull
  public final RecyclerView rvChatFirstStepBoot;

  @NonNull
  public final TextView tvDefaultBootstrapChatMsg;

  @NonNull
  public final TextView tvTitleTips;

  public ViewMessageChatFirstBootstrapBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChatFirstStepBoot, @NonNull TextView tvDefaultBootstrapChatMsg,
      @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.rvChatFirstStepBoot = rvChatFirstStepBoot;
    this.tvDefaultBootstrapChatMsg = tvDefaultBootstrapChatMsg;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageChatFirstBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageChatFirstBootstrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching is done by addView when
    // requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_message_chat_first_bootstrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageChatFirstBootstrapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_chat_first_step_boot;
      // Checked first. If the RecyclerView and a text view are both missing, the exception names
      // rv_chat_first_step_boot.
      RecyclerView rvChatFirstStepBoot = ViewBindings.findChildViewById(rootView, id);
      if (rvChatFirstStepBoot == null) {
        break missingId;
      }

      id = R.id.tv_default_bootstrap_chat_msg;
      TextView tvDefaultBootstrapChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBootstrapChatMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null. The root cast is the last check and
      // throws ClassCastException on a non-RelativeLayout root.
      return new ViewMessageChatFirstBootstrapBinding((RelativeLayout) rootView,
          rvChatFirstStepBoot, tvDefaultBootstrapChatMsg, tvTitleTips);
    }
    // id still holds the lookup that failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
