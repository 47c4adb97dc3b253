package com.bramevo.international.ui.live.util;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;

/**
 * Tells the user that a family action (apply, invite, vote, remove) failed. The presenters hand
 * over only the server's error code (their failure handlers return true, so no other message is
 * shown).
 */
public class FamilyOperateErrorUtils {

    public static void onErrorCorde(int code, FragmentManager fragmentManager) {
        ToastManager.showToast(AppInfo.getAppContext().getString(R.string.family_operate_error, code));
    }
}
