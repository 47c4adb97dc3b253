package com.bramevo.international.constant;

/** What a pay presenter hands its page through setDataToUI(type, ...): type is the constant's name. */
public enum PayDataType {
    SHOW_LOADING_DIALOG,
    HIDE_LOADING_DIALOG,
    COMMODITY_PRICE_LIST,
    SHOW_UPLOAD_FAILED_DIALOG,
    BLUED_PAY_CONFIG,
    PAY_OTHER_INFO,
    FINISH_DIALOG,
    VIDEO_TIMES;

    public final String type = name();

    public String getType() {
        return type;
    }

    public boolean equal(String type) {
        return this.type.equals(type);
    }
}
