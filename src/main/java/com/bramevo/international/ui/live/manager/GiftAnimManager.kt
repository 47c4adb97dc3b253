/*
 * Routes incoming gift messages into two queues, one for AR stickers and one for GIF or effect
 * animations, and feeds chat models into one or two banner adapters. dispatchGift chooses the
 * queue, how many copies to add and whether to insert at the front. Each addition notifies the
 * PlayGifObserver or PlayARObserver singleton, which reads the queues through the getters and
 * drops finished items through removeGifTask or removeARTask. The main banner adapter receives
 * dispatchGift as its callback, and clearTask releases both adapters and every reference.
 */
package com.bramevo.international.ui.live.manager

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.gift.GiftBannerAdapter
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Collections
import java.util.LinkedList

class GiftAnimManager(mRequestHost: IRequestHost?, mContext: Context?) {
    private var requestHost: IRequestHost? = null
    private var context: Context? = null

    private var bannerAdapter: GiftBannerAdapter? = null
    private var simpleBannerAdapter: GiftBannerAdapter? = null

    private var bannerRootView: LinearLayout? = null
    var liveMsgManager: LiveMsgManager? = null


    private val gifTaskList: MutableList<LiveMsgGiftMsgExtra> =
        Collections.synchronizedList(LinkedList<LiveMsgGiftMsgExtra>());
    private val arTaskList: MutableList<LiveMsgGiftMsgExtra> =
        Collections.synchronizedList(LinkedList<LiveMsgGiftMsgExtra>());


    init {
        requestHost = mRequestHost
        context = mContext
    }

    fun getARTaskList(): List<LiveMsgGiftMsgExtra>? {
        return arTaskList
    }

    fun getGifTaskList(): List<LiveMsgGiftMsgExtra>? {
        return gifTaskList
    }

    /**
     * 礼物动画显示逻辑
     */
    fun dispatchGift(msgExtra: LiveMsgGiftMsgExtra) {
        // AR gifts add one task per hit, so a hit_count of 0 adds none.
        if (msgExtra.type_name == 1) {
            for (i in 0 until msgExtra.hit_count) {
                addArToTask(msgExtra, false);
            }

        } else {
            val entranceShow = LivePreferencesUtils.getLiveEntranceShow();
            if (msgExtra.is_effect != 1) {
                // Regular gifts are queued only when gift display is enabled; the sender's own
                // gifts go to the front.
                if (LivePreferencesUtils.getLiveGiftShow()) {
                    val isMe = msgExtra.fromUid == StringUtils.StringToLong(
                        UserInfo.getInstance().userId,
                        0L
                    );
                    // A hit_count of 0 or a triggered effect gives one task; otherwise hit_count
                    // copies of the same object are added, so a hit_count of 3 adds three entries.
                    if (msgExtra.hit_count == 0 || msgExtra.is_trigger_effects == 1) {
                        addGiftToTask(msgExtra, isMe);
                    } else {
                        for (i in 0 until msgExtra.hit_count) {
                            addGiftToTask(msgExtra, isMe);
                        }
                    }
                }
            } else if (entranceShow) {
                // Entrance effects always go to the front; when entrances are turned off, the end
                // event is posted so the entrance flow still gets its completion signal.
                addGiftToTask(msgExtra, true);
            } else {
                LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE_END", Int::class.java).post(0)
            }
        }
    }

    /**
     * 清除任务
     */
    @Synchronized
    fun clearTask() {
        // After this, initGiftBannerView must run again before banners show, and any adapter built
        // later gets a null request host.
        bannerAdapter?.release();
        bannerAdapter = null
        simpleBannerAdapter?.release();
        simpleBannerAdapter = null

        gifTaskList.clear()
        arTaskList.clear()
        liveMsgManager = null
        context = null
        bannerRootView = null

        requestHost = null
    }

    /**
     * 初始化简易礼物动画
     */
    fun initSimpleGiftBannerView(mSimpleRootView: View?, recyclerView: RecyclerView) {
        if (mSimpleRootView == null) {
            return
        }
        val isHost = liveMsgManager?.isHost ?: false
        // The null callback means messages in the simple banner are never dispatched back into the
        // queues.
        simpleBannerAdapter = GiftBannerAdapter(requestHost, isHost, recyclerView, null);
        recyclerView.setAdapter(simpleBannerAdapter);
        // reverseLayout true stacks the items from the bottom up.
        recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));

    }


    /**
     * 初始化礼物动画
     */
    fun initGiftBannerView(
        liveMsgManager: LiveMsgManager?,
        rootView: LinearLayout?,
        recyclerView: RecyclerView
    ) {
        this.liveMsgManager = liveMsgManager
        this.bannerRootView = rootView
        val isHost = liveMsgManager?.isHost ?: false

        bannerAdapter = GiftBannerAdapter(
            requestHost,
            isHost,
            recyclerView
        ) { msgExtra: LiveMsgGiftMsgExtra ->
            dispatchGift(msgExtra);
        };
        recyclerView.setAdapter(bannerAdapter);
        recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        // Suppressing layout blocks layout and scroll requests on this list until it is
        // re-enabled.
        recyclerView.suppressLayout(true)
    }

    /**
     * 清除任务
     */
    @Synchronized
    fun removeARTask(msgExtra: LiveMsgGiftMsgExtra) {
        try {
            // Removes by equality; if no equal item is found, the head is dropped instead, so
            // every call on a non-empty list shrinks it by one. For example, removing C from [A,
            // B] leaves [B]. Errors only show a toast in debug builds.
            if (arTaskList.size > 0) {
                if (!arTaskList.remove(msgExtra)) {
                    if (arTaskList.size > 0) {
                        arTaskList.removeAt(0);
                    }
                }
            }
        } catch (e: Exception) {
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("removeARTask异常");
            }
        }
    }

    @Synchronized
    fun removeGifTask(msgExtra: LiveMsgGiftMsgExtra) {
        try {
            if (gifTaskList.size > 0) {
                if (!gifTaskList.remove(msgExtra)) {
                    if (gifTaskList.size > 0) {
                        gifTaskList.removeAt(0);
                    }
                }
            }
        } catch (e: Exception) {
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("removeGifTask异常");
            }
        }
    }

    /**
     * Empties only the GIF queue, and no observer is notified.
     */
    fun clearGiftAnimList() {
        gifTaskList.clear()
    }

    fun setGiftVisibility(visibility: Int) {
        bannerRootView?.visibility = visibility
    }

    @JvmOverloads
    @Synchronized
    fun addGiftToBannerAdapter(model: ChattingModel?, canBackgroundAdd: Boolean = false) {
        // Messages are skipped while the app is in the background unless the caller passes
        // canBackgroundAdd.
        if (!canBackgroundAdd && AppInfo.isAppInBackground()) {
            return;
        }
        bannerAdapter?.addDM(model);
        simpleBannerAdapter?.addDM(model);
    }

    @JvmOverloads
    @Synchronized
    fun addGiftToTask(msgExtra: LiveMsgGiftMsgExtra?, insertFirst: Boolean = false) {
        if (msgExtra == null) {
            return
        }
        if (insertFirst) {
            gifTaskList.add(0, msgExtra)
        } else {
            gifTaskList.add(msgExtra)
        }
        PlayGifObserver.getInstance().notifyObserver()
    }

    @Synchronized
    fun addArToTask(msgExtra: LiveMsgGiftMsgExtra, insertFirst: Boolean) {
        // AR tasks are queued only when the message manager's fragment is a
        // RecordingOnliveFragment; otherwise the message is dropped and no observer is notified.
        if (liveMsgManager != null && liveMsgManager?.baseFragment != null &&
            liveMsgManager?.baseFragment is RecordingOnliveFragment) {
            val stickerModel = VideoStickerDialog.StickerModel();
            stickerModel.name = msgExtra.anim_code2;
            stickerModel.sourceType = msgExtra.resource_url2;
            if (insertFirst) {
                arTaskList.add(0, msgExtra)
            } else {
                arTaskList.add(msgExtra)
            }
            PlayARObserver.getInstance().notifyObserver()
        }
    }

}
