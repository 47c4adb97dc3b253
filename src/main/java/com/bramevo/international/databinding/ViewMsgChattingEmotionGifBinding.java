/*
 * Holds typed references to the views of the emotion GIF panel layout, whose LinearLayout root
 * contains a right-to-left-aware view pager and a tab layout. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both inflate
 * paths end in bind, which finds each required child by ID and builds an immutable holder. If a
 * child is absent, bind throws with that child's resource name instead of returning a partly
 * filled binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.CommonTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;

public final class ViewMsgChattingEmotionGifBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlViewPager viewPagerEmotionGif;

  @NonNull
  public final CommonTabLayout viewTabEmotionGif;

  public ViewMsgChattingEmotionGifBinding(@NonNull LinearLayout rootView,
      @NonNull RtlViewPager viewPagerEmotionGif, @NonNull CommonTabLayout viewTabEmotionGif) {
    this.rootView = rootView;
    this.viewPagerEmotionGif = viewPagerEmotionGif;
    this.viewTabEmotionGif = viewTabEmotionGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgChattingEmotionGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgChattingEmotionGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below, and a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_msg_chatting_emotion_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgChattingEmotionGifBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // child not found; with the pager present and the tab layout absent, the message reports
    // view_tab_emotion_gif.
    missingId: {
      id = R.id.view_pager_emotion_gif;
      RtlViewPager viewPagerEmotionGif = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEmotionGif == null) {
        break missingId;
      }

      id = R.id.view_tab_emotion_gif;
      CommonTabLayout viewTabEmotionGif = ViewBindings.findChildViewById(rootView, id);
      if (viewTabEmotionGif == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type fails with
      // ClassCastException.
      return new ViewMsgChattingEmotionGifBinding((LinearLayout) rootView, viewPagerEmotionGif,
          viewTabEmotionGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
