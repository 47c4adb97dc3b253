/*
 * Binds the views of the setting_privacy_view layout to typed final fields, so callers reach its
 * rows, icons, labels and toggles without their own lookups. Both inflate overloads build the view
 * tree from that layout and hand its root to bind. bind resolves each required child id in a fixed
 * order and passes the results to the constructor. A binding is built only once every id has been
 * found; the first absent id stops the search and is reported by name in a NullPointerException.
 * Fields are assigned once, so a binding stays tied to the one view tree it was built from.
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

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class SettingPrivacyViewBinding implements ViewBinding {
  /**
   * The root LinearLayout itself, cast in bind rather than looked up, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llSettingPrivacy;

  @NonNull
  public final ImageView dotSetChangeIcon;

  @NonNull
  public final ImageView imgInvisibleTarget;

  @NonNull
  public final ImageView imgJoinLiveRoomInvisible;

  @NonNull
  public final ImageView imgJoinVoiceRoomInvisible;

  @NonNull
  public final ImageView imgNoTrance;

  @NonNull
  public final LinearLayout meSetChangeIcon;

  @NonNull
  public final LinearLayout meSetInvisibleTarget;

  @NonNull
  public final LinearLayout meSetSnsAccount;

  /**
   * This is one of five RtlToggleButton fields. Each is found by its own id, and none is optional.
   */
  @NonNull
  public final RtlToggleButton toggleButtonMapSearch;

  @NonNull
  public final RtlToggleButton toggleButtonNoTrance;

  @NonNull
  public final RtlToggleButton toggleButtonShare;

  @NonNull
  public final RtlToggleButton toggleJoinLiveRoomInvisible;

  @NonNull
  public final RtlToggleButton toggleJoinVoiceRoomInvisible;

  @NonNull
  public final TextView tvChangeIcon;

  @NonNull
  public final TextView tvInvisibleTarget;

  /**
   * getRoot returns this field, and bind fills it with the same cast root that backs
   * llSettingPrivacy.
   */
  public final LinearLayout rootView;

  /**
   * The constructor stores its arguments as given and checks none of them. Only bind guarantees
   * that every view passed in was actually found.
   */
  public SettingPrivacyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dotSetChangeIcon, @NonNull ImageView imgInvisibleTarget,
      @NonNull ImageView imgJoinLiveRoomInvisible, @NonNull ImageView imgJoinVoiceRoomInvisible,
      @NonNull ImageView imgNoTrance, @NonNull LinearLayout llSettingPrivacy,
      @NonNull LinearLayout meSetChangeIcon, @NonNull LinearLayout meSetInvisibleTarget,
      @NonNull LinearLayout meSetSnsAccount, @NonNull RtlToggleButton toggleButtonMapSearch,
      @NonNull RtlToggleButton toggleButtonNoTrance, @NonNull RtlToggleButton toggleButtonShare,
      @NonNull RtlToggleButton toggleJoinLiveRoomInvisible,
      @NonNull RtlToggleButton toggleJoinVoiceRoomInvisible, @NonNull TextView tvChangeIcon,
      @NonNull TextView tvInvisibleTarget) {
    this.rootView = rootView;
    this.dotSetChangeIcon = dotSetChangeIcon;
    this.imgInvisibleTarget = imgInvisibleTarget;
    this.imgJoinLiveRoomInvisible = imgJoinLiveRoomInvisible;
    this.imgJoinVoiceRoomInvisible = imgJoinVoiceRoomInvisible;
    this.imgNoTrance = imgNoTrance;
    this.llSettingPrivacy = llSettingPrivacy;
    this.meSetChangeIcon = meSetChangeIcon;
    this.meSetInvisibleTarget = meSetInvisibleTarget;
    this.meSetSnsAccount = meSetSnsAccount;
    this.toggleButtonMapSearch = toggleButtonMapSearch;
    this.toggleButtonNoTrance = toggleButtonNoTrance;
    this.toggleButtonShare = toggleButtonShare;
    this.toggleJoinLiveRoomInvisible = toggleJoinLiveRoomInvisible;
    this.toggleJoinVoiceRoomInvisible = toggleJoinVoiceRoomInvisible;
    this.tvChangeIcon = tvChangeIcon;
    this.tvInvisibleTarget = tvInvisibleTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. With no parent, the root gets no layout params from a container, and the
   * caller must add it somewhere.
   */
  @NonNull
  public static SettingPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is left to
    // addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.setting_privacy_view, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, but the root itself must be a
   * LinearLayout or the cast further down throws ClassCastException.
   */
  @NonNull
  public static SettingPrivacyViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so leaving the
    // block normally means some id was absent.
    missingId: {
      id = R.id.dot_set_change_icon;
      ImageView dotSetChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotSetChangeIcon == null) {
        break missingId;
      }

      id = R.id.img_Invisible_target;
      ImageView imgInvisibleTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisibleTarget == null) {
        break missingId;
      }

      id = R.id.img_join_live_room_invisible;
      ImageView imgJoinLiveRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinLiveRoomInvisible == null) {
        break missingId;
      }

      id = R.id.img_join_voice_room_invisible;
      ImageView imgJoinVoiceRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinVoiceRoomInvisible == null) {
        break missingId;
      }

      // Example: if img_no_trance is absent, the four lookups above succeed and id is left at
      // R.id.img_no_trance. The message then names that resource, and the ids after it are never
      // checked.
      id = R.id.img_no_trance;
      ImageView imgNoTrance = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTrance == null) {
        break missingId;
      }

      // The root is cast after five lookups. A layout missing one of those ids therefore reports
      // that id before a wrong root type could throw ClassCastException here.
      LinearLayout llSettingPrivacy = (LinearLayout) rootView;

      id = R.id.me_set_change_icon;
      LinearLayout meSetChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (meSetChangeIcon == null) {
        break missingId;
      }

      id = R.id.me_set_Invisible_target;
      LinearLayout meSetInvisibleTarget = ViewBindings.findChildViewById(rootView, id);
      if (meSetInvisibleTarget == null) {
        break missingId;
      }

      id = R.id.me_set_sns_account;
      LinearLayout meSetSnsAccount = ViewBindings.findChildViewById(rootView, id);
      if (meSetSnsAccount == null) {
        break missingId;
      }

      id = R.id.toggle_button_map_search;
      RtlToggleButton toggleButtonMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonMapSearch == null) {
        break missingId;
      }

      id = R.id.toggle_button_no_trance;
      RtlToggleButton toggleButtonNoTrance = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonNoTrance == null) {
        break missingId;
      }

      id = R.id.toggle_button_share;
      RtlToggleButton toggleButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonShare == null) {
        break missingId;
      }

      id = R.id.toggle_join_live_room_invisible;
      RtlToggleButton toggleJoinLiveRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (toggleJoinLiveRoomInvisible == null) {
        break missingId;
      }

      id = R.id.toggle_join_voice_room_invisible;
      RtlToggleButton toggleJoinVoiceRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (toggleJoinVoiceRoomInvisible == null) {
        break missingId;
      }

      id = R.id.tv_change_icon;
      TextView tvChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIcon == null) {
        break missingId;
      }

      id = R.id.tv_Invisible_target;
      TextView tvInvisibleTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleTarget == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned non-null, which is what makes the
      // NonNull annotations on the fields hold.
      return new SettingPrivacyViewBinding((LinearLayout) rootView, dotSetChangeIcon,
          imgInvisibleTarget, imgJoinLiveRoomInvisible, imgJoinVoiceRoomInvisible, imgNoTrance,
          llSettingPrivacy, meSetChangeIcon, meSetInvisibleTarget, meSetSnsAccount,
          toggleButtonMapSearch, toggleButtonNoTrance, toggleButtonShare,
          toggleJoinLiveRoomInvisible, toggleJoinVoiceRoomInvisible, tvChangeIcon,
          tvInvisibleTarget);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
