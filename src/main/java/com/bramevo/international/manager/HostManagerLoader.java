package com.bramevo.international.manager;

import android.app.Activity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.flashvideo.host.IHostManager;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.international.ui.pay.fragment.WalletFragment;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.utils.LogUtils;

/**
 * The app's side of flash chat: its pay pages and the user's VIP grade. Flash matches and
 * stickers are paid in beans, so both pay requests open the beans top-up page.
 */
@RouterService(interfaces = IHostManager.class, key = "/Host/service/HostManagerService", singleton = true)
public class HostManagerLoader implements IHostManager {

    private static final String TAG = "HostManagerLoader";

    @Override
    public void loadFlashPay(int type, boolean fromMatching) {
        WalletFragment.show(AppInfo.getAppContext(), 0);
    }

    @Override
    public void loadView(int type, int from, Activity activity) {
        if (type == 1) {
            WalletFragment.show(activity, from);
        }
    }

    @Override
    public void onPlayFail(long targetUid, String streamId, int errorCode) {
        LogUtils.d(TAG, "flash chat play failed: " + targetUid + " " + streamId + " " + errorCode);
    }

    @Override
    public void onPlaySucc(long targetUid, String streamId) {
        LogUtils.d(TAG, "flash chat playing: " + targetUid + " " + streamId);
    }

    @Override
    public int getVipGrade() {
        return VipPreferencesUtils.getVipGrade();
    }
}
