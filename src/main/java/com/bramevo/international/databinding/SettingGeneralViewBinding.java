/*
 * Binds the setting_general_view layout to fourteen typed fields. inflate builds the tree and
 * delegates to bind, which casts the root to LinearLayout and then resolves twelve children by id.
 * The lookups run in a fixed order and the first failure ends the scan, so each call reports at
 * most one missing id even when several are absent. The root LinearLayout is held as both rootView
 * and llSettingGeneral. A binding is constructed only after every lookup succeeds.
 */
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

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class SettingGeneralViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingGeneral;

  /**
   * Four fields are TextViews and one is an RtlToggleButton; the rest are LinearLayouts. Each
   * lookup in bind must find a view of exactly the declared type, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout meSetClearCache;

  @NonNull
  public final TextView meSetClearCacheSize;

  @NonNull
  public final LinearLayout meSetClearChatHistory;

  @NonNull
  public final LinearLayout meSetDebug;

  @NonNull
  public final LinearLayout meSetLanguage;

  @NonNull
  public final TextView meSetLanguageText;

  @NonNull
  public final LinearLayout meSetMganRoot;

  @NonNull
  public final RtlToggleButton meSetMganTb;

  @NonNull
  public final LinearLayout meSetTheme;

  @NonNull
  public final TextView meSetThemeText;

  @NonNull
  public final LinearLayout meSetUnitSystem;

  @NonNull
  public final TextView meSetUnitSystemText;

  /**
   * No argument is checked here. The non-null guarantees come from bind, which calls this only
   * after all twelve lookups succeed.
   */
  public SettingGeneralViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingGeneral, @NonNull LinearLayout meSetClearCache,
      @NonNull TextView meSetClearCacheSize, @NonNull LinearLayout meSetClearChatHistory,
      @NonNull LinearLayout meSetDebug, @NonNull LinearLayout meSetLanguage,
      @NonNull TextView meSetLanguageText, @NonNull LinearLayout meSetMganRoot,
      @NonNull RtlToggleButton meSetMganTb, @NonNull LinearLayout meSetTheme,
      @NonNull TextView meSetThemeText, @NonNull LinearLayout meSetUnitSystem,
      @NonNull TextView meSetUnitSystemText) {
    this.rootView = rootView;
    this.llSettingGeneral = llSettingGeneral;
    this.meSetClearCache = meSetClearCache;
    this.meSetClearCacheSize = meSetClearCacheSize;
    this.meSetClearChatHistory = meSetClearChatHistory;
    this.meSetDebug = meSetDebug;
    this.meSetLanguage = meSetLanguage;
    this.meSetLanguageText = meSetLanguageText;
    this.meSetMganRoot = meSetMganRoot;
    this.meSetMganTb = meSetMganTb;
    this.meSetTheme = meSetTheme;
    this.meSetThemeText = meSetThemeText;
    this.meSetUnitSystem = meSetUnitSystem;
    this.meSetUnitSystemText = meSetUnitSystemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams, and attaching is done separately below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_general_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGeneralViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and never reports a missing id.
      LinearLayout llSettingGeneral = (LinearLayout) rootView;

      id = R.id.me_set_clear_cache;
      LinearLayout meSetClearCache = ViewBindings.findChildViewById(rootView, id);
      if (meSetClearCache == null) {
        break missingId;
      }

      id = R.id.me_set_clear_cache_size;
      TextView meSetClearCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (meSetClearCacheSize == null) {
        break missingId;
      }

      id = R.id.me_set_clear_chat_history;
      LinearLayout meSetClearChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (meSetClearChatHistory == null) {
        break missingId;
      }

      id = R.id.me_set_debug;
      LinearLayout meSetDebug = ViewBindings.findChildViewById(rootView, id);
      if (meSetDebug == null) {
        break missingId;
      }

      id = R.id.me_set_language;
      LinearLayout meSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (meSetLanguage == null) {
        break missingId;
      }

      id = R.id.me_set_language_text;
      TextView meSetLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (meSetLanguageText == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With both me_set_mgan_root and me_set_theme
      // absent, the scan stops here and the message names me_set_mgan_root.
      id = R.id.me_set_mgan_root;
      LinearLayout meSetMganRoot = ViewBindings.findChildViewById(rootView, id);
      if (meSetMganRoot == null) {
        break missingId;
      }

      id = R.id.me_set_mgan_tb;
      RtlToggleButton meSetMganTb = ViewBindings.findChildViewById(rootView, id);
      if (meSetMganTb == null) {
        break missingId;
      }

      id = R.id.me_set_theme;
      LinearLayout meSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (meSetTheme == null) {
        break missingId;
      }

      id = R.id.me_set_theme_text;
      TextView meSetThemeText = ViewBindings.findChildViewById(rootView, id);
      if (meSetThemeText == null) {
        break missingId;
      }

      id = R.id.me_set_unit_system;
      LinearLayout meSetUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (meSetUnitSystem == null) {
        break missingId;
      }

      id = R.id.me_set_unit_system_text;
      TextView meSetUnitSystemText = ViewBindings.findChildViewById(rootView, id);
      if (meSetUnitSystemText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbouring
      // parameters share a type, so swapping meSetTheme and meSetLanguage would still compile but
      // bind the wrong rows.
      return new SettingGeneralViewBinding((LinearLayout) rootView, llSettingGeneral,
          meSetClearCache, meSetClearCacheSize, meSetClearChatHistory, meSetDebug, meSetLanguage,
          meSetLanguageText, meSetMganRoot, meSetMganTb, meSetTheme, meSetThemeText, meSetUnitSystem,
          meSetUnitSystemText);
    }
    // getResourceName turns the int id held in id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
