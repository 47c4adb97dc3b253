/*
 * Requests the live playing configuration and copies the fields of its extra into
 * LivePreferencesUtils, where other screens read them. reqeustBPlayingConfig builds a handler with
 * buildPlayingConfigResponse and passes it to LiveHttpUtils. When the response arrives, that
 * handler writes the playback, family, birthday, rank-hour and privilege settings, and
 * dealGameShow stores or clears three game-center entries. A response with no extra writes
 * nothing.
 */
package com.bramevo.international.ui.live;

import android.text.TextUtils;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.live.model.BluedPlayingSettingExtra;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.mine.model.WealthInvisibleModel;

public class BluedLivePlayingConfigHelper {

    /**
     * Double-checked locking in getInstance depends on this field being volatile, so that another
     * thread never sees a partly built instance.
     */
    public static volatile BluedLivePlayingConfigHelper instance;

    public static BluedLivePlayingConfigHelper getInstance() {
        if (instance == null) {
            synchronized (BluedLivePlayingConfigHelper.class) {
                if (instance == null) {
                    instance = new BluedLivePlayingConfigHelper();
                }
            }
        }
        return instance;
    }

    public void reqeustBPlayingConfig() {
        BluedUIHttpResponse configResponse = buildPlayingConfigResponse();
        LiveHttpUtils.getBluedPlayingConfig(configResponse, null);
    }

    public final BluedUIHttpResponse buildPlayingConfigResponse() {
        return new BluedUIHttpResponse<BluedEntity<Object, BluedPlayingSettingExtra>>(null) {
            @Override
            public void onUIUpdate(BluedEntity entity) {
                // A null extra leaves every stored preference as it was, so the values from the
                // last good response stay in effect.
                if (entity.extra != null) {
                    // onUIUpdate receives a raw BluedEntity, so extra has to be cast to the
                    // settings type before its fields can be read.
                    BluedPlayingSettingExtra playingSetting = (BluedPlayingSettingExtra) entity.extra;

                    LivePreferencesUtils.setLiveHomePlay(playingSetting.background_play_status);
                    LivePreferencesUtils.setLiveScreenOnPlay(playingSetting.lock_play_status);

                    LivePreferencesUtils.setFamilyId(playingSetting.family_id);
                    LivePreferencesUtils.setBirthdayVisible(playingSetting.birthday_party);
                    LivePreferencesUtils.setShowRankHour(playingSetting.fixed_rank_hour);

                    // The game-center entries are updated before the privilege check, so they
                    // still refresh when hide_privilege is null.
                    BluedLivePlayingConfigHelper.this.dealGameShow(playingSetting);

                    if (playingSetting.hide_privilege != null) {
                        LivePreferencesUtils.setInvisiblePrivilegeName(playingSetting.hide_privilege.name);
                        LivePreferencesUtils.setInvisiblePrivilegeStatus(playingSetting.hide_privilege.status);
                        // A null privilege list skips only the per-key privilege entries; the
                        // settings after this point are still written for that response.
                        if(playingSetting.hide_privilege.privilege != null)
                        for (int i = 0; i < playingSetting.hide_privilege.privilege.size(); i++) {
                            WealthInvisibleModel model = playingSetting.hide_privilege.privilege.get(i);
                            LivePreferencesUtils.setInvisiblePrivilege(model.key, model.status);
                        }
                    }

                    // When hide_privilege is null, the bubble, comment and special-icon settings
                    // are not written and keep their earlier stored values.
                    if (playingSetting.hide_privilege != null) {
                        LivePreferencesUtils.setLiveBubbleCover(playingSetting.hide_privilege.danmu);
                        LivePreferencesUtils.setLiveCommentCover(playingSetting.hide_privilege.comment);
                        LivePreferencesUtils.setLiveCommentNeedShowSpecialIcon(playingSetting.hide_privilege.show_special_icon);
                    }
                }
            }
        };
    }

    /**
     * Each of the three keys is given either the model or null, so an item missing from a response
     * clears what an earlier response stored. The "me" entry needs both a non-empty icon and a
     * non-empty link, while the live and voice entries need only an icon.
     */
    public void dealGameShow(BluedPlayingSettingExtra playingSettingExtra) {
        // A null argument returns before any key is written, so unlike a missing item it clears
        // nothing.
        if (playingSettingExtra == null) {
            return;
        }
        if (playingSettingExtra.activity_item_me != null &&
                !TextUtils.isEmpty(playingSettingExtra.activity_item_me.getIcon()) &&
                !TextUtils.isEmpty(playingSettingExtra.activity_item_me.getLink())) {
            LivePreferencesUtils.setActiveModel(playingSettingExtra.activity_item_me,
                    "live_me_game_center");
        } else {
            LivePreferencesUtils.setActiveModel(null,
                    "live_me_game_center");
        }
        if (playingSettingExtra.activity_item_live != null &&
                !TextUtils.isEmpty(playingSettingExtra.activity_item_live.getIcon())) {
            LivePreferencesUtils.setActiveModel(playingSettingExtra.activity_item_live,
                    "LIVE_LIVE_GAME_CENTER");
        } else {
            LivePreferencesUtils.setActiveModel(null,
                    "LIVE_LIVE_GAME_CENTER");
        }
        if (playingSettingExtra.activity_item_voice != null &&
                !TextUtils.isEmpty(playingSettingExtra.activity_item_voice.getIcon())) {
            LivePreferencesUtils.setActiveModel(playingSettingExtra.activity_item_voice,
                    "LIVE_VOICE_GAME_CENTER");
        } else {
            LivePreferencesUtils.setActiveModel(null,
                    "LIVE_VOICE_GAME_CENTER");
        }
    }
}
