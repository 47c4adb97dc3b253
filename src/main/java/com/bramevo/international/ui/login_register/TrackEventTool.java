package com.bramevo.international.ui.login_register;

import android.text.TextUtils;

import com.bramevo.international.log.TeaUtils;

/**
 * Event tracking of registration and login steps ("applaunch&gt;landing", third-party register or
 * login by where it started), live shares and other actions by category and action.
 */
public class TrackEventTool {
    private static final String REG_TRACK = "reg_track";
    private static final String LIVE_SHARE = "live_share";

    public static final String OPE_REG = "reg";
    public static final String OPE_LOGIN = "login";
    public static final String TRD_FACEBOOK = "facebook";
    public static final String TRD_TWITTER = "twitter";
    public static final String TRD_GOOGLE = "google";

    private static TrackEventTool instance;

    public static synchronized TrackEventTool getInstance() {
        if (instance == null) {
            instance = new TrackEventTool();
        }
        return instance;
    }

    /** A step of registration, by its path. */
    public void regTrack(String action) {
        TeaUtils.onEvent(REG_TRACK, action);
    }

    /**
     * A register or login (ope) through a third party (trd), with the page it started from
     * (source: LoginV1ForThreeFragment.FROM_PAGE_REG or FROM_PAGE_LOGIN).
     */
    public void track3RdRegLogin(int source, String ope, String trd) {
        TeaUtils.onEvent(REG_TRACK, trd + "_" + ope + "_" + source);
    }

    public void trackOther(String category, String action) {
        TeaUtils.onEvent(category, action);
    }

    /**
     * A live room's share: the event, the room's session, its host and the share's detail (the
     * kinds of the chosen targets and their ids).
     */
    public void trackLiveShare(String event, String sessionId, String anchorUid, String detailTypes, String detailIds) {
        TeaUtils.onEvent(LIVE_SHARE, event + ">" + sessionId + ">" + anchorUid + ">" + detailTypes + ">" + detailIds);
    }

    /**
     * The detail of a share to chosen targets: their kinds and their ids, each joined with
     * commas; null when the two lists do not pair up.
     */
    public String[] getLiveShareIDs(String[] types, String[] uids) {
        if (types == null || uids == null || types.length != uids.length) {
            return null;
        }
        return new String[]{TextUtils.join(",", types), TextUtils.join(",", uids)};
    }
}
