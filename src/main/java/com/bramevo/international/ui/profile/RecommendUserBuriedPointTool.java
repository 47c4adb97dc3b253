/*
 * A lazily created single instance sends each key as an event under the one category "rec_track"
 * through TeaUtils.
 */
package com.bramevo.international.ui.profile;

import com.bramevo.international.log.TeaUtils;

/** Event tracking of the recommended users' cards ("rec_icon_nb", "rec_video_vm", "tt_rec", ...). */
public class RecommendUserBuriedPointTool {
    private static final String REC_TRACK = "rec_track";

    private static RecommendUserBuriedPointTool instance;

    /**
     * Being synchronized, two threads calling this at once still create only one instance.
     */
    public static synchronized RecommendUserBuriedPointTool getInstance() {
        if (instance == null) {
            instance = new RecommendUserBuriedPointTool();
        }
        return instance;
    }

    public void recTrack(String key) {
        TeaUtils.onEvent(REC_TRACK, key);
    }
}
