/*
 * Collects seventeen views under a LinearLayout root: a title bar, an avatar image, name and
 * description text, language and topic containers, and several plain Views. bind resolves the
 * sixteen children in alphabetical id order and leaves the block at the first absent one, throwing
 * with its resource name. Only a full set reaches the constructor. Both inflate overloads return
 * through bind, so the same check applies whether the tree is freshly inflated or supplied by the
 * caller.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_vip_group_chat_profile_edit; every field is non-null once bind returns.
 */
public final class FragmentVipGroupChatProfileEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * A TextView, whereas topicEmpty is held only as a View, so text calls are available here but
   * not on topicEmpty without a cast.
   */
  @NonNull
  public final TextView languageEmpty;

  @NonNull
  public final LinearLayout languagesView;

  @NonNull
  public final LinearLayout rootAvatar;

  @NonNull
  public final RelativeLayout rootDesc;

  @NonNull
  public final LinearLayout rootLanguage;

  @NonNull
  public final RelativeLayout rootName;

  /**
   * Typed as FlowLayout, unlike the LinearLayout-typed topicsView, so callers get that type
   * without a cast.
   */
  @NonNull
  public final FlowLayout rootTopic;

  /**
   * run, solidColor and topicEmpty are plain Views; only View-level methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View run;

  @NonNull
  public final View solidColor;

  @NonNull
  public final TextView text;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final View topicEmpty;

  @NonNull
  public final LinearLayout topicsView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * bind fills these seventeen parameters by position, and types repeat: five LinearLayouts
   * including the root, two RelativeLayouts, four TextViews and three Views. Swapping, for
   * example, tvDesc and tvName in either place still compiles but binds each field to the other's
   * view, so parameter order must match bind's call.
   */
  public FragmentVipGroupChatProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull TextView languageEmpty,
      @NonNull LinearLayout languagesView, @NonNull LinearLayout rootAvatar,
      @NonNull RelativeLayout rootDesc, @NonNull LinearLayout rootLanguage,
      @NonNull RelativeLayout rootName, @NonNull FlowLayout rootTopic, @NonNull View run,
      @NonNull View solidColor, @NonNull TextView text, @NonNull CommonTopTitleBar title,
      @NonNull View topicEmpty, @NonNull LinearLayout topicsView, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.languageEmpty = languageEmpty;
    this.languagesView = languagesView;
    this.rootAvatar = rootAvatar;
    this.rootDesc = rootDesc;
    this.rootLanguage = rootLanguage;
    this.rootName = rootName;
    this.rootTopic = rootTopic;
    this.run = run;
    this.solidColor = solidColor;
    this.text = text;
    this.title = title;
    this.topicEmpty = topicEmpty;
    this.topicsView = topicsView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupChatProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupChatProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView, not by the inflater, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_group_chat_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupChatProfileEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup so the break carries the right one. Example: if every
    // child but tv_name is present, all fifteen earlier lookups succeed, the sixteenth breaks with
    // id = R.id.tv_name, and the message ends with tv_name's resource name. If img_avatar is
    // absent, no other child is searched at all.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.language_empty;
      TextView languageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (languageEmpty == null) {
        break missingId;
      }

      id = R.id.languages_view;
      LinearLayout languagesView = ViewBindings.findChildViewById(rootView, id);
      if (languagesView == null) {
        break missingId;
      }

      id = R.id.root_avatar;
      LinearLayout rootAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rootAvatar == null) {
        break missingId;
      }

      id = R.id.root_desc;
      RelativeLayout rootDesc = ViewBindings.findChildViewById(rootView, id);
      if (rootDesc == null) {
        break missingId;
      }

      id = R.id.root_language;
      LinearLayout rootLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rootLanguage == null) {
        break missingId;
      }

      id = R.id.root_name;
      RelativeLayout rootName = ViewBindings.findChildViewById(rootView, id);
      if (rootName == null) {
        break missingId;
      }

      id = R.id.root_topic;
      FlowLayout rootTopic = ViewBindings.findChildViewById(rootView, id);
      if (rootTopic == null) {
        break missingId;
      }

      id = R.id.run;
      View run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.solid_color;
      View solidColor = ViewBindings.findChildViewById(rootView, id);
      if (solidColor == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_empty;
      View topicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (topicEmpty == null) {
        break missingId;
      }

      id = R.id.topics_view;
      LinearLayout topicsView = ViewBindings.findChildViewById(rootView, id);
      if (topicsView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all sixteen children found; the cast requires the root to be a
      // LinearLayout.
      return new FragmentVipGroupChatProfileEditBinding((LinearLayout) rootView, imgAvatar,
          languageEmpty, languagesView, rootAvatar, rootDesc, rootLanguage, rootName, rootTopic, run,
          solidColor, text, title, topicEmpty, topicsView, tvDesc, tvName);
    }
    // The numeric id left by the break is converted to a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
