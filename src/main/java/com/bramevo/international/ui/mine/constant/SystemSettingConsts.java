package com.bramevo.international.ui.mine.constant;

/** Constants of the "mine" pages. */
public class SystemSettingConsts {

    /**
     * Request codes of the photo pickers, one per slot, so that a result tells which slot it
     * fills: the five vice avatars, and the nine private album slots (photos and videos).
     */
    public static class REQUEST_CODE {
        public static final int[] UPLOAD_VICE_AVATAR = {0x3101, 0x3102, 0x3103, 0x3104, 0x3105};
        public static final int[] UPLOAD_PRIVATE_PHOTO = {0x3201, 0x3202, 0x3203, 0x3204, 0x3205, 0x3206, 0x3207,
                0x3208, 0x3209};
        public static final int[] TAKE_PRIVATE_PHOTO = {0x3301, 0x3302, 0x3303, 0x3304, 0x3305, 0x3306, 0x3307,
                0x3308, 0x3309};
        public static final int[] UPLOAD_PRIVATE_VIDEO = {0x3401, 0x3402, 0x3403, 0x3404, 0x3405, 0x3406, 0x3407,
                0x3408, 0x3409};
    }

    /** The wealth invisibility privileges, by the key the server knows them under (1 to 7). */
    public interface WEALTH_INVISIBLE_PRIVILEGE_KEY {
    }
}
