/*
 * Each constant's type string is its own name, fixed when the constant is created, so a type
 * passed as text can be matched back with equal.
 */
package com.bramevo.international.ui.profile.contract;

/** What a profile presenter hands its page through setDataToUI(type, ...): type is the constant's name. */
public enum DataType {
    DATA_BASIC,
    DATA_FEED,
    DATA_ALBUMS,
    DATA_VIP,
    DATA_RELATIONSHIP,
    DATA_LIVES,
    DATA_VOICE_CHAT_ROOM,
    DATA_SAY_HEE_SUCCESS,
    DATA_TRANSLATION_START,
    DATA_TRANSLATION_SUCCESS,
    DATA_TRANSLATION_SHOW,
    DATA_TRANSLATION_CLOSE,
    DATA_FINISH,
    DATA_APPLY_RIGHT,
    DATA_BADGE_LIST,
    DATA_PRIVACY_ALBUM_STATUS,
    DATA_USER_TAP,
    DATA_USER_TAP_STATUS,
    REFRESH_ONLINE_DISTANCE;

    public final String type = name();

    public String getType() {
        return type;
    }

    /**
     * The match is exact and case-sensitive, and a null type gives false.
     */
    public boolean equal(String type) {
        return this.type.equals(type);
    }
}
