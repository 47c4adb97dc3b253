/*
 * Wraps a chat input row: a LinearLayout root holding a background view, an EditText, a
 * FrameLayout, a send ImageView and an inner LinearLayout. Inflating creates the tree and calls
 * bind on its root; bind looks up the five ids in order and builds the binding only if all are
 * present, otherwise it throws with the first missing id. The returned object just exposes final
 * references to those views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.include_audio_input_chat_msg; every field is non-null once bind returns.
 */
public final class IncludeAudioInputChatMsgBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as View, so the lookup accepts any widget class carrying this id.
   */
  @NonNull
  public final View audioFragmentVBg;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Does no checking of its own; bind is the path that ensures every argument is non-null.
   */
  public IncludeAudioInputChatMsgBinding(@NonNull LinearLayout rootView,
      @NonNull View audioFragmentVBg, @NonNull EditText etInput, @NonNull FrameLayout flInput,
      @NonNull ImageView imgSend, @NonNull LinearLayout llInput) {
    this.rootView = rootView;
    this.audioFragmentVBg = audioFragmentVBg;
    this.etInput = etInput;
    this.flInput = flInput;
    this.imgSend = imgSend;
    this.llInput = llInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioInputChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioInputChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_audio_input_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioInputChatMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If et_input is the only absent id, audio_fragment_v_bg is found first, the break leaves id
      // equal to R.id.et_input, and the exception names it.
      id = R.id.audio_fragment_v_bg;
      View audioFragmentVBg = ViewBindings.findChildViewById(rootView, id);
      if (audioFragmentVBg == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_input;
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new IncludeAudioInputChatMsgBinding((LinearLayout) rootView, audioFragmentVBg, etInput,
          flInput, imgSend, llInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
