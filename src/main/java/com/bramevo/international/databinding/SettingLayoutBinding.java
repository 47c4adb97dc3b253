/*
 * Binds the settings screen's inflated layout to typed view references. inflate builds the tree
 * from R.layout.setting_layout and passes its root to bind, which looks up each required child by
 * ID and hands them all to the constructor. Eight sections of the screen are included sub-layouts:
 * bind finds each section's root view and delegates to that section's own binding class, storing
 * the nested binding rather than the raw view. Lookups run in a fixed order and stop at the first
 * absent view, which becomes a NullPointerException naming that view's resource. Every field is
 * final and set once in the constructor, and the binding does no lookups afterwards.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Holds one final field for each view the settings screen code needs, plus the root. Instances
 * come from bind, either directly or through inflate.
 */
public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field from here down to title is non-null in any instance produced by bind, because bind
   * will not construct the binding while any of these views is absent.
   */
  @NonNull
  public final ShapeTextView accountSwitchLayout;

  /**
   * Two standalone ImageViews, separate from the row icons below; bind looks these up by their own
   * IDs, dot_set_notification and dot_set_privacy.
   */
  @NonNull
  public final ImageView dotSetNotification;

  @NonNull
  public final ImageView dotSetPrivacy;

  /**
   * Row icons use the project's RtlImageView type and are assigned through the generic
   * findChildViewById, so a view with this ID but of another class fails at the assignment with a
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final RtlImageView ivSettingAboutImg;

  @NonNull
  public final RtlImageView ivSettingAccountImg;

  @NonNull
  public final RtlImageView ivSettingBindUserImg;

  @NonNull
  public final RtlImageView ivSettingFeedImg;

  @NonNull
  public final RtlImageView ivSettingGeneralImg;

  @NonNull
  public final RtlImageView ivSettingHelpImg;

  @NonNull
  public final RtlImageView ivSettingLivesImg;

  @NonNull
  public final RtlImageView ivSettingNotificationImg;

  @NonNull
  public final RtlImageView ivSettingPrivacyImg;

  @NonNull
  public final RtlImageView ivSettingVoiceImg;

  /**
   * Clickable row containers. The ten rows pair with the ten icons above, but only eight have a
   * matching nested section binding further down: bind-user and notification have none.
   */
  @NonNull
  public final LinearLayout llClickSettingAbout;

  @NonNull
  public final LinearLayout llClickSettingAccount;

  @NonNull
  public final LinearLayout llClickSettingBindUser;

  @NonNull
  public final LinearLayout llClickSettingFeed;

  @NonNull
  public final LinearLayout llClickSettingGeneral;

  @NonNull
  public final LinearLayout llClickSettingHelp;

  @NonNull
  public final LinearLayout llClickSettingLive;

  @NonNull
  public final LinearLayout llClickSettingNotification;

  @NonNull
  public final LinearLayout llClickSettingPrivacy;

  @NonNull
  public final LinearLayout llClickSettingVoice;

  @NonNull
  public final TextView meSetLogOut;

  @NonNull
  public final TextView meSetVersion;

  /**
   * Nested bindings for included section layouts: bind wraps each section's root view with that
   * section's own bind, so inner views are reached through the nested binding, for example
   * settingLive.meSetLiveGiftVoice, rather than through a field here.
   */
  @NonNull
  public final SettingAboutViewBinding settingAbout;

  @NonNull
  public final SettingAccountViewBinding settingAccount;

  @NonNull
  public final SettingFeedViewBinding settingFeed;

  @NonNull
  public final SettingGeneralViewBinding settingGeneral;

  @NonNull
  public final SettingHelpAndSupportViewBinding settingHelp;

  @NonNull
  public final SettingLiveViewBinding settingLive;

  @NonNull
  public final SettingPrivacyViewBinding settingPrivacy;

  @NonNull
  public final SettingVoiceViewBinding settingVoice;

  /**
   * Looked up last in bind, so it is checked only after all eight nested bindings have been built.
   */
  @NonNull
  public final CommonTopTitleBar title;

  /**
   * Only stores its arguments. bind, the usual caller, has already null-checked every view, so
   * calling this directly skips those checks.
   */
  public SettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView accountSwitchLayout, @NonNull ImageView dotSetNotification,
      @NonNull ImageView dotSetPrivacy, @NonNull RtlImageView ivSettingAboutImg,
      @NonNull RtlImageView ivSettingAccountImg, @NonNull RtlImageView ivSettingBindUserImg,
      @NonNull RtlImageView ivSettingFeedImg, @NonNull RtlImageView ivSettingGeneralImg,
      @NonNull RtlImageView ivSettingHelpImg, @NonNull RtlImageView ivSettingLivesImg,
      @NonNull RtlImageView ivSettingNotificationImg, @NonNull RtlImageView ivSettingPrivacyImg,
      @NonNull RtlImageView ivSettingVoiceImg, @NonNull LinearLayout llClickSettingAbout,
      @NonNull LinearLayout llClickSettingAccount, @NonNull LinearLayout llClickSettingBindUser,
      @NonNull LinearLayout llClickSettingFeed, @NonNull LinearLayout llClickSettingGeneral,
      @NonNull LinearLayout llClickSettingHelp, @NonNull LinearLayout llClickSettingLive,
      @NonNull LinearLayout llClickSettingNotification, @NonNull LinearLayout llClickSettingPrivacy,
      @NonNull LinearLayout llClickSettingVoice, @NonNull TextView meSetLogOut,
      @NonNull TextView meSetVersion, @NonNull SettingAboutViewBinding settingAbout,
      @NonNull SettingAccountViewBinding settingAccount, @NonNull SettingFeedViewBinding settingFeed,
      @NonNull SettingGeneralViewBinding settingGeneral,
      @NonNull SettingHelpAndSupportViewBinding settingHelp,
      @NonNull SettingLiveViewBinding settingLive,
      @NonNull SettingPrivacyViewBinding settingPrivacy,
      @NonNull SettingVoiceViewBinding settingVoice, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.accountSwitchLayout = accountSwitchLayout;
    this.dotSetNotification = dotSetNotification;
    this.dotSetPrivacy = dotSetPrivacy;
    this.ivSettingAboutImg = ivSettingAboutImg;
    this.ivSettingAccountImg = ivSettingAccountImg;
    this.ivSettingBindUserImg = ivSettingBindUserImg;
    this.ivSettingFeedImg = ivSettingFeedImg;
    this.ivSettingGeneralImg = ivSettingGeneralImg;
    this.ivSettingHelpImg = ivSettingHelpImg;
    this.ivSettingLivesImg = ivSettingLivesImg;
    this.ivSettingNotificationImg = ivSettingNotificationImg;
    this.ivSettingPrivacyImg = ivSettingPrivacyImg;
    this.ivSettingVoiceImg = ivSettingVoiceImg;
    this.llClickSettingAbout = llClickSettingAbout;
    this.llClickSettingAccount = llClickSettingAccount;
    this.llClickSettingBindUser = llClickSettingBindUser;
    this.llClickSettingFeed = llClickSettingFeed;
    this.llClickSettingGeneral = llClickSettingGeneral;
    this.llClickSettingHelp = llClickSettingHelp;
    this.llClickSettingLive = llClickSettingLive;
    this.llClickSettingNotification = llClickSettingNotification;
    this.llClickSettingPrivacy = llClickSettingPrivacy;
    this.llClickSettingVoice = llClickSettingVoice;
    this.meSetLogOut = meSetLogOut;
    this.meSetVersion = meSetVersion;
    this.settingAbout = settingAbout;
    this.settingAccount = settingAccount;
    this.settingFeed = settingFeed;
    this.settingGeneral = settingGeneral;
    this.settingHelp = settingHelp;
    this.settingLive = settingLive;
    this.settingPrivacy = settingPrivacy;
    this.settingVoice = settingVoice;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout that bind cast the root to, which is the top of the inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root receives no layout params from a parent and stays
   * detached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the inflated layout rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. Each lookup searches rootView's children by ID, and the
   * first one that returns null breaks out of the labelled block with id still set to that view's
   * ID. Example: if dot_set_privacy is absent, the two earlier lookups succeed, id is set to
   * R.id.dot_set_privacy, the null check breaks out, and the exception names that resource.
   */
  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the ID of whichever lookup failed.
    int id;
    // Every successful path returns from inside this block, so reaching its end means a required
    // view was not found.
    missingId: {
      id = R.id.account_switch_layout;
      // findChildViewById looks among rootView's child views, so the root's own ID is not what is
      // matched here.
      ShapeTextView accountSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitchLayout == null) {
        break missingId;
      }

      id = R.id.dot_set_notification;
      ImageView dotSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (dotSetNotification == null) {
        break missingId;
      }

      id = R.id.dot_set_privacy;
      ImageView dotSetPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (dotSetPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_setting_about_img;
      RtlImageView ivSettingAboutImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingAboutImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_account_img;
      RtlImageView ivSettingAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingAccountImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_bind_user_img;
      RtlImageView ivSettingBindUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBindUserImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_feed_img;
      RtlImageView ivSettingFeedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingFeedImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_general_img;
      RtlImageView ivSettingGeneralImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingGeneralImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_help_img;
      RtlImageView ivSettingHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingHelpImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_lives_img;
      RtlImageView ivSettingLivesImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingLivesImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_notification_img;
      RtlImageView ivSettingNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingNotificationImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_privacy_img;
      RtlImageView ivSettingPrivacyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPrivacyImg == null) {
        break missingId;
      }

      id = R.id.iv_setting_voice_img;
      RtlImageView ivSettingVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVoiceImg == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_about;
      LinearLayout llClickSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingAbout == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_account;
      LinearLayout llClickSettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingAccount == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_bind_user;
      LinearLayout llClickSettingBindUser = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingBindUser == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_feed;
      LinearLayout llClickSettingFeed = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingFeed == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_general;
      LinearLayout llClickSettingGeneral = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingGeneral == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_help;
      LinearLayout llClickSettingHelp = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingHelp == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_live;
      LinearLayout llClickSettingLive = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingLive == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_notification;
      LinearLayout llClickSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingNotification == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_privacy;
      LinearLayout llClickSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_click_setting_voice;
      LinearLayout llClickSettingVoice = ViewBindings.findChildViewById(rootView, id);
      if (llClickSettingVoice == null) {
        break missingId;
      }

      id = R.id.me_set_log_out;
      TextView meSetLogOut = ViewBindings.findChildViewById(rootView, id);
      if (meSetLogOut == null) {
        break missingId;
      }

      id = R.id.me_set_version;
      TextView meSetVersion = ViewBindings.findChildViewById(rootView, id);
      if (meSetVersion == null) {
        break missingId;
      }

      // Included sections are fetched as plain Views and then handed to their own binding class.
      // That class's bind can throw for its own missing views; SettingLiveViewBinding.bind, for
      // instance, throws if any of its three toggles is absent, naming that toggle's ID rather
      // than one from this layout.
      id = R.id.setting_about;
      View settingAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingAbout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the about section is reported even if
      // later views such as title are also missing.
      SettingAboutViewBinding binding_settingAbout = SettingAboutViewBinding.bind(settingAbout);

      id = R.id.setting_account;
      View settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }
      SettingAccountViewBinding binding_settingAccount = SettingAccountViewBinding.bind(settingAccount);

      id = R.id.setting_feed;
      View settingFeed = ViewBindings.findChildViewById(rootView, id);
      if (settingFeed == null) {
        break missingId;
      }
      SettingFeedViewBinding binding_settingFeed = SettingFeedViewBinding.bind(settingFeed);

      id = R.id.setting_general;
      View settingGeneral = ViewBindings.findChildViewById(rootView, id);
      if (settingGeneral == null) {
        break missingId;
      }
      SettingGeneralViewBinding binding_settingGeneral = SettingGeneralViewBinding.bind(settingGeneral);

      id = R.id.setting_help;
      View settingHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingHelp == null) {
        break missingId;
      }
      SettingHelpAndSupportViewBinding binding_settingHelp = SettingHelpAndSupportViewBinding.bind(settingHelp);

      id = R.id.setting_live;
      View settingLive = ViewBindings.findChildViewById(rootView, id);
      if (settingLive == null) {
        break missingId;
      }
      SettingLiveViewBinding binding_settingLive = SettingLiveViewBinding.bind(settingLive);

      id = R.id.setting_privacy;
      View settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }
      SettingPrivacyViewBinding binding_settingPrivacy = SettingPrivacyViewBinding.bind(settingPrivacy);

      id = R.id.setting_voice;
      View settingVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingVoice == null) {
        break missingId;
      }
      SettingVoiceViewBinding binding_settingVoice = SettingVoiceViewBinding.bind(settingVoice);

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded; a root of
      // another type fails with ClassCastException at this point.
      return new SettingLayoutBinding((LinearLayout) rootView, accountSwitchLayout,
          dotSetNotification, dotSetPrivacy, ivSettingAboutImg, ivSettingAccountImg,
          ivSettingBindUserImg, ivSettingFeedImg, ivSettingGeneralImg, ivSettingHelpImg,
          ivSettingLivesImg, ivSettingNotificationImg, ivSettingPrivacyImg, ivSettingVoiceImg,
          llClickSettingAbout, llClickSettingAccount, llClickSettingBindUser, llClickSettingFeed,
          llClickSettingGeneral, llClickSettingHelp, llClickSettingLive,
          llClickSettingNotification, llClickSettingPrivacy, llClickSettingVoice, meSetLogOut,
          meSetVersion, binding_settingAbout, binding_settingAccount, binding_settingFeed,
          binding_settingGeneral, binding_settingHelp, binding_settingLive, binding_settingPrivacy,
          binding_settingVoice, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the failure
    // surfaces as a NullPointerException whose message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
