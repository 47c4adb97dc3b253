package com.bramevo.android.module.shortvideo.model;

/**
 * The events that the short video pages send each other through ObserverMgr: clicks on the
 * config items, the record controls and the tabs, and what the presenters report back.
 */
public class EventType {
    public enum VALUE {
        SHINE_RECORD, SHINE_ENDRECORD, SHINE_SPEED, START_TIMEDOWN, RECOVER_SHINE_V, CAPTURE_FRAME,
        SELECT_LAST_SECOTION, DELECT_LAST_SECOTION, CONCAT_SECOTION, CONCAT_SECTION_FINISH,
        CONFIG_MUSIC, CONFIG_BEAUTY, CONFIG_FILTER, CONFIG_COVER, CONFIG_VOLUME, CONFIG_SWITCH, CONFIG_FLASH,
        CONFIG_FLASH_SHOW, CONFIG_FLASH_HIDE, CONFIG_TIMEDOWN_SHOW, CONFIG_TIMEDOWN_HIDE,
        UPDATE_FILTER, SAVE_FILTER, SAVE_VOLUME, HIDE_COVER, EDIT_FINISH,
        SHINE_TABS_CAMERA, SHINE_TABS_SHINE, SHINE_TABS_LOCATION_FILE
    }
}
