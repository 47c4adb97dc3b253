package com.bramevo.android.module.flashvideo.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.flashvideo.contract.FlashControlContract;
import com.bramevo.android.module.flashvideo.manager.ZegoRoomUtil;
import com.bramevo.android.module.flashvideo.model.FlashPunishModel;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.flashvideo.utils.FlashChatHttpUtils;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.contract.IBeautyProcessor;
import com.bramevo.bytedance_library.bytedance.manager.ByteDanceFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The flash chat page's controls: the beauty processor of the camera, screenshots, the speaker,
 * the sticker in use, the guide dialogs, the tips shown in turn while matching, and the check
 * whether the user is banned from matching.
 */
public class FlashControlPresenter {

    /** The processor's scene for flash chat. */
    private static final int BEAUTY_SCENE_FLASH = 2;
    /** How long each matching tip shows. */
    private static final long TIP_INTERVAL = 2000L;

    private final Activity activity;
    private final IRequestHost requestHost;
    private FlashControlContract.IView view;
    private IBeautyProcessor processor;
    private final Map<FlashControlContract.DialogType, Dialog> dialogs = new EnumMap<>(FlashControlContract.DialogType.class);
    private final List<String> tips = new ArrayList<>();
    private int tipIndex;
    private final Runnable nextTip = this::showNextTip;

    public FlashControlPresenter(Activity activity, FlashControlContract.IView view, IRequestHost requestHost) {
        this.activity = activity;
        this.view = view;
        this.requestHost = requestHost;
    }

    public IBeautyProcessor getMSTProcessor() {
        if (processor == null) {
            processor = ByteDanceFactory.createInstance(activity, BEAUTY_SCENE_FLASH);
        }
        return processor;
    }

    /** Starts the beauty processing of the camera. */
    public void initFilter() {
        getMSTProcessor().onProcessStart();
    }

    public void onStart() {
    }

    public void onResume() {
        getMSTProcessor().onProcessStart();
    }

    public void onPause() {
        getMSTProcessor().onProcessStop();
    }

    public void onStop() {
    }

    /** Whether screenshots of the page are allowed (not while chatting). */
    public void setScreenCapture(boolean allow) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (allow) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Dismisses the guide dialog of the type, when one shows. */
    public void HideDialog(FlashControlContract.DialogType type) {
        Dialog dialog = dialogs.remove(type);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void openSpeaker() {
        ZegoRoomUtil.getInstance().enableSpeaker(true);
    }

    public void closeSpeaker() {
        ZegoRoomUtil.getInstance().enableSpeaker(false);
    }

    /** Shows the tips one after another, from the first, each for a while, round and round. */
    public void updateTips(List<String> newTips) {
        AppInfo.getUIHandler().removeCallbacks(nextTip);
        tips.clear();
        tips.addAll(newTips);
        tipIndex = 0;
        showNextTip();
    }

    private void showNextTip() {
        if (view == null || tips.isEmpty()) {
            return;
        }
        view.onShowTip(tips.get(tipIndex % tips.size()));
        tipIndex++;
        if (tips.size() > 1) {
            AppInfo.getUIHandler().postDelayed(nextTip, TIP_INTERVAL);
        }
    }

    /** Puts the sticker on the camera picture (null: takes it off) and remembers it. */
    public void updateStickerStatus(FlashStickerModel model) {
        if (model == null) {
            getMSTProcessor().enableSticker(false);
            FlashChatPreferencesUtils.setFLASH_CURRENT_STICKER_USED("");
            return;
        }
        model.initData();
        getMSTProcessor().enableSticker(true);
        getMSTProcessor().changeSticker(model.getByte_code(), model.getByte_mask_src(), null);
        FlashChatPreferencesUtils.setFLASH_CURRENT_STICKER_USED(AppInfo.getGson().toJson(model));
    }

    /**
     * Asks whether the user is banned from flash chat (after reports): banned, the ban's text shows
     * and the page closes; else the user may match (onCheckFinish) and the page checks whether the
     * matches must be bought first (onShowBuyDialog).
     */
    public void checkMatch(FlashControlContract.OnReportedCheckListener listener) {
        FlashChatHttpUtils.getReportedStatus(new BluedUIHttpResponse<BluedEntityA<FlashPunishModel>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<FlashPunishModel> entity) {
                FlashPunishModel punish = entity.getSingleData();
                if (punish != null && punish.status == 1) {
                    ToastManager.showToast(punish.message);
                    if (view != null) {
                        view.doFinish();
                    }
                    return;
                }
                listener.onCheckFinish();
                listener.onShowBuyDialog();
            }
        });
    }

    public void onDestroy() {
        AppInfo.getUIHandler().removeCallbacks(nextTip);
        for (Dialog dialog : dialogs.values()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        if (processor != null) {
            processor.onDestroy();
            processor = null;
        }
        view = null;
    }
}
