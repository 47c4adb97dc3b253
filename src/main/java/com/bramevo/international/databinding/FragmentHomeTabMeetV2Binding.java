/*
 * Holds typed references to the views of the fragment_home_tab_meet_v2 layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind finds each required child by ID and builds the binding through the constructor
 * only when all eleven are present; getRoot then returns that same root. A missing child stops
 * binding with an exception naming its ID, so the layout XML and the IDs checked here must stay in
 * step.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CustomViewPager;

public final class FragmentHomeTabMeetV2Binding implements ViewBinding {
  /**
   * The layout's top view as handed to bind; bind casts it to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedMsgNotifyLm;

  @NonNull
  public final ShapeTextView feedMsgNumLm;

  @NonNull
  public final LinearLayout meetTabViewLayout;

  @NonNull
  public final ShapeTextView meetTabViewPost;

  @NonNull
  public final ShapeTextView meetTabViewPostPoint;

  @NonNull
  public final ShapeTextView meetTabViewQuickChat;

  @NonNull
  public final ShapeTextView meetTabViewVoiceChat;

  @NonNull
  public final CustomViewPager meetViewpager;

  @NonNull
  public final FrameLayout rootMsgNotify;

  @NonNull
  public final RelativeLayout rootTabPost;

  @NonNull
  public final LinearLayout title;

  /**
   * Only stores the references and does no lookup or check, so bind is the path that ensures every
   * view comes from the same inflated tree.
   */
  public FragmentHomeTabMeetV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedMsgNotifyLm, @NonNull ShapeTextView feedMsgNumLm,
      @NonNull LinearLayout meetTabViewLayout, @NonNull ShapeTextView meetTabViewPost,
      @NonNull ShapeTextView meetTabViewPostPoint, @NonNull ShapeTextView meetTabViewQuickChat,
      @NonNull ShapeTextView meetTabViewVoiceChat, @NonNull CustomViewPager meetViewpager,
      @NonNull FrameLayout rootMsgNotify, @NonNull RelativeLayout rootTabPost,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.feedMsgNotifyLm = feedMsgNotifyLm;
    this.feedMsgNumLm = feedMsgNumLm;
    this.meetTabViewLayout = meetTabViewLayout;
    this.meetTabViewPost = meetTabViewPost;
    this.meetTabViewPostPoint = meetTabViewPostPoint;
    this.meetTabViewQuickChat = meetTabViewQuickChat;
    this.meetTabViewVoiceChat = meetTabViewVoiceChat;
    this.meetViewpager = meetViewpager;
    this.rootMsgNotify = rootMsgNotify;
    this.rootTabPost = rootTabPost;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabMeetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabMeetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's own root and not the parent.
    // A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_tab_meet_v2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabMeetV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // at the first view not found. The checks run in the order shown and only that first miss is
    // reported.
    missingId: {
      id = R.id.feed_msg_notify_lm;
      ImageView feedMsgNotifyLm = rootView.findViewById(id);
      if (feedMsgNotifyLm == null) {
        break missingId;
      }

      id = R.id.feed_msg_num_lm;
      ShapeTextView feedMsgNumLm = rootView.findViewById(id);
      if (feedMsgNumLm == null) {
        break missingId;
      }

      id = R.id.meet_tab_view_layout;
      LinearLayout meetTabViewLayout = rootView.findViewById(id);
      if (meetTabViewLayout == null) {
        break missingId;
      }

      id = R.id.meet_tab_view_post;
      ShapeTextView meetTabViewPost = rootView.findViewById(id);
      if (meetTabViewPost == null) {
        break missingId;
      }

      id = R.id.meet_tab_view_post_point;
      ShapeTextView meetTabViewPostPoint = rootView.findViewById(id);
      if (meetTabViewPostPoint == null) {
        break missingId;
      }

      id = R.id.meet_tab_view_quick_chat;
      ShapeTextView meetTabViewQuickChat = rootView.findViewById(id);
      if (meetTabViewQuickChat == null) {
        break missingId;
      }

      id = R.id.meet_tab_view_voice_chat;
      ShapeTextView meetTabViewVoiceChat = rootView.findViewById(id);
      if (meetTabViewVoiceChat == null) {
        break missingId;
      }

      id = R.id.meet_viewpager;
      CustomViewPager meetViewpager = rootView.findViewById(id);
      if (meetViewpager == null) {
        break missingId;
      }

      id = R.id.root_msg_notify;
      FrameLayout rootMsgNotify = rootView.findViewById(id);
      if (rootMsgNotify == null) {
        break missingId;
      }

      id = R.id.root_tab_post;
      RelativeLayout rootTabPost = rootView.findViewById(id);
      if (rootTabPost == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-ID error.
      return new FragmentHomeTabMeetV2Binding((ConstraintLayout) rootView, feedMsgNotifyLm,
          feedMsgNumLm, meetTabViewLayout, meetTabViewPost, meetTabViewPostPoint, meetTabViewQuickChat,
          meetTabViewVoiceChat, meetViewpager, rootMsgNotify, rootTabPost, title);
    }
    // For example, if feed_msg_num_lm is absent, id still holds R.id.feed_msg_num_lm, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
