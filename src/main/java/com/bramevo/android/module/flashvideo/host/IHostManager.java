package com.bramevo.android.module.flashvideo.host;

import android.app.Activity;

/** What the flash video module asks of the app: its pay pages, the user's VIP grade, and play results. */
public interface IHostManager {

    /** Opens the flash chat pay page of the given kind (4 matches, 10 stickers); fromMatching: opened by a match attempt. */
    void loadFlashPay(int type, boolean fromMatching);

    /** Opens an app page: type 1 is the bean recharge page. */
    void loadView(int type, int from, Activity activity);

    void onPlayFail(long targetUid, String streamId, int errorCode);

    void onPlaySucc(long targetUid, String streamId);

    int getVipGrade();
}
